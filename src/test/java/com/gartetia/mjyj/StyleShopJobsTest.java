/*
 * Checks the 美甲师 and 美甲店 tabs and the style, service, coupon and shop pages they lead to, against
 * a backend that the tests also call directly. Most tests start with inBeijing(), which sets a
 * Beijing fix, launches, and waits for area_code 110100 before choosing a tab. manicurist(),
 * shop(), style() and shopPage() then log in, load the tab and open a row. later() is the shared
 * wait: twenty times over, it lets OkHttp calls finish, advances the main looper 100 ms and draws
 * the window into an offscreen bitmap. Views are found by what a person reads: find() matches only
 * shown, on-screen text, and tapText(), row() and pick() climb from there to the clickable view,
 * the list row or the popup item.
 */
package com.gartetia.mjyj;

import static com.gartetia.mjyj.AppHost.logIn;
import static com.gartetia.mjyj.AppHost.next;
import static com.gartetia.mjyj.AppHost.tab;
import static com.gartetia.mjyj.AppHost.tap;
import static com.gartetia.mjyj.AppHost.texts;
import static com.gartetia.mjyj.AppHost.toast;
import static com.gartetia.mjyj.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.http.HttpUtils;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.ui.login.LoginActivity;
import com.gartetia.mjyj.ui.mjd.MjdKXmjsActivity;
import com.gartetia.mjyj.ui.mjd.MjdPrincipalActivity;
import com.gartetia.mjyj.ui.mjs.CommentActivity;
import com.gartetia.mjyj.ui.mjs.MjsDetailActivity;
import com.gartetia.mjyj.ui.mjs.MjsPrincipalActivity;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.ui.mt.FirmOrderActivity;
import com.gartetia.mjyj.ui.mt.StyleOrderActivity;
import com.gartetia.mjyj.ui.wd.EvaluationActivity;
import com.gartetia.mjyj.ui.wd.mjd.MJDManageStyleActivity;
import com.gartetia.mjyj.view.ViewBigImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dispatcher;

