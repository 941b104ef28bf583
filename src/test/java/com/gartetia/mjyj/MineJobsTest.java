/*
 * Robolectric tests of the 周边 article tab and the 我的 screens: the dashboard by role, messages,
 * settings, feedback, a shop's own articles, voucher codes, collections and a service's ratings.
 * Helpers handle timing and the pages that stay in the view tree. aSecond and showing advance the
 * main looper so delayed reloads run, and aSecond also draws the window so pagers move. find, row
 * and shown accept only views that are on screen, because pager pages reuse ids. The state a test
 * needs is set up on the server beforehand with elsewhere, and results are confirmed by reading
 * endpoints with AppHost.get and Constants.token. mine logs in and waits for the profile, and
 * logOut goes through settings so another account can follow in the same test.
 */
package com.gartetia.mjyj;

import static com.gartetia.mjyj.AppHost.elsewhere;
import static com.gartetia.mjyj.AppHost.logIn;
import static com.gartetia.mjyj.AppHost.pullUp;
import static com.gartetia.mjyj.AppHost.next;
import static com.gartetia.mjyj.AppHost.tab;
import static com.gartetia.mjyj.AppHost.tap;
import static com.gartetia.mjyj.AppHost.texts;
import static com.gartetia.mjyj.AppHost.toast;
import static com.gartetia.mjyj.AppHost.type;
import static com.gartetia.mjyj.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.gartetia.mjyj.adapter.CollectAdapter;
import com.gartetia.mjyj.adapter.CollectionAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.bean.ArticleDetailBean;
import com.gartetia.mjyj.ui.login.LoginActivity;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.ui.wd.AboutActivity;
import com.gartetia.mjyj.ui.wd.ArticleActivity;
import com.gartetia.mjyj.ui.wd.EvaluationActivity;
import com.gartetia.mjyj.ui.wd.FeedbackActivity;
import com.gartetia.mjyj.ui.wd.MessageActivity;
import com.gartetia.mjyj.ui.wd.PromptActivity;
import com.gartetia.mjyj.ui.wd.ScanActivity;
import com.gartetia.mjyj.ui.wd.SettingActivity;
import com.gartetia.mjyj.ui.wd.UserCollectActivity;
import com.gartetia.mjyj.ui.wd.WDFragment;
import com.gartetia.mjyj.ui.wd.mjd.SearchMJDStyleActivity;
import com.gartetia.mjyj.ui.wd.user.TradeSuccessfulActivity;
import com.gartetia.mjyj.ui.zb.ArticleDetailActivity;
import com.gartetia.mjyj.ui.zb.ZBFragment;
import com.gartetia.mjyj.view.ViewBigImageActivity;
import com.gartetia.mjyj.view.WebViewActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import cn.jpush.android.api.JPushInterface;

