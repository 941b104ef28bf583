/*
 * Drives the app's picture-feed tab under Robolectric through whole user jobs: browsing, liking
 * and filtering the feed, setting the city, opening the banner and ad pages, searching, publishing
 * pictures, services and posts, and paying for orders. Each test launches the main screen through
 * AppHost, taps views by id, follows each newly started screen with next, and checks toasts, view
 * text or raw server replies fetched with AppHost.get. The private helpers find views in the live
 * hierarchy and replay multi-step dialogs such as the image picker and the confirm dialog.
 * PaidPayTask replaces PayTask.payV2 in tests that list it in @Config, so paying posts a success
 * notice to the server. Tests read shared static state in Constants (area code, latitude, token)
 * after the app has set it.
 */
package com.gartetia.mjyj;

import static com.gartetia.mjyj.AppHost.drag;
import static com.gartetia.mjyj.AppHost.logIn;
import static com.gartetia.mjyj.AppHost.next;
import static com.gartetia.mjyj.AppHost.settle;
import static com.gartetia.mjyj.AppHost.tab;
import static com.gartetia.mjyj.AppHost.tap;
import static com.gartetia.mjyj.AppHost.toast;
import static com.gartetia.mjyj.AppHost.type;
import static com.gartetia.mjyj.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartetia.mjyj.adapter.MTBaseAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.bean.MTBean;
import com.gartetia.mjyj.ui.mjs.MjsDetailActivity;
import com.gartetia.mjyj.ui.login.LoginActivity;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.ui.mt.FbfwActivity;
import com.gartetia.mjyj.ui.mt.FbtzformActivity;
import com.gartetia.mjyj.ui.mt.FirmOrderActivity;
import com.gartetia.mjyj.ui.mt.MTBaseFragment;
import com.gartetia.mjyj.ui.mt.PaySuccessActivity;
import com.gartetia.mjyj.ui.mt.QRCodePayActivity;
import com.gartetia.mjyj.ui.mt.StyleOrderActivity;
import com.gartetia.mjyj.ui.mt.MtDepictActivity;
import com.gartetia.mjyj.ui.wd.mjd.MJDManageStyleActivity;
import com.gartetia.mjyj.ui.wd.mjd.ManageShopActivity;
import com.gartetia.mjyj.ui.wd.mjs.MjsStyleActivity;
import com.gartetia.mjyj.ui.mt.SearchActivity;
import com.gartetia.mjyj.view.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alipay.sdk.app.PayTask;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * T1-T11: the 美图 tab, its publishing and its buying flows.
 */
@RunWith(RobolectricTestRunner.class)
public class MtJobsTest {