/**
 * S1-S9 the 美甲师 tab, style, service and coupon pages; D1-D3 the 美甲店 tab and a shop's pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class StyleShopJobsTest {

    /**
     * Two seconds pass on the device, which draws its frames (pages scroll, lists load after their
     * delay), and the backend's answers arrive.
     */
    private static void later(Activity screen) throws Exception {
        // The window is drawn into a bitmap of its own size at every step, so content that
        // advances on drawing moves along. Twenty steps of 100 ms make the two seconds.
        View window = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            answered();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            window.draw(canvas);
        }
        // A final round, so that calls started during the last step also finish.
        answered();
    }

    private static void answered() throws Exception {
        // Uses the app's shared OkHttp client. After its dispatcher reports no running calls, a 20
        // ms sleep gives callbacks from network threads time to post to the main looper before the
        // last waitFor.
        Dispatcher calls = HttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        Thread.sleep(20);
        waitFor(() -> true);
    }

    /** The app started by a person whose device has a fix in 北京, on the given tab. */
    private static MainActivity inBeijing(int tab) throws Exception {
        AppHost.locate(39.9042, 116.4074);
        MainActivity main = AppHost.launch();
        // Once the located city's code is set, the chosen tab loads that city's list.
        waitFor(() -> "110100".equals(Constants.area_code));
        tab(main, tab);
        return main;
    }

    /** The shown text view with the text (first in screen order). */
    private static TextView find(View root, String text) {
        // Skips hidden subtrees and those with no visible rectangle on screen, so rows scrolled
        // away are not matched. The search is depth-first in child order.
        if (!root.isShown() || !root.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** A person taps the text they read (the clickable view around it). */
    private static void tapText(View root, String text) throws Exception {
        View v = find(root, text);
        assertNotNull(text + " not shown in " + texts(root), v);
        // Climbs from the text view through its parents to the first clickable one, which may be
        // the text view itself.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** The list row that shows the text. */
    private static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull(text + " not shown in " + texts(root), v);
        // Climbs until the parent is a RecyclerView or an AdapterView, so the returned view is
        // that list's direct child: the row.
        while (!(v.getParent() instanceof RecyclerView || v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View decor(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** The texts appear on the screen in this order. */
    private static void assertOrder(View screen, String... names) {
        // Compares first occurrences only, starting from -1. Each name must first appear after the
        // previous one's first index, and a missing name gives -1 and fails. For example, with the
        // shown texts [A, B, A], the order B then A fails, because A first appears at 0, which is
        // not after 1.
        List<String> shown = texts(screen);
        int at = -1;
        for (String name : names) {
            assertTrue(name + " after " + at + " in " + shown, shown.indexOf(name) > at);
            at = shown.indexOf(name);
        }
    }

    /** The person scrolls the page to its end. */
    private static void scrollDown(Activity screen) throws Exception {
        // Scrolls the first ScrollView in the tree. later() then lets the newly exposed part draw
        // and load.
        ScrollView page = first(decor(screen), ScrollView.class);
        page.fullScroll(View.FOCUS_DOWN);
        later(screen);
    }

    private static void scrollUp(Activity screen) throws Exception {
        first(decor(screen), ScrollView.class).fullScroll(View.FOCUS_UP);
        later(screen);
    }

    /**
     * Depth-first search: it returns the root when it matches, otherwise the first match among the
     * descendants, or null.
     */
    private static <T> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T t = first(((ViewGroup) root).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** A tap on the picture the banner shows. */
    private static void tapBanner(View banner) throws Exception {
        ViewPager pages = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the current item times the
            // pager width. For example, item 2 in a 400 px pager sits at left 800.
            if (pages.getChildAt(i).getLeft() == pages.getCurrentItem() * pages.getWidth()) {
                tap(pages.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no picture shown");
    }

    /** Logged in, on the 美甲师 tab: the row of the manicurist. */
    private static View manicurist(MainActivity main, String phone, String name) throws Exception {
        logIn(main, phone, "123456");
        tab(main, 1);
        later(main);
        // Finds the row by the manicurist's name among all the texts shown on the main screen.
        return row(decor(main), name);
    }

    /** From the 美甲师 tab, the style behind a thumbnail of a manicurist's row, loaded. */
    private static MjsDetailActivity style(MainActivity main, String phone, String name, int thumbnail) throws Exception {
        tap(manicurist(main, phone, name).findViewById(thumbnail));
        MjsDetailActivity detail = next(main, MjsDetailActivity.class);
        later(detail);
        return detail;
    }

    @Test
    public void S1_browseManicuristsByCityAndFollow() throws Exception {
        MainActivity main = inBeijing(1);
        View screen = decor(main);
        manicurist(main, "13800000006", "林晓");
        // Under 精选, the sort labels come before the three manicurists, each followed by their
        // level.
        assertOrder(screen, "精选", "美甲大咖", "人气霸主", "林晓", "高级", "陈雨", "中级", "王可", "初级");
        tapText(screen, "人气霸主");
        later(main);
        // Under 人气霸主, the rows are ordered by fans: 林晓 with 2, then 王可 with 1, then 陈雨.
        assertOrder(screen, "林晓", "2粉丝", "王可", "1粉丝", "陈雨");
        tapText(screen, "精选");
        later(main);
        View chen = row(screen, "陈雨");
        TextView fans = chen.findViewById(R.id.fans_tv);
        // Reads the count without its 粉丝 suffix. It must rise by one on the same view, so for
        // example 3粉丝 becomes 4粉丝.
        int before = Integer.parseInt(fans.getText().toString().replace("粉丝", ""));
        tapText(chen, "+ 关注");
        toast("关注成功");
        assertEquals((before + 1) + "粉丝", fans.getText().toString());
        assertTrue(texts(chen).contains("已关注"));
        tap(row(screen, "林晓"));
        MjsPrincipalActivity profile = next(main, MjsPrincipalActivity.class);
        // Tapping the row itself opens the profile with artist_id 1.
        assertEquals("1", profile.getIntent().getStringExtra("artist_id"));
    }

    @Test
    public void S2_aManicuristsProfileWithWorksAndFollow() throws Exception {
        MainActivity main = inBeijing(1);
        tap(manicurist(main, "13800000001", "陈雨"));
        MjsPrincipalActivity profile = next(main, MjsPrincipalActivity.class);
        later(profile);
        View screen = decor(profile);
        assertTrue(texts(screen).containsAll(Arrays.asList("陈雨", "中级", "喜欢清新的果冻色系。", "冰透果冻", "复古红格纹")));
        tapText(screen, "中级");
        // Tapping the level shows a popup explaining 中级美甲师, which closes with 我知道了.
        assertTrue(texts(AppHost.popup()).contains("中级美甲师"));
        tapText(AppHost.popup(), "我知道了");
        TextView fans = profile.findViewById(R.id.fans_tv);
        int before = Integer.parseInt(fans.getText().toString());
        tap(profile, R.id.gz_relayout);
        toast("关注成功");
        assertEquals(String.valueOf(before + 1), fans.getText().toString());
        tap(row(screen, "冰透果冻").findViewById(R.id.zan_iv));
        toast("点赞成功");
        tap(row(screen, "复古红格纹"));
        // Tapping a works row opens its detail, here nail_id 4.
        assertEquals("4", next(profile, MjsDetailActivity.class).getIntent().getStringExtra("nail_id"));
    }

    @Test
    public void S3_aManicuristEditsTheirStatement() throws Exception {
        MainActivity main = inBeijing(1);
        tap(manicurist(main, "13800000002", "林晓"));
        MjsPrincipalActivity own = next(main, MjsPrincipalActivity.class);
        later(own);
        tap(own, R.id.content_et);
        // The statement is edited in a popup that has its own content_et and a confirm button.
        View edit = AppHost.popup();
        ((EditText) edit.findViewById(R.id.content_et)).setText("专注法式与手绘，欢迎预约。");
        tap(edit.findViewById(R.id.confirm));
        toast("修改成功");
        later(own);
        assertTrue(texts(decor(own)).contains("专注法式与手绘，欢迎预约。"));
    }

    @Test
    public void S4_aStylesDetailAlbumTagsAndReactions() throws Exception {
        MainActivity main = inBeijing(1);
        // The first_iv thumbnail of 林晓's row opens 樱花手绘.
        MjsDetailActivity detail = style(main, "13800000006", "林晓", R.id.first_iv);
        View screen = decor(detail);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("樱花手绘", " #手绘", "拉线笔", "彩绘", "甲油",
                "日常、约会", "灵感来自樱花手绘。", "林晓")));
        tapBanner(detail.findViewById(R.id.convenientBanner));
        ViewBigImageActivity album = next(detail, ViewBigImageActivity.class);
        // The album opens with the style's two pictures.
        assertEquals(2, album.getIntent().getStringArrayListExtra("imageuri").size());
        TextView zans = detail.findViewById(R.id.zan_tv);
        int zanked = Integer.parseInt(zans.getText().toString());
        tap(detail, R.id.zan_iv);
        toast("点赞成功");
        assertEquals(String.valueOf(zanked + 1), zans.getText().toString());
        tap(detail, R.id.collect_iv);
        toast("收藏成功,在收藏夹里查看~");
        // The account already follows 林晓. ygz_relayout unfollows, bringing the count down to 1粉丝,
        // and gz_relayout follows again, taking it back to 2.
        tap(detail, R.id.ygz_relayout);
        toast("取消关注成功");
        assertTrue(texts(screen).contains("1粉丝"));
        tap(detail, R.id.gz_relayout);
        toast("关注成功");
        assertTrue(texts(screen).contains("2粉丝"));
        tap(detail, R.id.share_ll);
        // Sharing starts a chooser whose wrapped text intent ends with the share page for user 3.
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("share.html?user_id=3"));
    }

    @Test
    public void S5_partnerShopsOfferingAStyle() throws Exception {
        MainActivity main = inBeijing(1);
        MjsDetailActivity detail = style(main, "13800000006", "林晓", R.id.style_3);
        View screen = decor(detail);
        scrollDown(detail);
        // The page has room for the nearest shop; each sort puts its first one there.
        assertOrder(screen, "法式渐变裸粉", "合作美店", "蔻丹工作室", "118.00");
        // Two taps on jg_ll flip the price order. After the first, 蔻丹工作室 at 118.00 shows first;
        // after the second, 花间美甲 at 128.00 does.
        tap(detail, R.id.jg_ll);
        scrollDown(detail);
        assertOrder(screen, "价格", "蔻丹工作室", "118.00");
        tap(detail, R.id.jg_ll);
        scrollDown(detail);
        assertOrder(screen, "价格", "花间美甲", "128.00");
        tap(detail, R.id.pl_ll);
        scrollDown(detail);
        // Sorting with pl_ll leaves 蔻丹工作室 out of the visible part of the page.
        assertFalse(texts(screen).contains("蔻丹工作室"));
        View shop = row(screen, "花间美甲");
        tap(shop.findViewById(R.id.fuwu));
        // The shop row's buttons carry service id 2, and tapping the row itself opens shop 1.
        assertEquals("2", next(detail, ProductDetailsActivity.class).getIntent().getStringExtra("id"));
        tap(shop.findViewById(R.id.pingjia));
        assertEquals("2", next(detail, EvaluationActivity.class).getIntent().getStringExtra("service_id"));
        tap(shop);
        assertEquals("1", next(detail, MjdPrincipalActivity.class).getIntent().getStringExtra("shop_id"));
    }

    @Test
    public void S6_aShopOwnerBuysAStyleForAPeriodOrPerOrder() throws Exception {
        MainActivity main = inBeijing(1);
        MjsDetailActivity detail = style(main, "13800000008", "林晓", R.id.style_2);
        tap(detail, R.id.buy_iv);
        View buy = AppHost.popup();
        // Four periods with their prices, from 1 day at 9.90 to 30 days at 158.00.
        assertOrder(buy, "按天数购买", "1天", "9.90", "7天", "49.00", "15天", "88.00", "30天", "158.00");
        tap(buy.findViewById(R.id.seven_re));
        tap(buy.findViewById(R.id.submit_re));
        StyleOrderActivity order = next(detail, StyleOrderActivity.class);
        // The order screen receives the chosen 7 days and the style's nail_id 2.
        assertEquals("7", order.getIntent().getStringExtra("day"));
        assertEquals("2", order.getIntent().getStringExtra("nail_id"));
        tap(detail, R.id.buy_iv);
        // The popup reopened by buy_iv is reached through the earlier buy view, so the test relies
        // on the content view being reused.
        tap(buy.findViewById(R.id.qixian));
        assertTrue(texts(buy).contains("按订单购买该款式，下单后即可为顾客提供服务"));
        tap(buy.findViewById(R.id.submit_re));
        toast("购买成功，请在店铺秀中编辑并上架");
        // Buying per order succeeds at once and moves on to MJDManageStyleActivity.
        next(detail, MJDManageStyleActivity.class);
    }

    @Test
    public void S7_aShopOwnerCommentsOnAStyleAndTheDetailReloads() throws Exception {
        MainActivity main = inBeijing(1);
        MjsDetailActivity detail = style(main, "13800000003", "王可", R.id.first_iv);
        ViewPager pictures = (ViewPager) ((ViewGroup) detail.findViewById(R.id.convenientBanner)).getChildAt(0);
        waitFor(() -> pictures.getAdapter() != null && pictures.getAdapter().getCount() > 0);
        // The number of pictures is kept, to check that the reload does not add the pictures a
        // second time.
        int albums = pictures.getAdapter().getCount();
        tap(detail, R.id.pl_re);
        // CommentActivity is started for a result. The test builds it from the recorded intent and
        // later hands its result back with receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, asked.intent).setup().get();
        tapText(decor(comment), "确定");
        // An empty comment is refused with 请添加评论.
        toast("请添加评论");
        AppHost.type(comment, R.id.pl_et, "顾客很喜欢这款金箔碎钻。");
        // Meanwhile someone else likes the style on their phone.
        String token = AppHost.post("/admin/api/loginAPI?user_phone=13800000005&user_pwd=123456").replaceAll(".*\"user_token\":\"(\\w+)\".*", "$1");
        // The user_token is pulled out of the login answer with a regex, so the like is made as
        // another account.
        AppHost.post("/admin/api/zankNailAPI?token=" + token + "&nail_id=6");
        // The count shown before the comment, which the reload must change.
        String zanked = ((TextView) detail.findViewById(R.id.zan_tv)).getText().toString();
        tapText(decor(comment), "确定");
        toast("评论成功");
        assertTrue(comment.isFinishing());
        // Delivering the comment's result code makes the detail reload. The like count must
        // change, and the banner keeps the same number of pictures.
        shadowOf(detail).receiveResult(asked.intent, shadowOf(comment).getResultCode(), null);
        later(detail);
        assertFalse(zanked.equals(((TextView) detail.findViewById(R.id.zan_tv)).getText().toString()));
        assertEquals(albums, pictures.getAdapter().getCount());
    }

    /** Logged in, on the 美甲店 tab: the row of the shop. */
    private static View shop(MainActivity main, String phone, String name) throws Exception {
        logIn(main, phone, "123456");
        tab(main, 2);
        later(main);
        return row(decor(main), name);
    }

    @Test
    public void S8_aServicesDetail() throws Exception {
        MainActivity main = inBeijing(2);
        // first_iv of the shop row opens that shop's first service.
        tap(shop(main, "13800000006", "花间美甲").findViewById(R.id.first_iv));
        ProductDetailsActivity service = next(main, ProductDetailsActivity.class);
        later(service);
        View screen = decor(service);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("日式单色美甲", "88.00", "128.00", "60分钟", " #简约",
                "甲片", "晕染", "光疗胶", "满100减10", "满200减30")));
        scrollDown(service);
        // Once scrolled down, the review count comes before the review text.
        assertOrder(screen, " (1)", "做得很细致，环境也好。");
        scrollUp(service);
        tapBanner(service.findViewById(R.id.convenientBanner));
        next(service, ViewBigImageActivity.class);
        tap(service, R.id.collect_ll);
        toast("收藏成功,在收藏夹里查看~");
        tap(service, R.id.shangcheng_ll);
        // The mall entry only toasts that it is still being built.
        toast("商城正在开发中");
        tap(service, R.id.ckpj_re);
        assertEquals("1", next(service, EvaluationActivity.class).getIntent().getStringExtra("service_id"));
        tap(service, R.id.dp_ll);
        assertEquals("1", next(service, MjdPrincipalActivity.class).getIntent().getStringExtra("shop_id"));
        tap(service, R.id.submit_ll);
        // Every link from this service carries its id 1, and the shop link carries shop_id 1.
        assertEquals("1", next(service, FirmOrderActivity.class).getIntent().getStringExtra("service_id"));
    }

    @Test
    public void S9_claimAShopCoupon() throws Exception {
        MainActivity main = inBeijing(2);
        tap(shop(main, "13800000006", "花间美甲").findViewById(R.id.first_iv));
        ProductDetailsActivity service = next(main, ProductDetailsActivity.class);
        later(service);
        tap(service, R.id.linquan_ll);
        View coupons = AppHost.popup();
        // Two coupons in order, each amount followed by its threshold.
        assertOrder(coupons, "店铺优惠", "10", "满50使用", "30", "满200使用");
        tap(row(coupons, "满50使用").findViewById(R.id.ljlq_tv));
        toast("领取成功");
        tap(row(coupons, "满50使用").findViewById(R.id.ljlq_tv));
        // A second claim of the same coupon hits the per-person limit.
        toast("您已达到领取上限");
    }

    @Test
    public void D1_browseNailShopsSortFilterAndFollow() throws Exception {
        MainActivity main = inBeijing(2);
        View screen = decor(main);
        shop(main, "13800000001", "花间美甲");
        assertOrder(screen, "智能排序", "附近美店", "花间美甲", "蔻丹工作室");
        tap(main, R.id.znpx_relayout);
        pick(AppHost.popup(), "款式优先");
        later(main);
        // Under 款式优先, each shop is followed by its services, so 日式单色美甲 sits between the two shops.
        assertOrder(screen, "款式优先", "花间美甲", "日式单色美甲", "蔻丹工作室");
        View kd = row(screen, "蔻丹工作室");
        tapText(kd, "+ 关注");
        toast("关注成功");
        assertTrue(texts(kd).contains("已关注"));
        tap(kd.findViewById(R.id.first_iv));
        next(main, ProductDetailsActivity.class);
        tap(kd);
        // The shop row opens 蔻丹工作室's page with shop_id 3.
        assertEquals("3", next(main, MjdPrincipalActivity.class).getIntent().getStringExtra("shop_id"));
        tap(main, R.id.fjmd_relayout);
        pick(AppHost.popup(), "500米");
        // Nothing is within 500米 of the fix, so the empty text shows.
        later(main);
        // No shop lies within 500 m of the city's centre.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("500米", "暂无美甲店")));
    }

    /** A person taps the row of a popup list that shows the text. */
    private static void pick(View popup, String text) throws Exception {
        View item = row(popup, text);
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        // getPositionForView gives the row's adapter position, and the click is sent with the row
        // view and its item id.
        int at = list.getPositionForView(item);
        list.performItemClick(item, at, list.getItemIdAtPosition(at));
        waitFor(() -> true);
    }

    private static MjdPrincipalActivity shopPage(MainActivity main, String phone, String name) throws Exception {
        tap(shop(main, phone, name));
        MjdPrincipalActivity page = next(main, MjdPrincipalActivity.class);
        // later() lets the shop page load before it is returned.
        later(page);
        return page;
    }

    @Test
    public void D2_aShopsHomePage() throws Exception {
        MainActivity main = inBeijing(2);
        MjdPrincipalActivity page = shopPage(main, "13800000007", "花间美甲");
        View screen = decor(page);
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("花间美甲", "北京市朝阳区工体北路8号", "010-88880001",
                "营业时间:10:00-22:00", "全部1位美甲师", "领券")));
        scrollDown(page);
        // Once scrolled down, the shop's services follow the section labels, each with its price.
        assertOrder(screen, "店铺项", "美甲师", "星空猫眼", "138.00", "法式渐变裸粉", "128.00");
        TextView fans = page.findViewById(R.id.fans_tv);
        int before = Integer.parseInt(fans.getText().toString());
        tap(page, R.id.gz_relayout);
        toast("关注成功");
        assertEquals(String.valueOf(before + 1), fans.getText().toString());
        tap(page, R.id.phone_iv);
        Intent call = shadowOf(page).getNextStartedActivity();
        // Action and data are joined, so a single assert shows both on failure.
        assertEquals(Intent.ACTION_DIAL + " tel:010-88880001", call.getAction() + " " + call.getData());
        tap(page, R.id.location_ll);
        // Tapping the location reports that the 高德地图 client is not installed.
        toast("没有安装高德地图客户端");
        tap(row(screen, "法式渐变裸粉"));
        assertEquals("2", next(page, ProductDetailsActivity.class).getIntent().getStringExtra("id"));
        tap(page, R.id.mjs_re);
        // mjs_re switches the page to its manicurists list before scrolling to it.
        later(page);
        scrollDown(page);
        tap(row(page.findViewById(R.id.mjs_recycler), "林晓"));
        assertEquals("1", next(page, MjsPrincipalActivity.class).getIntent().getStringExtra("artist_id"));
    }

    @Test
    public void D2_aManicuristFollowedOnAShopsPageStaysFollowedWhenTheRowIsBoundAgain() throws Exception {
        MainActivity main = inBeijing(2);
        MjdPrincipalActivity page = shopPage(main, "13800000007", "花间美甲");
        tap(page, R.id.mjs_re);
        later(page);
        scrollDown(page);
        RecyclerView artists = page.findViewById(R.id.mjs_recycler);
        View lin = row(artists, "林晓");
        TextView fans = lin.findViewById(R.id.fans_tv);
        // The expected text is worked out before the tap; for example, 2粉丝 gives 3粉丝.
        String after = (Integer.parseInt(fans.getText().toString().replace("粉丝", "")) + 1) + "粉丝";
        tapText(lin, "+ 关注");
        later(page);
        assertEquals(after, fans.getText().toString());
        // The list binds its rows again (as on a refresh of the screen's views).
        artists.getAdapter().notifyDataSetChanged();
        later(page);
        // The row is looked up again, because the rebinding may give it a different view.
        lin = row(artists, "林晓");
        assertTrue(texts(lin).toString(), texts(lin).containsAll(Arrays.asList("已关注", after)));
        // After rebinding, the row must still show 已关注 and the raised count, not + 关注 again.
        assertFalse(texts(lin).toString(), texts(lin).contains("+ 关注"));
    }

    @Test
    public void D3_aShopsFreeManicurists() throws Exception {
        MainActivity main = inBeijing(2);
        MjdPrincipalActivity page = shopPage(main, "13800000001", "蔻丹工作室");
        tapText(decor(page), "全部1位美甲师");
        MjdKXmjsActivity free = next(page, MjdKXmjsActivity.class);
        later(free);
        assertTrue(texts(decor(free)).containsAll(Arrays.asList("空闲美甲师", "王可")));
        pick(decor(free), "王可");
        assertEquals("3", next(free, MjsPrincipalActivity.class).getIntent().getStringExtra("artist_id"));
        // Choosing a manicurist opens their profile and closes the free-manicurist list.
        assertTrue(free.isFinishing());
    }

    // ---- the rules and error paths the jobs rest on

    @Test
    public void withoutAFixTheManicuristAndShopTabsSayLocatingFailed() throws Exception {
        MainActivity main = AppHost.launch();
        // Clears the toasts from launch, so each check sees the toast of its own tab switch.
        ShadowToast.reset();
        tab(main, 1);
        toast("定位失败");
        tab(main, 2);
        toast("定位失败");
    }

    @Test
    public void theTabsListOnlyTheManicuristsAndShopsOfTheCity() throws Exception {
        AppHost.locate(23.13, 113.26);
        MainActivity main = AppHost.launch();
        // A fix whose city code is 440100, where neither tab has any entries.
        waitFor(() -> "440100".equals(Constants.area_code));
        View screen = decor(main);
        tab(main, 1);
        later(main);
        assertFalse(texts(screen).toString(), texts(screen).contains("林晓"));
        tab(main, 2);
        later(main);
        assertTrue(texts(screen).contains("暂无美甲店"));
        tab(main, 0);
        tap(main, R.id.location_ll);
        // Choosing 北京市 in the city dialog switches area_code to 110100, after which both tabs list
        // the Beijing entries.
        tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "北京市");
        waitFor(() -> "110100".equals(Constants.area_code));
        tab(main, 1);
        later(main);
        assertOrder(screen, "林晓", "陈雨", "王可");
        tab(main, 2);
        later(main);
        assertOrder(screen, "花间美甲", "蔻丹工作室");
    }

    @Test
    public void theDistanceFiltersListOnlyTheShopsWithinReach() throws Exception {
        AppHost.locate(39.9042, 116.4074);
        MainActivity main = AppHost.launch();
        waitFor(() -> "110100".equals(Constants.area_code));
        tab(main, 2);
        later(main);
        View screen = decor(main);
        tap(main, R.id.fjmd_relayout);
        pick(AppHost.popup(), "1500米");
        later(main);
        assertTrue(texts(screen).contains("蔻丹工作室"));
        // Within 1500米 of the fix only 蔻丹工作室 is listed, and 花间美甲 is not.
        assertFalse(texts(screen).contains("花间美甲"));
    }

    @Test
    public void aGuestIsSentToLogInBeforeFollowingOrLiking() throws Exception {
        MainActivity main = inBeijing(1);
        later(main);
        View chen = row(decor(main), "陈雨");
        tapText(chen, "+ 关注");
        next(main, LoginActivity.class);
        tap(chen.findViewById(R.id.first_iv));
        MjsDetailActivity detail = next(main, MjsDetailActivity.class);
        later(detail);
        tap(detail, R.id.zan_iv);
        next(detail, LoginActivity.class);
        tap(detail, R.id.pl_re);
        next(detail, LoginActivity.class);
        // A guest is sent to LoginActivity by following, liking and commenting, and sees no buy
        // button.
        assertEquals(View.GONE, detail.findViewById(R.id.buy_iv).getVisibility());
    }

    @Test
    public void aManicuristCanNeitherBuyNorCommentNorEditAnothersStatement() throws Exception {
        MainActivity main = inBeijing(1);
        MjsDetailActivity detail = style(main, "13800000002", "陈雨", R.id.first_iv);
        assertEquals(View.GONE, detail.findViewById(R.id.buy_iv).getVisibility());
        tap(detail, R.id.pl_re);
        CommentActivity comment = next(detail, CommentActivity.class);
        AppHost.type(comment, R.id.pl_et, "好看");
        tapText(decor(comment), "确定");
        // A manicurist account can open the comment screen, but its submit is refused and the
        // screen stays open.
        toast("您还不是认证美甲店主");
        assertFalse(comment.isFinishing());
        tap(detail, R.id.head_iv);
        MjsPrincipalActivity other = next(detail, MjsPrincipalActivity.class);
        later(other);
        tap(other, R.id.content_et);
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // On another manicurist's profile, either no popup appears or it is not the edit popup
        // with confirm.
        assertTrue(shown == null || shown.getContentView().findViewById(R.id.confirm) == null);
    }
}