/**
 * Z1-Z2 articles, W1-W8 the general 我的 screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /** A second passes and the screen redraws (the lists reload a second after a pull or a search; pagers scroll as they draw). */
    private static void aSecond(Activity screen) throws Exception {
        // Two rounds of 1.1 seconds each cover a reload posted one second after a pull or a
        // search, even when it is posted during the first round.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            View root = screen.getWindow().getDecorView();
            // Drawing onto a bitmap-backed canvas runs a draw pass. Math.max(1, …) keeps each size
            // at least 1, because Bitmap.createBitmap rejects a zero width or height, as a window
            // not yet laid out would give.
            root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
            waitFor(() -> true);
        }
    }

    private static boolean shows(Activity screen, String text) {
        return texts(screen.getWindow().getDecorView()).contains(text);
    }

    /** Waits, as time passes, until the screen shows the text (an answer may come after the reload's delay was set). */
    private static void showing(Activity screen, String text) throws Exception {
        waitFor(() -> {
            // Each poll moves the clock forward 100 ms, so a reload delay that is set after the
            // first check still elapses while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows(screen, text);
        });
    }

    /** The visible list row (or group) that shows the text. */
    private static View row(Activity screen, String text) {
        // find looks only at visible views, so the text must be on screen. The climb stops at the
        // direct child of a RecyclerView or ExpandableListView, and text outside both makes the
        // loop fail.
        View v = find(screen.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView) && !(v.getParent() instanceof ExpandableListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Scrolling the page down, as a person does, until the comment shows. */
    private static void comment(ArticleDetailActivity article, String text) throws Exception {
        // The scrollable page sits two levels above the comment list. The far offset takes it to
        // the bottom, and it is repeated on each poll because newly loaded comments lengthen the
        // page.
        View page = (View) article.findViewById(R.id.main_commentList_elv).getParent().getParent();
        waitFor(() -> {
            page.scrollTo(0, 100000);
            return shows(article, text);
        });
    }

    /** The view with the id on the page showing now (the pager's pages reuse ids). */
    private static View shown(Activity screen, int id) {
        // getTouchables yields only touchable views, and the visible-rect check filters out the
        // copy on a page that is off screen. The first match wins.
        for (View v : screen.getWindow().getDecorView().getTouchables()) {
            if (v.getId() == id && v.getGlobalVisibleRect(new android.graphics.Rect())) {
                return v;
            }
        }
        throw new AssertionError("not shown");
    }

    private static View find(View view, String text) {
        // A view that is hidden or outside the window is skipped along with its whole subtree. The
        // first TextView with exactly matching text, in depth-first order, is returned.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void search(EditText field, String text, int action) throws Exception {
        // Setting the text and firing the editor action calls the field's action listener as the
        // keyboard key would. The action code must be the one the screen listens for, either
        // SEARCH or DONE.
        field.setText(text);
        field.onEditorAction(action);
        waitFor(() -> true);
    }

    /** A manicurist publishes styles named name1..nameN on her phone, the operator passes them, and the person collects each on another device of theirs (logging in there ends the app's session, so before the app logs in). */
    private static void collectNew(String phone, String name, int count) throws Exception {
        // The uploads happen inside AppHost.review with verdict 1 so the operator passes them, all
        // from account 13800000002.
        AppHost.review("nail", 1, () -> {
            for (int i = 1; i <= count; i++) {
                elsewhere("13800000002", "uploadNailStyleFromArtistAPI", "nail_name=" + URLEncoder.encode(name + i, "UTF-8")
                        + "&nail_albums=/Uploads/nail/n1_1.png");
            }
            return true;
        });
        // The artist's works are then listed by name, with page_size=50 keeping them on one page,
        // and each one is collected for phone. Any older work whose name matches the search is
        // collected too.
        for (JsonElement n : elsewhere("13800000002", "showArtistManageAPI", "page_size=50&search=" + URLEncoder.encode(name, "UTF-8"))
                .getAsJsonObject("data").getAsJsonArray("data")) {
            elsewhere(phone, "collectionAPI", "collect_type=1&collected_id=" + n.getAsJsonObject().get("nail_id").getAsString());
        }
    }

    /** The 图库 tab's page of the collections screen. */
    private static View gallery(UserCollectActivity collect) {
        // Page 0 of the collections pager, taken from its adapter's fragment.
        return ((FragmentPagerAdapter) ((ViewPager) collect.findViewById(R.id.collect_vp)).getAdapter()).getItem(0).getView();
    }

    /** The names the 图库 tab's list holds, in order. */
    private static List<String> collected(UserCollectActivity collect) {
        // Reads the adapter's data rather than the views, so rows scrolled out of sight still
        // count.
        return ((CollectAdapter) ((RecyclerView) gallery(collect).findViewById(R.id.collect_rv)).getAdapter()).getData().stream()
                .map(x -> x.getNail_name()).collect(Collectors.toList());
    }

    /** The names the collection search's list holds, in order. */
    private static List<String> found(SearchMJDStyleActivity search) {
        return ((CollectionAdapter) ((RecyclerView) search.findViewById(R.id.shop_style_rv)).getAdapter()).getData().stream()
                .map(x -> x.getNail_name()).collect(Collectors.toList());
    }

    /** The main screen's page of that class (the pages reuse view ids). */
    private static View page(MainActivity main, Class<?> fragment) {
        // Returns the first attached fragment of the class, and fails the test if there is none.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + fragment);
    }

    private static View wd(MainActivity main, int id) {
        return page(main, WDFragment.class).findViewById(id);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) wd(main, id)).getText().toString();
    }

    /** Logged in on the 我的 tab, its profile loaded. */
    private static MainActivity mine(String phone) throws Exception {
        return mine(AppHost.launch(), phone);
    }

    /**
     * Takes an existing MainActivity so a test can prepare server state before this login.
     */
    private static MainActivity mine(MainActivity main, String phone) throws Exception {
        logIn(main, phone, "123456");
        tab(main, 4);
        waitFor(() -> wd(main, R.id.mjs_rl).hasOnClickListeners());
        return main;
    }

    /** 设置 ▸ 退出登录, so the next start is logged out. */
    private static void logOut(MainActivity main) throws Exception {
        SettingActivity settings = open(main, R.id.setting_btn, SettingActivity.class);
        tap(settings, R.id.tcdl_re);
        // Reaching LoginActivity confirms the logout.
        next(settings, LoginActivity.class);
    }

    private static <T extends Activity> T open(MainActivity main, int id, Class<T> screen) throws Exception {
        // The id is looked up inside the WDFragment page, because other pages reuse ids.
        tap(wd(main, id));
        return next(main, screen);
    }

    /** The 周边 tab, its 精选 list loaded, narrowed by a search when there is a query. */
    private static MainActivity articles(String query) throws Exception {
        MainActivity main = AppHost.launch();
        tab(main, 3);
        // Waits through the list's delayed load until the seeded 精选 article shows.
        aSecond(main);
        showing(main, "微整形术后护理");
        if (query != null) {
            search(page(main, ZBFragment.class).findViewById(R.id.search_et), query, EditorInfo.IME_ACTION_SEARCH);
            aSecond(main);
            // The unfiltered article disappearing is the proof that the search result has replaced
            // the list.
            waitFor(() -> !shows(main, "微整形术后护理"));
        }
        return main;
    }

    @Test
    public void z1BrowsesSearchesAndSharesArticles() throws Exception {
        MainActivity main = articles(null);
        // Tapping the 美睫 category swaps the list: its article appears and the 精选 one goes.
        tap(find(main.getWindow().getDecorView(), "美睫"));
        aSecond(main);
        showing(main, "美睫嫁接前必看");
        assertFalse(shows(main, "微整形术后护理"));
        tap(find(main.getWindow().getDecorView(), "精选"));
        aSecond(main);
        search(page(main, ZBFragment.class).findViewById(R.id.search_et), "保养", EditorInfo.IME_ACTION_SEARCH);
        aSecond(main);
        waitFor(() -> !shows(main, "微整形术后护理"));
        assertTrue(shows(main, "猫眼美甲保养小技巧"));
        View row = row(main, "猫眼美甲保养小技巧");
        tap(row.findViewById(R.id.news_img));
        ViewBigImageActivity big = next(main, ViewBigImageActivity.class);
        // The image viewer receives the full image URL, made of IMG_URL plus the upload path.
        assertEquals(Constants.IMG_URL + "/Uploads/article/a2_1.png", big.getIntent().getStringArrayListExtra("imageuri").get(0));
        tap(row.findViewById(R.id.share_iv));
        // The share tap starts a chooser, and the intent that actually sends is carried in its
        // EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text ends with the article's share link. Everything from the first "http" onward is
        // fetched and must name the article.
        assertTrue(text.endsWith(Constants.IMG_URL + "/shareArticle?article_id=2"));
        assertTrue(AppHost.get(text.substring(text.indexOf("http"))).contains("猫眼美甲保养小技巧"));
    }

    @Test
    public void z2ReadsAnArticleAndCommentsAndReplies() throws Exception {
        MainActivity main = articles("流行色");
        logIn(main, "13800000006", "123456");
        tab(main, 3);
        aSecond(main);
        tap(row(main, "春季美甲流行色指南"));
        ArticleDetailActivity article = next(main, ArticleDetailActivity.class);
        aSecond(article);
        comment(article, "奶茶色太好看了！");
        // Cuts the JSON down to the digits after comment_total. For example, "…comment_total":3,…"
        // becomes "3".
        String before = AppHost.get("/admin/api/getArticleDetailsAPI?article_id=1").replaceAll(".*comment_total\":(\\d+).*", "$1");
        // Sending with an empty field must post nothing, so the total stays the same. The trailing
        // comma keeps 3 from matching 31.
        tap(article, R.id.send_tv);
        assertTrue(AppHost.get("/admin/api/getArticleDetailsAPI?article_id=1").contains("comment_total\":" + before + ","));
        type(article, R.id.comment_et, "法式边线很百搭");
        tap(article, R.id.send_tv);
        toast("评论成功");
        aSecond(article);
        comment(article, "法式边线很百搭");
        View first = row(article, "奶茶色太好看了！");
        ExpandableListView comments = article.findViewById(R.id.main_commentList_elv);
        // Tapping a comment's group row makes the next send a reply to that comment.
        comments.performItemClick(first, comments.getPositionForView(first), 0);
        type(article, R.id.comment_et, "同意，奶茶色很显白");
        tap(article, R.id.send_tv);
        toast("回复成功");
        aSecond(article);
        comment(article, "同意，奶茶色很显白");
        // The server must store the reply with to_id 1 alongside its content.
        assertTrue(AppHost.get("/admin/api/getArticleDetailsAPI?article_id=1").matches(".*\"to_id\":1,[^}]*\"review_content\":\"同意，奶茶色很显白\".*"));
    }

    @Test
    public void z2LoadsMoreCommentsEachOnce() throws Exception {
        MainActivity main = articles("流行色");
        // Eleven comments are added from another account before the article opens.
        for (int i = 1; i <= 11; i++) {
            elsewhere("13800000006", "publishArticleCommentAPI", "article_id=1&review_content=" + URLEncoder.encode("第" + i + "楼", "UTF-8"));
        }
        tap(row(main, "春季美甲流行色指南"));
        ArticleDetailActivity article = next(main, ArticleDetailActivity.class);
        ExpandableListView comments = article.findViewById(R.id.main_commentList_elv);
        // The first page holds 10 comment groups, and one pull-up loads the rest.
        waitFor(() -> comments.getExpandableListAdapter() != null && comments.getExpandableListAdapter().getGroupCount() == 10);
        pullUp(article.findViewById(R.id.refreshLayout), (View) comments.getParent().getParent());
        List<String> all = new ArrayList<>();
        for (int i = 0; i < comments.getExpandableListAdapter().getGroupCount(); i++) {
            all.add(((ArticleDetailBean.ReviewerListBean.DataBean) comments.getExpandableListAdapter().getGroup(i)).getReview_content());
        }
        // The 13 are the 11 added plus the 2 the article already had. An equal set size means no
        // comment repeats across pages.
        assertEquals(all.toString(), 13, all.size());
        assertEquals(all.toString(), 13, new HashSet<>(all).size());
        assertTrue(all.toString(), all.contains("第11楼"));
    }

    @Test
    public void z2AGuestWhoCommentsIsAskedToLogIn() throws Exception {
        MainActivity main = articles("流行色");
        tap(row(main, "春季美甲流行色指南"));
        ArticleDetailActivity article = next(main, ArticleDetailActivity.class);
        type(article, R.id.comment_et, "好看");
        tap(article, R.id.send_tv);
        // Sending as a guest opens LoginActivity instead of posting.
        next(article, LoginActivity.class);
    }

    @Test
    public void w1ShowsTheDashboardByRole() throws Exception {
        MainActivity main = mine("13800000001");
        String info = AppHost.get("/admin/api/myInfo?token=" + Constants.token);
        // Each dashboard figure must equal its myInfo field. The trailing comma or quote prevents
        // a prefix match, and "余额 : " is stripped from the balance first.
        assertTrue(info.contains("\"collect_count\":" + text(main, R.id.collect_tv) + ","));
        assertTrue(info.contains("\"total_balance\":\"" + text(main, R.id.ye_tv).replace("余额 : ", "") + "\""));
        assertEquals("认证美甲师", text(main, R.id.mjs_tv));
        assertEquals("认证美甲店", text(main, R.id.mjd_tv));
        // Each seeded account shows a different role: 13800000001 has both certified labels,
        // 13800000003 is a shop whose card opens rz_mjd_ll, 13800000005's card opens jnbzj_ll, and
        // 13800000002's card opens the manicurist panel.
        logOut(main);
        main = mine("13800000003");
        assertEquals("美甲店", text(main, R.id.mjd_tv));
        tap(wd(main, R.id.mjd_rl));
        assertEquals(View.VISIBLE, wd(main, R.id.rz_mjd_ll).getVisibility());
        assertEquals(View.GONE, wd(main, R.id.user_ll).getVisibility());
        logOut(main);
        main = mine("13800000005");
        tap(wd(main, R.id.mjd_rl));
        assertEquals(View.VISIBLE, wd(main, R.id.jnbzj_ll).getVisibility());
        logOut(main);
        main = mine("13800000002");
        tap(wd(main, R.id.mjs_rl));
        assertEquals(View.VISIBLE, wd(main, R.id.mjs_ll).getVisibility());
    }

    @Test
    public void w2AnswersAnInvitationAndAnApplication() throws Exception {
        MainActivity main = mine("13800000008");
        MessageActivity messages = open(main, R.id.msg_btn, MessageActivity.class);
        // Shop owner 13800000008 refuses an application, and manicurist 13800000004 then accepts
        // an invitation. Each list shows the outcome message after its reload.
        showing(messages, "陈雨申请加入您的店铺");
        tap(row(messages, "陈雨申请加入您的店铺").findViewById(R.id.refuse_btn));
        aSecond(messages);
        showing(messages, "拒绝美甲师加入");
        logOut(main);
        main = mine("13800000004");
        messages = open(main, R.id.msg_btn, MessageActivity.class);
        showing(messages, "花间美甲邀请您加入店铺");
        tap(row(messages, "花间美甲邀请您加入店铺").findViewById(R.id.accept_btn));
        aSecond(messages);
        showing(messages, "被邀请加入店铺成功");
    }

    @Test
    public void w3SettingsCheckTheVersionSwitchRemindersAndLogOut() throws Exception {
        MainActivity main = mine("13800000001");
        SettingActivity settings = open(main, R.id.setting_btn, SettingActivity.class);
        tap(settings, R.id.bbgx_re);
        // The expected version is read from the installed package, so the check holds for any
        // build.
        String version = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        toast("当前版本为" + version);
        tap(settings, R.id.tip_re);
        PromptActivity prompt = next(settings, PromptActivity.class);
        // tz_iv toggles push: the first tap stops it and the second resumes it.
        tap(prompt, R.id.tz_iv);
        assertTrue(JPushInterface.isPushStopped(prompt));
        tap(prompt, R.id.tz_iv);
        assertFalse(JPushInterface.isPushStopped(prompt));
        tap(settings, R.id.gywm_re);
        AboutActivity about = next(settings, AboutActivity.class);
        assertEquals(version, ((TextView) about.findViewById(R.id.version_tv)).getText().toString());
        tap(about, R.id.ysxy_tv);
        WebViewActivity page = next(about, WebViewActivity.class);
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(AppHost.get(url).contains("法律声明"));
        // Logging out clears Constants.token to "" and removes the push alias.
        tap(settings, R.id.tcdl_re);
        next(settings, LoginActivity.class);
        assertEquals("", Constants.token);
        assertNull(JPushInterface.getAlias(settings, 0));
    }

    @Test
    public void w4SendsFeedback() throws Exception {
        MainActivity main = mine("13800000001");
        SettingActivity settings = open(main, R.id.setting_btn, SettingActivity.class);
        tap(settings, R.id.jyfk_re);
        FeedbackActivity feedback = next(settings, FeedbackActivity.class);
        // The checks run in order: empty content, empty contact, then a malformed contact ("abc").
        // A valid email finally sends the feedback and closes the screen.
        tap(feedback, R.id.tjfk_re);
        toast("请输入反馈内容");
        type(feedback, R.id.tjfk_et, "希望能按价格筛选服务");
        tap(feedback, R.id.tjfk_re);
        toast("请输入您的联系方式");
        type(feedback, R.id.lxfs_et, "abc");
        tap(feedback, R.id.tjfk_re);
        toast("内容格式有误");
        type(feedback, R.id.lxfs_et, "me@example.com");
        tap(feedback, R.id.tjfk_re);
        waitFor(feedback::isFinishing);
    }

    @Test
    public void w5ListsAndDeletesMyArticles() throws Exception {
        MainActivity main = mine("13800000003");
        // Opening the shop card first reveals dpwz_ll, the entry to the shop's articles.
        tap(wd(main, R.id.mjd_rl));
        ArticleActivity articles = open(main, R.id.dpwz_ll, ArticleActivity.class);
        showing(articles, "美睫嫁接前必看");
        showing(articles, "店里新到的春季色卡");
        // Deleting through a row's delete_iv removes only that article, and the other one still
        // opens to its full text.
        tap(row(articles, "店里新到的春季色卡").findViewById(R.id.delete_iv));
        toast("删除成功");
        waitFor(() -> !shows(articles, "店里新到的春季色卡"));
        tap(row(articles, "美睫嫁接前必看"));
        ArticleDetailActivity article = next(articles, ArticleDetailActivity.class);
        showing(article, "嫁接前请卸妆并保持睫毛干燥，术后六小时内不要沾水。");
    }

    @Test
    public void w6VerifiesAVoucherByItsCode() throws Exception {
        MainActivity main = mine("13800000003");
        ScanActivity scan = open(main, R.id.scan_ll, ScanActivity.class);
        tap(scan, R.id.qc_re);
        // A short code is rejected. 100000000001 succeeds once and shows the order number, and a
        // second use of it is refused.
        search(scan.findViewById(R.id.srqm_et), "123", EditorInfo.IME_ACTION_DONE);
        toast("无效的消费码");
        search(scan.findViewById(R.id.srqm_et), "100000000001", EditorInfo.IME_ACTION_DONE);
        TradeSuccessfulActivity done = next(scan, TradeSuccessfulActivity.class);
        assertTrue(texts(done.getWindow().getDecorView()).contains("S202401020001"));
        search(scan.findViewById(R.id.srqm_et), "100000000001", EditorInfo.IME_ACTION_DONE);
        toast("该消费码已使用");
    }

    @Test
    public void w6ARefundedOrdersCodeIsRefused() throws Exception {
        MainActivity main = mine("13800000008");
        ScanActivity scan = open(main, R.id.scan_ll, ScanActivity.class);
        tap(scan, R.id.qc_re);
        // Code 100000000004 belongs to a refunded order and is refused.
        search(scan.findViewById(R.id.srqm_et), "100000000004", EditorInfo.IME_ACTION_DONE);
        toast("该订单已退款");
    }

    @Test
    public void w7ManagesAndSearchesCollections() throws Exception {
        MainActivity main = mine("13800000001");
        UserCollectActivity collect = open(main, R.id.collect_rl, UserCollectActivity.class);
        showing(collect, "金箔碎钻");
        showing(collect, "法式渐变裸粉");
        tap(collect, R.id.search_iv);
        SearchMJDStyleActivity search = next(collect, SearchMJDStyleActivity.class);
        type(search, R.id.search_et, "碎钻");
        tap(search, R.id.search_tv);
        showing(search, "金箔碎钻");
        assertFalse(shows(search, "法式渐变裸粉"));
        // In manage mode one work is chosen and deleted. delete_ll is reached through shown
        // because each pager page has its own copy.
        tap(collect, R.id.manage_tv);
        tap(row(collect, "金箔碎钻").findViewById(R.id.choose_state));
        tap(shown(collect, R.id.delete_ll));
        waitFor(() -> !shows(collect, "金箔碎钻"));
        assertTrue(shows(collect, "法式渐变裸粉"));
        tap(collect, R.id.manage_tv);
        // After leaving manage mode, the 服务 tab shows services. Select-all there deletes them, and
        // the server's collect_type=2 list no longer holds 日式单色美甲.
        tap(find(collect.getWindow().getDecorView(), "服务"));
        aSecond(collect);
        showing(collect, "日式单色美甲");
        tap(collect, R.id.manage_tv);
        tap(shown(collect, R.id.all_img));
        tap(shown(collect, R.id.delete_ll));
        waitFor(() -> !shows(collect, "日式单色美甲"));
        assertFalse(AppHost.get("/admin/api/getUserCollectionAPI?collect_type=2&token=" + Constants.token).contains("日式单色美甲"));
    }

    @Test
    public void w7LoadsMoreCollectionsAndFoundOnesEachOnce() throws Exception {
        MainActivity main = AppHost.launch();
        collectNew("13800000001", "碎钻款", 10);
        mine(main, "13800000001");
        UserCollectActivity collect = open(main, R.id.collect_rl, UserCollectActivity.class);
        // Ten items make the first page of collections.
        waitFor(() -> collected(collect).size() == 10);
        tap(collect, R.id.search_iv);
        SearchMJDStyleActivity search = next(collect, SearchMJDStyleActivity.class);
        type(search, R.id.search_et, "碎钻");
        tap(search, R.id.search_tv);
        // The search's first page holds 10 items. Pulling up adds 金箔碎钻, giving 11 distinct names.
        waitFor(() -> found(search).size() == 10);
        pullUp(search.findViewById(R.id.refreshLayout), search.findViewById(R.id.shop_style_rv));
        List<String> all = found(search);
        assertEquals(all.toString(), 11, new HashSet<>(all).size());
        assertEquals(all.toString(), 11, all.size());
        assertTrue(all.contains("金箔碎钻"));
        // Whichever work is first in the list is deleted, and manage mode is left before pulling
        // up.
        String gone = collected(collect).get(0);
        tap(collect, R.id.manage_tv);
        tap(row(collect, gone).findViewById(R.id.choose_state));
        tap(shown(collect, R.id.delete_ll));
        waitFor(() -> !collected(collect).contains(gone));
        tap(collect, R.id.manage_tv);
        pullUp(gallery(collect).findViewById(R.id.refreshLayout), gallery(collect).findViewById(R.id.collect_rv));
        List<String> shown = collected(collect);
        // Page 2 (asked for by offset after the delete) brings the oldest; 金箔碎钻 slid onto page 1 and is not asked for here.
        assertTrue(shown.toString(), shown.contains("法式渐变裸粉"));
        assertFalse(gone + " deleted, back in " + shown, shown.contains(gone));
        // No name may appear twice after the second page is appended.
        assertEquals(shown.toString(), shown.size(), new HashSet<>(shown).size());
    }

    @Test
    public void w8ReadsAServicesReviewsByFilter() throws Exception {
        MainActivity main = mine("13800000001");
        UserCollectActivity collect = open(main, R.id.collect_rl, UserCollectActivity.class);
        tap(find(collect.getWindow().getDecorView(), "服务"));
        aSecond(collect);
        showing(collect, "日式单色美甲");
        tap(row(collect, "日式单色美甲"));
        // A collected service opens its product page, and its ckpj_re leads to the ratings.
        ProductDetailsActivity product = next(collect, ProductDetailsActivity.class);
        tap(product, R.id.ckpj_re);
        EvaluationActivity reviews = next(product, EvaluationActivity.class);
        showing(reviews, "做得很细致，环境也好。");
        // The filter label counts one rating with images. cp_re hides the seeded rating, and yt_re
        // shows it again.
        assertTrue(shows(reviews, "有图(1)"));
        tap(reviews, R.id.cp_re);
        waitFor(() -> !shows(reviews, "做得很细致，环境也好。"));
        tap(reviews, R.id.yt_re);
        showing(reviews, "做得很细致，环境也好。");
    }
}