    /** The feed grid of the page the 美图 tab shows. */
    private static RecyclerView feed(MainActivity main) {
        // The pager keeps several child fragments alive; the one whose user-visible hint is true
        // is the current page. get() throws if no fragment is visible yet, so callers wait until
        // the feed is attached.
        MTBaseFragment page = (MTBaseFragment) main.frament_mt.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getUserVisibleHint()).findFirst().get();
        // The grid is looked up inside that page's own view, because each pager page holds a grid
        // with the same id.
        return page.getView().findViewById(R.id.mt_base_xrv);
    }

    /**
     * The list is the current page's adapter data, so after a tab switch the same call reads the
     * newly shown page.
     */
    private static List<MTBean.DataBean> items(MainActivity main) {
        return ((MTBaseAdapter) feed(main).getAdapter()).getData();
    }

    /**
     * Cells are matched by adapter item, so the grid's items must be the label strings themselves.
     * Child i is clicked as position i, which only lines up while every cell is on screen. An
     * unknown name fails with an AssertionError instead of passing silently.
     */
    private static void tapCell(GridView grid, String name) throws Exception {
        for (int i = 0; i < grid.getCount(); i++) {
            if (name.equals(grid.getItemAtPosition(i))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                // The condition is always true, so nothing is awaited beyond what waitFor does
                // before its first check.
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /** The page a view pager shows. */
    private static View shown(ViewPager pager) {
        // The page on screen is the child whose left edge equals the pager's scroll offset. With
        // pages 1080 wide and scrollX 1080, the child at left 1080 is returned. Child order need
        // not follow adapter order, hence the comparison by position.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Depth-first, pre-order search that checks the root first and then each child in order. It
     * returns the first match or null. Used to reach views without ids inside library widgets,
     * such as the banner's pager and the picker's grid.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view whose text starts with the text. */
    private static View withText(View root, String text) {
        // A prefix match lets labels with a changing suffix, such as a counter after an opening
        // bracket, still be found.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void T1_browseTheFeedRefreshLikeAndOpen() throws Exception {
        MainActivity main = AppHost.launch();
        logIn(main, "13800000001", "123456");
        // Pulling the refresh layout down by 400 reloads the feed from the server; settle lets the
        // load finish before the count is read.
        drag(main.findViewById(R.id.refreshLayout), 400);
        settle();
        assertTrue(items(main).size() >= 6);
        // 推荐: the ♥ of the first work turns the like over (the seed's 金箔碎钻 is not liked yet).
        MTBean.DataBean first = items(main).get(0);
        // The current like state is recorded so the test works whether or not the work starts out
        // liked.
        int liked = first.getIs_zank();
        tap(feed(main).getChildAt(0).findViewById(R.id.zan_iv));
        // The expected toast follows the prior state: liked 1 expects the cancel toast, liked 0
        // the like toast.
        toast(liked == 1 ? "取消点赞成功" : "点赞成功");
        // A second refresh reloads from the server, so the check below proves the toggle was
        // stored there, not only drawn on the icon.
        drag(main.findViewById(R.id.refreshLayout), 400);
        settle();
        // 1 - liked flips 0 to 1 and 1 to 0. The work is found again by nail_id because the reload
        // may reorder the list.
        assertEquals(1 - liked, items(main).stream().filter(n -> n.getNail_id().equals(first.getNail_id())).findFirst().get().getIs_zank());
        drag(main.findViewById(R.id.refreshLayout), -400);
        // Title index 2 selects the third pager page; the new page loads its own list, hence the
        // wait before reading items.
        tap(((com.flyco.tablayout.SlidingTabLayout) main.findViewById(R.id.mt_stl)).getTitleView(2));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mt_vp)).getCurrentItem());
        waitFor(() -> items(main).size() >= 6);
        tap(feed(main).getChildAt(1));
        MjsDetailActivity detail = next(main, MjsDetailActivity.class);
        // The detail screen learns which work to show only through the nail_id extra.
        assertEquals(items(main).get(1).getNail_id(), detail.getIntent().getStringExtra("nail_id"));
    }

    @Test
    public void T2_filterTheFeedFromTheDrawer() throws Exception {
        MainActivity main = AppHost.launch();
        waitFor(() -> items(main).size() >= 6);
        // The unfiltered count is kept so the final reset can be checked against it.
        int all = items(main).size();
        tap(main, R.id.qbfl_re);
        GridView types = main.findViewById(R.id.lxks_grid);
        // The type cells come from the server; tapping before all five are there would miss a
        // cell.
        waitFor(() -> types.getCount() == 5);
        tapCell(types, "法式");
        tapCell(types, "猫眼");
        tap(main, R.id.submit_re);
        // 法式 or 猫眼: 法式渐变裸粉 and 星空猫眼
        waitFor(() -> items(main).size() == 2);
        tap(main, R.id.qbfl_re);
        // The drawer is reopened without a reset, and adding the 金色 cell must leave no match.
        tapCell(main.findViewById(R.id.sf_grid), "金色");
        tap(main, R.id.submit_re);
        waitFor(() -> items(main).isEmpty());
        tap(main, R.id.qbfl_re);
        // Reset clears the drawer's selections, so submitting reloads the whole feed.
        tap(main, R.id.reset_re);
        tap(main, R.id.submit_re);
        waitFor(() -> items(main).size() == all);
    }

    @Test
    public void T3_aFixOrAPickedCitySetsTheCity() throws Exception {
        // The fix is set before launch so the first location callback already has it.
        AppHost.locate(30.27, 120.15);
        MainActivity main = AppHost.launch();
        TextView city = main.findViewById(R.id.city_tv);
        // The label and Constants.area_code are both awaited, since they are set at different
        // moments.
        waitFor(() -> "杭州".equals(city.getText().toString()) && "330100".equals(Constants.area_code));
        tap(main, R.id.location_ll);
        // The city picker is the most recent dialog; the city is matched by the start of its
        // label.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上海市"));
        waitFor(() -> "310100".equals(Constants.area_code));
        assertEquals("上海", city.getText().toString());
        // Picking a city also replaces the stored latitude, which Constants keeps as a string.
        assertEquals("31.2304", Constants.getLatitude);
    }

    @Test
    public void T4_theBannerAndTheActivityAdOpenTheirPages() throws Exception {
        MainActivity main = AppHost.launch();
        // The banner is a library widget without an id for its pager, so the inner ViewPager is
        // found by type.
        ViewPager banner = find(main.findViewById(R.id.convenientBanner), ViewPager.class);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        // The first banner is made current before its page is tapped, so the expected extra is
        // that banner's.
        banner.setCurrentItem(0);
        tap(shown(banner));
        WebViewActivity page = next(main, WebViewActivity.class);
        assertEquals("http://www.mjyj.example:7777/h5/activity.html?id=1", page.getIntent().getStringExtra("url"));
        // The activity icon opens a popup, and the image inside it opens the second web page.
        tap(main, R.id.huodong_iv);
        tap(AppHost.popup().findViewById(R.id.img));
        page = next(main, WebViewActivity.class);
        assertEquals("http://www.mjyj.example:7777/h5/activity.html?id=3", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void T5_searchShopsAndManicurists() throws Exception {
        MainActivity main = AppHost.launch();
        tap(main, R.id.search_ll);
        SearchActivity search = next(main, SearchActivity.class);
        // Searching with an empty box must be refused with a toast.
        tap(search, R.id.search_tv);
        toast("请输入搜索内容");
        type(search, R.id.search_et, "花间");
        // The radio buttons pick what kind of result is searched; the same text gives one shop and
        // no manicurists.
        tap(search, R.id.mjd_rb);
        tap(search, R.id.search_tv);
        ListView rows = search.findViewById(R.id.search_lv);
        waitFor(() -> rows.getCount() == 1);
        assertTrue(AppHost.texts(rows).contains("花间美甲"));
        tap(search, R.id.mjs_rb);
        waitFor(() -> rows.getCount() == 0);
        type(search, R.id.search_et, "林");
        tap(search, R.id.search_tv);
        waitFor(() -> rows.getCount() == 1);
        assertTrue(AppHost.texts(rows).contains("林晓"));
    }

    /** In the image picker the screen opened: taps the pictures, then 完成; the screen gets them. */
    private static void choosePhotos(Activity screen, int... cells) throws Exception {
        MultiImageSelectorActivity picker = next(screen, MultiImageSelectorActivity.class);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        for (int c : cells) {
            grid.performItemClick(grid.getChildAt(c), c, c);
        }
        // The done button's label starts with 完成( followed by a count that changes with each pick.
        tap(withText(picker.getWindow().getDecorView(), "完成("));
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> true);
    }

    /** The publish menu of the main screen, logged in with the phone. */
    private static MainActivity publishMenu(String phone) throws Exception {
        MainActivity main = AppHost.launch();
        logIn(main, phone, "123456");
        // Tab 0 holds the publish button, which is only made visible once the page is ready;
        // tapping earlier would miss it.
        tab(main, 0);
        waitFor(() -> AppHost.pushButton(main).getVisibility() == View.VISIBLE);
        tap(AppHost.pushButton(main));
        return main;
    }

    /**
     * The row that holds the label is tapped, not the label itself.
     */
    private static void pickInDialog(String item) throws Exception {
        tap((View) withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item).getParent());
    }

    /**
     * The send button only opens a confirm dialog; the form is submitted when that dialog's
     * confirm view is tapped.
     */
    private static void submitConfirmed(Activity screen, int send) throws Exception {
        tap(screen, send);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_submit_tv));
    }

    @Test
    public void T6_publishANailPictureForReview() throws Exception {
        MainActivity main = publishMenu("13800000002");
        tap(AppHost.popup().findViewById(R.id.fbmt_re));
        MtDepictActivity form = next(main, MtDepictActivity.class);
        // An empty form is refused first for lacking photos, before any text is checked.
        tap(form, R.id.send_tv);
        toast("请添加美图照片");
        // Four pictures are put in the gallery so the picker has enough cells to choose from.
        AppHost.gallery(4);
        GridView photos = form.findViewById(R.id.noScrollgridview1);
        // Tapping the first cell of the empty photo grid opens the popup that offers the album.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        tap(AppHost.popup().findViewById(R.id.cxcxz_re));
        choosePhotos(form, 0, 1);
        // Two chosen photos plus the add cell make three grid entries.
        waitFor(() -> photos.getCount() == 3);
        tap(form, R.id.send_tv);
        toast("请填写美图名称");
        type(form, R.id.mtmc_et, "晚霞渐变");
        type(form, R.id.sycj_et, "约会");
        tap(form, R.id.hs_tv);
        pickInDialog("30-60分钟");
        tap(form, R.id.tjbq_re);
        tapCell(form.findViewById(R.id.lxks_grid), "渐变");
        tapCell(form.findViewById(R.id.lxks_grid), "简约");
        tap(form, R.id.submit_re);
        // Chosen tags are shown as #name each, in tap order.
        assertEquals("#渐变#简约", ((TextView) form.findViewById(R.id.tjbq_tv)).getText().toString());
        submitConfirmed(form, R.id.send_tv);
        toast("提交成功，请等待审核");
        waitFor(form::isFinishing);
        // it waits for review among the manicurist's works
        String mine = AppHost.get("/admin/api/showArtistManageAPI?artist_id=1&search="
                + java.net.URLEncoder.encode("晚霞渐变", "UTF-8") + "&token=" + Constants.token);
        assertTrue(mine.contains("晚霞渐变") && mine.contains("\"pass_flag\":0"));
    }

    @Test
    public void T7_reEditARefusedNailPicture() throws Exception {
        MainActivity main = AppHost.launch();
        logIn(main, "13800000004", "123456");
        // Tab 4 is the personal page; its entry only gets a click listener after loading, so
        // tapping earlier would do nothing.
        tab(main, 4);
        waitFor(() -> main.findViewById(R.id.my_mtmk_rl).hasOnClickListeners());
        tap(main, R.id.my_mtmk_rl);
        MjsStyleActivity works = next(main, MjsStyleActivity.class);
        RecyclerView rows = works.findViewById(R.id.mjs_style_rv);
        waitFor(() -> withText(rows, "夸张立体浮雕") != null);
        // The row is the parent of the title view, and it holds the edit button.
        View refused = (View) withText(rows, "夸张立体浮雕").getParent();
        tap(refused.findViewById(R.id.bianji_btn));
        MtDepictActivity form = next(works, MtDepictActivity.class);
        // Editing passes the refused work's id, 8, to the same form used for new pictures.
        assertEquals("8", form.getIntent().getStringExtra("nail_id"));
        GridView photos = form.findViewById(R.id.noScrollgridview1);
        // the two old pictures come back, with the "+" cell
        waitFor(() -> photos.getCount() == 3);
        assertEquals("夸张立体浮雕", ((EditText) form.findViewById(R.id.mtmc_et)).getText().toString());
        // Clearing the loaded name must bring back the name check on resubmit.
        type(form, R.id.mtmc_et, "");
        tap(form, R.id.send_tv);
        toast("请填写美图名称");
        type(form, R.id.mtmc_et, "夸张立体浮雕");
        type(form, R.id.cyln_et, "浮雕改用软陶，更轻薄。");
        submitConfirmed(form, R.id.send_tv);
        toast("提交成功，请等待审核");
        waitFor(form::isFinishing);
    }

    /** The row of a list that shows the text. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** In a form's tag drawer: taps the named cells, then 完成. */
    private static void tags(Activity form, int opener, int grid, String... names) throws Exception {
        // Each opener shows the tag drawer for its grid, and every drawer is closed through the
        // same submit_re.
        tap(form, opener);
        for (String name : names) {
            tapCell(form.findViewById(grid), name);
        }
        tap(form, R.id.submit_re);
    }

    @Test
    public void T8_publishAServiceAsAShopWithItsDepositPaid() throws Exception {
        MainActivity main = publishMenu("13800000003");
        tap(AppHost.popup().findViewById(R.id.fbfw_re));
        FbfwActivity form = next(main, FbfwActivity.class);
        AppHost.gallery(3);
        GridView photos = form.findViewById(R.id.noScrollgridview1);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        tap(AppHost.popup().findViewById(R.id.cxcxz_re));
        choosePhotos(form, 0, 2);
        type(form, R.id.mtmc_et, "樱花季限定");
        // A price of 0.5 passes until submit, where it is refused as below one yuan after every
        // other field is filled.
        type(form, R.id.jg_et, "0.5");
        type(form, R.id.ysjg_et, "168");
        tap(form, R.id.hs_et);
        pickInDialog("一小时以上");
        type(form, R.id.bcsc_et, "14天");
        // The tag grids load from the server, so the tool grid must hold all five cells before any
        // drawer opens.
        waitFor(() -> ((GridView) form.findViewById(R.id.gj_grid)).getCount() == 5);
        tags(form, R.id.sygj_tv, R.id.gj_grid, "点钻笔");
        tags(form, R.id.sycl_tv, R.id.cl_grid, "光疗胶", "水钻");
        tags(form, R.id.sysf_tv, R.id.sf_grid, "彩绘");
        tags(form, R.id.fgbq_tv, R.id.lxks_grid, "手绘");
        // Chosen tags are echoed into the opener's text as #name each.
        assertEquals("#光疗胶#水钻", ((TextView) form.findViewById(R.id.sycl_tv)).getText().toString());
        type(form, R.id.sycj_et, "春游");
        type(form, R.id.cyln_et, "粉白樱花手绘");
        tap(form, R.id.submit_tv);
        toast("价格最少一元");
        type(form, R.id.jg_et, "128");
        submitConfirmed(form, R.id.submit_tv);
        toast("提交成功，请等待审核");
        waitFor(form::isFinishing);
        // The shop's service list, queried by title with the token, must show the new service with
        // pass_flag 0.
        String mine = AppHost.get("/admin/api/showShopServicesAPI?type=0&search="
                + java.net.URLEncoder.encode("樱花季限定", "UTF-8") + "&token=" + Constants.token);
        assertTrue(mine.contains("樱花季限定") && mine.contains("\"pass_flag\":0"));
    }

    @Test
    public void T9_publishAPost() throws Exception {
        MainActivity main = publishMenu("13800000003");
        tap(AppHost.popup().findViewById(R.id.fbtz_re));
        FbtzformActivity form = next(main, FbtzformActivity.class);
        AppHost.gallery(2);
        GridView photos = form.findViewById(R.id.fbtz_gridview);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        tap(AppHost.popup().findViewById(R.id.cxcxz_re));
        choosePhotos(form, 0, 1);
        type(form, R.id.title_et, "春季新款");
        type(form, R.id.content_et, "本周到店的客人可免费修眉。");
        tap(form, R.id.lanmu_rl);
        tap(AppHost.popup().findViewById(R.id.re_3));
        tap(form, R.id.submit_tv);
        // 春季新款 has four characters, below the five-character minimum; the replacement title has
        // eight.
        toast("标题最少输入五个字符");
        type(form, R.id.title_et, "春季纹绣新款上线");
        tap(form, R.id.shenfen_rl);
        // This popup choice sets the post's identity label to 店主身份.
        tap(AppHost.popup().findViewById(R.id.pz_re));
        assertEquals("店主身份", ((TextView) form.findViewById(R.id.shenfen)).getText().toString());
        submitConfirmed(form, R.id.submit_tv);
        toast("发布成功");
        waitFor(form::isFinishing);
        assertTrue(AppHost.get("/admin/api/getTabBarArticlesAPI?article_type=3").contains("春季纹绣新款上线"));
    }

    /** The person pays in the Alipay app; Alipay then sends the server its notice. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) throws Exception {
            // The order serial is taken from the out_trade_no field of the order string; \w+ stops
            // at the next & separator.
            Matcher sn = Pattern.compile("out_trade_no=(\\w+)").matcher(orderInfo);
            assertTrue(sn.find());
            // Posting the trade-success notice marks the order paid on the server before the app
            // sees the result.
            AppHost.post("/admin/api/alipayNotify?trade_status=TRADE_SUCCESS&out_trade_no=" + sn.group(1));
            Map<String, String> result = new HashMap<>();
            // The map has the keys payV2 returns; the app reads its result from resultStatus.
            result.put("resultStatus", "9000");
            result.put("result", "");
            return result;
        }
    }

    /** From the feed: 法式渐变裸粉, its partner shop 花间美甲, that shop's service, 立即购买. */
    private static FirmOrderActivity orderFromTheFeed() throws Exception {
        AppHost.locate(30.27, 120.15);
        MainActivity main = AppHost.launch();
        logIn(main, "13800000001", "123456");
        waitFor(() -> items(main).size() >= 6);
        // The adapter index of work 1 is used as a child index, which holds only while the feed is
        // scrolled to the top.
        tap(feed(main).getChildAt(items(main).indexOf(items(main).stream().filter(n -> n.getNail_id().equals("1")).findFirst().get())));
        MjsDetailActivity detail = next(main, MjsDetailActivity.class);
        RecyclerView shops = detail.findViewById(R.id.comment_list);
        waitFor(() -> withText(shops, "花间美甲") != null);
        // The service button of the 花间美甲 row opens that shop's service page.
        tap(row(shops, "花间美甲").findViewById(R.id.fuwu));
        ProductDetailsActivity service = next(detail, ProductDetailsActivity.class);
        tap(service, R.id.submit_ll);
        FirmOrderActivity order = next(service, FirmOrderActivity.class);
        // The order screen shows the price with two decimals once it has loaded.
        waitFor(() -> "128.00".equals(((TextView) order.findViewById(R.id.price)).getText().toString()));
        return order;
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void T10_confirmAndPayAServiceOrder() throws Exception {
        FirmOrderActivity order = orderFromTheFeed();
        tap(order, R.id.youhui_ll);
        RecyclerView offers = order.findViewById(R.id.coupon_rv);
        waitFor(() -> offers.getAdapter().getItemCount() >= 2);
        // 满100减10 applies because 128 is at least 100, so 128 - 10 gives 118.00.
        tap(row(offers, "满100减10"));
        assertEquals("118.00", ((TextView) order.findViewById(R.id.price)).getText().toString());
        // Submitting calls the shadowed payV2, so the order is paid and the code screen opens.
        tap(order, R.id.submit_re);
        toast("支付成功");
        QRCodePayActivity code = next(order, QRCodePayActivity.class);
        // The code appears once loaded; the check only needs its twelve characters to be present.
        waitFor(() -> ((TextView) code.findViewById(R.id.code_tv)).getText().length() == 12);
        assertEquals("花间美甲", ((TextView) code.findViewById(R.id.name_tv)).getText().toString());
        // The right title button closes the code screen.
        tap(code.findViewById(R.id.base_right_tv));
        assertTrue(code.isFinishing());
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void T11_buyANailStyleForAPeriod() throws Exception {
        MainActivity main = AppHost.launch();
        logIn(main, "13800000003", "123456");
        waitFor(() -> items(main).size() >= 6);
        // The second card is opened; the buy icon is only made visible once the detail has loaded
        // for this account.
        tap(feed(main).getChildAt(1));
        MjsDetailActivity detail = next(main, MjsDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.buy_iv).getVisibility() == View.VISIBLE);
        tap(detail, R.id.buy_iv);
        View buy = AppHost.popup();
        // The seven-day option is passed to the order screen as the string extra day.
        tap(buy.findViewById(R.id.seven_re));
        tap(buy.findViewById(R.id.submit_re));
        StyleOrderActivity order = next(detail, StyleOrderActivity.class);
        assertEquals("7", order.getIntent().getStringExtra("day"));
        // The price is filled in after loading, so the test waits for any text before paying.
        waitFor(() -> ((TextView) order.findViewById(R.id.price_tv)).getText().length() > 0);
        tap(order, R.id.submit_re);
        toast("支付成功");
        next(order, PaySuccessActivity.class);
    }

    // ---- rules and error paths the jobs rest on

    private static String text(Activity screen, int id) {
        // The id must name a TextView; an EditText qualifies, so input fields can be read too.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void T1_aGuestIsSentToLogInToLike() throws Exception {
        MainActivity main = AppHost.launch();
        waitFor(() -> items(main).size() >= 6);
        // With no login, the like icon must send the guest to the login screen instead of
        // toggling.
        tap(feed(main).getChildAt(0).findViewById(R.id.zan_iv));
        next(main, LoginActivity.class);
    }

    @Test
    public void T1_aCardScrolledAwayAndBackShowsItsOwnWork() throws Exception {
        MainActivity main = AppHost.launch();
        logIn(main, "13800000006", "123456");
        tap(((com.flyco.tablayout.SlidingTabLayout) main.findViewById(R.id.mt_stl)).getTitleView(1));
        settle();
        drag(main.findViewById(R.id.refreshLayout), 400);
        settle();
        RecyclerView feed = feed(main);
        // Scrolling to the last work and back makes the grid rebind its cards, possibly into
        // recycled views.
        feed.scrollToPosition(items(main).size() - 1);
        waitFor(() -> true);
        feed.scrollToPosition(0);
        waitFor(() -> true);
        for (int i = 0; i < feed.getChildCount(); i++) {
            View card = feed.getChildAt(i);
            // Each attached card is mapped to its data row by adapter position, so a card bound to
            // the wrong work shows a mismatch.
            MTBean.DataBean work = items(main).get(feed.getChildAdapterPosition(card));
            // The image tag must be the image-host prefix followed by this work's album path.
            assertEquals("http://www.app.example:7777" + work.getNail_album(), card.findViewById(R.id.mj_iv).getTag(R.id.mj_iv));
            // The like icon must match this work's state: is_zank 1 expects the red icon, anything
            // else the gray one.
            assertEquals(work.getIs_zank() == 1 ? R.mipmap.zan_mt_red : R.mipmap.zan_mt_gray,
                    shadowOf(((android.widget.ImageView) card.findViewById(R.id.zan_iv)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void T3_withTheLocationServiceOffThePersonIsAskedToPickACity() throws Exception {
        // Location is turned off before launch, so the app must ask for a city instead of using a
        // fix.
        AppHost.locationOff();
        MainActivity main = AppHost.launch();
        toast("定位服务未开启,请手动选择城市");
        assertEquals("", text(main, R.id.city_tv));
        tap(main, R.id.location_ll);
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "成都市"));
        waitFor(() -> "510100".equals(Constants.area_code));
        assertEquals("成都", text(main, R.id.city_tv));
    }

    @Test
    public void T6_aNailPictureTakesAtMostThreePhotos() throws Exception {
        MainActivity main = publishMenu("13800000002");
        tap(AppHost.popup().findViewById(R.id.fbmt_re));
        MtDepictActivity form = next(main, MtDepictActivity.class);
        AppHost.gallery(4);
        GridView photos = form.findViewById(R.id.noScrollgridview1);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        tap(AppHost.popup().findViewById(R.id.cxcxz_re));
        MultiImageSelectorActivity picker = next(form, MultiImageSelectorActivity.class);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        // Four cells are tapped against a limit of three; the fourth is refused with a toast and
        // the counter stays at 3/3.
        for (int c = 0; c < 4; c++) {
            grid.performItemClick(grid.getChildAt(c), c, c);
        }
        toast("最多只能选择3张图片");
        assertTrue(AppHost.texts(picker.getWindow().getDecorView()).contains("完成(3/3)"));
    }

    @Test
    public void T8_aRefusedServiceIsEditedFromTheShopsList() throws Exception {
        MainActivity main = AppHost.launch();
        logIn(main, "13800000003", "123456");
        tab(main, 4);
        // The shop-management entry only gets a click listener after the personal page loads.
        waitFor(() -> main.findViewById(R.id.gldp_rl).hasOnClickListeners());
        tap(main, R.id.gldp_rl);
        ManageShopActivity shop = next(main, ManageShopActivity.class);
        tap(shop, R.id.gldpx_ll);
        MJDManageStyleActivity styles = next(shop, MJDManageStyleActivity.class);
        RecyclerView rows = styles.findViewById(R.id.shop_style_rv);
        waitFor(() -> withText(rows, "美睫嫁接") != null);
        tap(row(rows, "美睫嫁接").findViewById(R.id.bianji_btn));
        FbfwActivity form = next(styles, FbfwActivity.class);
        GridView photos = form.findViewById(R.id.noScrollgridview1);
        // The saved service's photos and price fill in after loading; both are awaited before the
        // price is cleared.
        waitFor(() -> photos.getCount() == 2 && "158.00".equals(text(form, R.id.jg_et)));
        type(form, R.id.jg_et, "");
        tap(form, R.id.submit_tv);
        // An empty price gives a different toast from a price below one yuan.
        toast("请填写价格");
        type(form, R.id.jg_et, "148");
        submitConfirmed(form, R.id.submit_tv);
        toast("提交成功，请等待审核");
        waitFor(form::isFinishing);
    }

    @Test
    public void T9_aPostUnderAnIdentityThePersonHasNotIsRefused() throws Exception {
        MainActivity main = publishMenu("13800000003");
        tap(AppHost.popup().findViewById(R.id.fbtz_re));
        FbtzformActivity form = next(main, FbtzformActivity.class);
        AppHost.gallery(1);
        GridView photos = form.findViewById(R.id.fbtz_gridview);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        tap(AppHost.popup().findViewById(R.id.cxcxz_re));
        choosePhotos(form, 0);
        type(form, R.id.title_et, "店里新到的甲油胶");
        type(form, R.id.content_et, "颜色很多。");
        // Submitting without an identity is refused before any confirm dialog appears.
        tap(form, R.id.submit_tv);
        toast("请选择身份");
        tap(form, R.id.shenfen_rl);
        // This popup choice picks an identity the account lacks; the server refuses it and the
        // form stays open.
        tap(AppHost.popup().findViewById(R.id.cxcxz_re));
        submitConfirmed(form, R.id.submit_tv);
        toast("您还不是认证美甲师");
        assertTrue(!form.isFinishing());
    }

    @Test
    public void T10_anUnpaidPaymentShowsTheFailureAndAnOfferCanBeDropped() throws Exception {
        // Runs without the PaidPayTask shadow, so no trade-success notice is posted for the order.
        FirmOrderActivity order = orderFromTheFeed();
        tap(order, R.id.youhui_ll);
        RecyclerView offers = order.findViewById(R.id.coupon_rv);
        waitFor(() -> offers.getAdapter().getItemCount() >= 2);
        // 新客立减 also brings 128.00 down to 118.00.
        tap(row(offers, "新客立减"));
        assertEquals("118.00", text(order, R.id.price));
        // Tapping the offer entry again drops the coupon: the price goes back to 128.00 and the
        // label to 店铺优惠.
        tap(order, R.id.youhui_ll);
        assertEquals("128.00", text(order, R.id.price));
        assertEquals("店铺优惠", text(order, R.id.youhui));
        tap(order, R.id.submit_re);
        toast("支付失败");
        // After the failed payment, no further screen may be started.
        assertEquals(null, shadowOf(order).getNextStartedActivity());
    }
}
