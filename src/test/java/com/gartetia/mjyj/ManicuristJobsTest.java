/*
 * Drives the app under Robolectric through the manicurist's flows and a few screens that are
 * reached directly, checking both what the screens show and what the server answers afterwards.
 * Each test launches MainActivity through AppHost, logs in or registers, then taps, types and
 * waits with waitFor until asynchronous answers have reached the views. The setup helpers build on
 * one another in order: newcomer registers and logs in, newManicurist certifies that account and
 * has the operator approve it through AppHost.review, and publish, sells and shopOwnerAccepts act
 * for other devices against the same server. Server checks reuse the app's session through
 * Constants.token. Views are found by id, by a depth-first search for a type, or by the text a row
 * shows.
 */
package com.gartetia.mjyj;

import static com.gartetia.mjyj.AppHost.logIn;
import static com.gartetia.mjyj.AppHost.next;
import static com.gartetia.mjyj.AppHost.tab;
import static com.gartetia.mjyj.AppHost.tap;
import static com.gartetia.mjyj.AppHost.texts;
import static com.gartetia.mjyj.AppHost.toast;
import static com.gartetia.mjyj.AppHost.type;
import static com.gartetia.mjyj.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import com.gartetia.mjyj.adapter.MTBaseAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.bean.MTBean;
import com.gartetia.mjyj.ui.login.LoginActivity;
import com.gartetia.mjyj.ui.mjs.HzmdActivity;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.ui.mt.MtDepictActivity;
import com.gartetia.mjyj.ui.wd.MjsAttestActivity;
import com.gartetia.mjyj.ui.wd.UpdatePassWordActivity;
import com.gartetia.mjyj.ui.wd.mjd.SearchMJDStyleActivity;
import com.gartetia.mjyj.ui.wd.mjs.MJSCertificationActivity;
import com.gartetia.mjyj.ui.wd.mjs.MjsJoinShopActivity;
import com.gartetia.mjyj.ui.wd.mjs.MjsOrderActivity;
import com.gartetia.mjyj.ui.wd.mjs.MjsStyleActivity;
import com.gartetia.mjyj.ui.wd.mjs.SearchShopJoinActivity;
import com.gartetia.mjyj.ui.wd.user.AddAddressActivity;
import com.gartetia.mjyj.ui.wd.user.BalanceActivity;
import com.gartetia.mjyj.view.WebViewActivity;
import com.gartetia.mjyj.view.map.MapView;
import com.gartetia.mjyj.wxapi.WXEntryActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;

/**
 * A1-A5 the manicurist's certification, payout information, works, orders and shop; WX1 the share
 * callback; the screens nothing starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ManicuristJobsTest {

    /** Logged in, on the 我的 tab with the profile loaded. */
    private static MainActivity mine(String phone) throws Exception {
        MainActivity main = AppHost.launch();
        logIn(main, phone, "123456");
        tab(main, 4);
        // A click listener on mjs_rl is taken as the sign that the profile has loaded, so callers
        // can tap the tab's cards straight away.
        waitFor(() -> main.findViewById(R.id.mjs_rl).hasOnClickListeners());
        return main;
    }

    /** A new person registers and logs in; on the 我的 tab. */
    private static MainActivity newcomer(String phone) throws Exception {
        MainActivity main = AppHost.launch();
        tab(main, 4);
        // Opening tab 4 while logged out starts LoginActivity, which is where registration begins.
        LoginActivity login = next(main, LoginActivity.class);
        AppHost.register(login, phone, "abc123");
        logIn(main, login, phone, "abc123");
        tab(main, 0);
        tab(main, 4);
        waitFor(() -> main.findViewById(R.id.mjs_rl).hasOnClickListeners());
        return main;
    }

    /** A newcomer certifies through the 美甲师 card, the operator approves; the artist panel is open. */
    private static MainActivity newManicurist(String phone, String name) throws Exception {
        MainActivity main = newcomer(phone);
        tap(main, R.id.mjs_rl);
        MJSCertificationActivity apply = next(main, MJSCertificationActivity.class);
        type(apply, R.id.name_et, name);
        type(apply, R.id.content_et, "专注日式美甲。");
        tap(apply, R.id.protocol_ll);
        // The submission runs inside AppHost.review with kind "artist" and verdict 1, so the
        // operator's approval follows this application. The callback returns true once the
        // certification screen has closed.
        AppHost.review("artist", 1, () -> {
            confirm(apply);
            waitFor(apply::isFinishing);
            return true;
        });
        tab(main, 0);
        tab(main, 4);
        // This waits on my_mtmk_rl, not mjs_rl. mjs_rl already had a listener before certifying,
        // so it cannot show that the new role has reached the profile.
        waitFor(() -> main.findViewById(R.id.my_mtmk_rl).hasOnClickListeners());
        tap(main, R.id.mjs_rl);
        return main;
    }

    /** The manicurist publishes a work from another device of theirs. */
    private static boolean publish(String name) throws Exception {
        // The name is URL-encoded because it travels in the query string. The album path is fixed,
        // and the token is the app's own session, so the work belongs to whoever is logged in.
        AppHost.post("/admin/api/uploadNailStyleFromArtistAPI?token=" + Constants.token + "&nail_name="
                + URLEncoder.encode(name, "UTF-8") + "&nail_albums=/Uploads/nail/n1.png");
        // Returns true so it can be passed straight to AppHost.review as the callback body, as A3
        // does.
        return true;
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // screen has no such view.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void confirm(Activity screen) throws Exception {
        // Submitting takes two taps: the title bar's right button opens a confirmation dialog, and
        // sure_submit_tv in the most recently shown dialog sends it.
        tap(screen, R.id.base_right_tv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_submit_tv));
    }

    /** Time passes (the screens' delayed reloads run). */
    private static void later() {
        // Runs every main-looper task due within the next two seconds, including tasks posted with
        // a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void A1_certifyAsAManicurist() throws Exception {
        MainActivity main = newcomer("13718180001");
        // Certification is entered here from tab 1's ckxq_re instead of the 我的 card that
        // newManicurist uses, so a second entry point is covered.
        tab(main, 1);
        tap(main, R.id.ckxq_re);
        MJSCertificationActivity apply = next(main, MJSCertificationActivity.class);
        type(apply, R.id.name_et, "周小雨");
        type(apply, R.id.content_et, "五年美甲经验，擅长法式与手绘。");
        // Submitting before the agreement box is ticked must be refused with a toast.
        tap(apply, R.id.base_right_tv);
        toast("请先同意用户协议");
        GridView photos = apply.findViewById(R.id.noScrollgridview1);
        // Position 0 of the photo grid opens a popup. Its cxcxz_re leads to the picker, which
        // AppHost.pickPhotos answers with me.png.
        photos.performItemClick(null, 0, 0);
        tap(AppHost.popup().findViewById(R.id.cxcxz_re));
        AppHost.pickPhotos(apply, "me.png");
        // One picked photo yields two grid cells.
        waitFor(() -> photos.getAdapter().getCount() == 2);
        tap(apply, R.id.protocol_tv);
        WebViewActivity agreement = next(apply, WebViewActivity.class);
        // The agreement page is fetched from the URL the WebView loaded, so the check is on the
        // served content rather than on the link alone.
        assertTrue(AppHost.get(shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl()).contains("美甲师入驻协议"));
        tap(apply, R.id.protocol_ll);
        confirm(apply);
        toast("提交成功，请等待审核");
        waitFor(apply::isFinishing);
        tab(main, 4);
        View card = main.findViewById(R.id.mjs_rl);
        // The card's status label turns to 待审核 once the pending application shows in the profile.
        // Tapping the card then only toasts.
        waitFor(() -> ((TextView) card.findViewById(R.id.mjs_tv)).getText().toString().equals("待审核"));
        tap(card);
        toast("正在审核中");
    }

    @Test
    public void A2_completeThePayoutInformation() throws Exception {
        // The location is set before launch so that the map picker's current-location row can
        // resolve to 杭州.
        AppHost.locate(30.27, 120.15);
        MainActivity main = newManicurist("13718180002", "钱多多");
        tap(main, R.id.ye_tv);
        BalanceActivity balance = next(main, BalanceActivity.class);
        tap(balance, R.id.title_ll);
        // Child 1 of usertype_rv picks the second account type. Without payout details, the screen
        // refuses with a toast.
        tap(((ViewGroup) AppHost.popup().findViewById(R.id.usertype_rv)).getChildAt(1));
        toast("请先完善您的美甲师信息");
        // Asking to withdraw offers, through the popup's cofirm button, to open the certification
        // screen where the payout details are filled in.
        tap(balance, R.id.get_money_btn);
        tap(AppHost.popup().findViewById(R.id.cofirm));
        MJSCertificationActivity info = next(balance, MJSCertificationActivity.class);
        type(info, R.id.sjhm_et, "13900001111");
        type(info, R.id.zfb_et, "qian@alipay.example");
        // With sfzh_et still empty, the submission is refused.
        tap(info, R.id.base_right_tv);
        toast("请填写完整");
        tap(info, R.id.sfzh_et);
        MapView map = next(info, MapView.class);
        // The picker's views are found by type rather than id: the first ListView depth-first, the
        // first EditText as the city field, and the search button as child 1 beside it.
        ListView places = find(map.getWindow().getDecorView(), ListView.class);
        waitFor(() -> places.getAdapter().getItem(0).toString().startsWith("当前位置：杭州"));
        // 搜索 with no city typed fails and leaves the picker as it was; a city then is found and picked.
        EditText city = find(map.getWindow().getDecorView(), EditText.class);
        View search = ((ViewGroup) city.getParent()).getChildAt(1);
        tap(search);
        toast("搜索失败");
        assertFalse(map.isFinishing());
        city.setText("杭州");
        tap(search);
        waitFor(() -> places.getAdapter().getCount() == 2);
        // The second EditText is the street field. Row 1 is picked because row 0 holds the current
        // location.
        find(map.getWindow().getDecorView(), EditText.class, 1).setText("文三路90号");
        places.performItemClick(null, 1, 1);
        waitFor(map::isFinishing);
        // Robolectric does not hand results back by itself, so the map's result code and data are
        // delivered to the certification screen along with the intent it started.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent,
                shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // Only the province and city reach sfzh_et, not the street typed in the picker.
        assertEquals("浙江省杭州市", text(info, R.id.sfzh_et));
        confirm(info);
        toast("信息已完善");
        waitFor(info::isFinishing);
        // balanceAPI for user_type=2 answering code 1 is the server-side check that the payout
        // details were saved.
        assertTrue(AppHost.get("/admin/api/balanceAPI?user_type=2&token=" + Constants.token).contains("\"code\":1"));
    }

    @Test
    public void A3_manageMyWorks() throws Exception {
        MainActivity main = newManicurist("13718180003", "孙芊芊");
        // Three works are set up: one approved, one refused, and one published outside any review
        // call, which stays pending.
        AppHost.review("nail", 1, () -> publish("晴空渐变"));
        AppHost.review("nail", -1, () -> publish("落樱手绘"));
        publish("冰透果冻");
        tap(main, R.id.my_mtmk_rl);
        MjsStyleActivity works = next(main, MjsStyleActivity.class);
        RecyclerView grid = works.findViewById(R.id.mjs_style_rv);
        waitFor(() -> grid.getChildCount() == 3);
        // An approved work hides its shenhe_rl overlay, the pending one carries 审核中, and the
        // refused one shows its refusal panel.
        assertEquals(View.GONE, row(grid, "晴空渐变").findViewById(R.id.shenhe_rl).getVisibility());
        assertTrue(texts(row(grid, "冰透果冻")).contains("审核中"));
        View refused = row(grid, "落樱手绘");
        assertEquals(View.VISIBLE, refused.findViewById(R.id.shenhe_weitongguo_rl).getVisibility());
        tap(refused.findViewById(R.id.bianji_btn));
        // getNextStartedActivity only reads the intent, so the editor never opens. Its class and
        // nail_id are checked, and the server confirms that id belongs to the refused work.
        Intent edit = shadowOf(works).getNextStartedActivity();
        assertEquals(MtDepictActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(AppHost.get("/admin/api/showArtistFailedNailAPI?token=" + Constants.token + "&nail_id="
                + edit.getStringExtra("nail_id")).contains("落樱手绘"));
        tap(refused.findViewById(R.id.shanchu_btn));
        // Waiting on both the count and the row's absence makes sure it was the refused work, not
        // another one, that went away.
        waitFor(() -> grid.getChildCount() == 2 && row(grid, "落樱手绘") == null);
        tap(works, R.id.search_iv);
        SearchMJDStyleActivity search = next(works, SearchMJDStyleActivity.class);
        // The search matches part of a name: 果冻 finds 冰透果冻 alone.
        type(search, R.id.search_et, "果冻");
        tap(search, R.id.search_tv);
        RecyclerView found = search.findViewById(R.id.shop_style_rv);
        waitFor(() -> found.getChildCount() == 1);
        assertTrue(texts(found).contains("冰透果冻"));
    }

    @Test
    public void A3_bulkDeleteNeedsAChoiceThenTakesAllChosen() throws Exception {
        MainActivity main = newManicurist("13718180004", "李可可");
        publish("琥珀");
        publish("雾霾蓝");
        tap(main, R.id.my_mtmk_rl);
        MjsStyleActivity works = next(main, MjsStyleActivity.class);
        RecyclerView grid = works.findViewById(R.id.mjs_style_rv);
        waitFor(() -> grid.getChildCount() == 2);
        // manage_tv enters selection mode, and deleting with nothing chosen is refused.
        tap(works, R.id.manage_tv);
        tap(works, R.id.delete_ll);
        toast("请选择要删除的作品");
        // all chosen, then all unchosen: nothing is left to delete
        tap(works, R.id.all_img);
        tap(works, R.id.all_img);
        tap(works, R.id.delete_ll);
        toast("请选择要删除的作品");
        assertEquals(2, grid.getChildCount());
        // A third all_img tap chooses both works again. Deleting them empties the grid and the
        // server's list, which then reports a total of 0.
        tap(works, R.id.all_img);
        tap(works, R.id.delete_ll);
        waitFor(() -> grid.getChildCount() == 0);
        assertTrue(AppHost.get("/admin/api/showArtistManageAPI?token=" + Constants.token).contains("\"total\":0"));
    }

    @Test
    public void A4_ordersForMyStylesInTwoTabs() throws Exception {
        // The seeded account 13800000002 already has orders, so this test logs in rather than
        // creating a manicurist.
        MainActivity main = mine("13800000002");
        tap(main, R.id.mjs_rl);
        tap(main, R.id.mjsdd_rl);
        MjsOrderActivity orders = next(main, MjsOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.mjs_viewpager);
        // The first tab lists orders with shop names and a validity term. Switching without
        // animation to tab 1 must replace them with the style name 星空猫眼.
        waitFor(() -> texts(pager).contains("蔻丹工作室"));
        List<String> term = texts(pager);
        assertTrue(term.contains("花间美甲"));
        assertTrue(term.contains("有效期 30"));
        pager.setCurrentItem(1, false);
        waitFor(() -> texts(pager).contains("星空猫眼"));
        assertFalse(texts(pager).contains("蔻丹工作室"));
    }

    @Test
    public void A5_joinAShopByItsIdThenLeaveIt() throws Exception {
        MainActivity main = newManicurist("13718180005", "赵晴");
        tap(main, R.id.join_shop_rl);
        MjsJoinShopActivity shop = next(main, MjsJoinShopActivity.class);
        // The empty-state toast appears as soon as the screen opens for a manicurist who has no
        // shop.
        toast("您还没有加入任何店铺");
        tap(shop, R.id.join_btn);
        SearchShopJoinActivity search = next(shop, SearchShopJoinActivity.class);
        EditText id = search.findViewById(R.id.search_et);
        // The search runs from the keyboard's search action: id 99 finds nothing, and id 2 finds
        // 指尖艺术.
        id.setText("99");
        id.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        toast("未找到该店铺");
        id.setText("2");
        id.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> text(search, R.id.mjs_name_tv).equals("指尖艺术"));
        tap(search, R.id.invite_btn);
        toast("申请已发送");
        // A second application to the same shop is refused while the first one awaits a reply.
        tap(search, R.id.invite_btn);
        toast("已申请过该店铺，请等待回复");
        // The owner accepts through their own login over the API.
        shopOwnerAccepts("13800000005", "赵晴");
        tap(search, R.id.base_back_tv);
        ((SmartRefreshLayout) shop.findViewById(R.id.refreshLayout)).autoRefresh();
        later();
        waitFor(() -> text(shop, R.id.shop_name).equals("指尖艺术"));
        assertEquals("(店铺ID : 2)", text(shop, R.id.shop_id));
        // Leaving the shop, followed by another delayed reload, brings back the empty view.
        tap(shop, R.id.release_btn);
        toast("已解除合作");
        later();
        waitFor(() -> shop.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE);
    }

    /** On the shop owner's own phone: logs in and accepts the manicurist's application. */
    private static void shopOwnerAccepts(String phone, String artist) throws Exception {
        // Logging in over the API yields a separate token for the owner, read from
        // data.user_token.
        String token = new JsonParser().parse(AppHost.post("/admin/api/loginAPI?user_pwd=123456&user_phone=" + phone))
                .getAsJsonObject().getAsJsonObject("data").get("user_token").getAsString();
        // Messages are scanned in the order the server lists them. The first one whose content
        // starts with the artist's name is answered with replay=0 and its msg_id, and the method
        // returns.
        for (JsonElement m : new JsonParser().parse(AppHost.post("/admin/api/takeAllMyMessagesAPI?token=" + token))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("data")) {
            if (m.getAsJsonObject().get("content").getAsString().startsWith(artist)) {
                AppHost.post("/admin/api/shopReplyInvAPI?replay=0&token=" + token + "&msg_id=" + m.getAsJsonObject().get("msg_id").getAsString());
                return;
            }
        }
        // Reaching this point means no message matched, which fails the test.
        throw new AssertionError("no application from " + artist);
    }

    @Test
    public void WX1_theShareCallbackIsDeclaredAndCloses() throws Exception {
        AppHost.launch();
        // The intent names the component by package and class, as an outside app would.
        Intent back = new Intent().setClassName("com.gartetia.mjyj", "com.gartetia.mjyj.wxapi.WXEntryActivity");
        // The manifest entry must be exported so the share callback can be delivered from outside
        // the app.
        android.content.pm.ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(back.getComponent(), 0);
        assertTrue(info.exported);
        // Once built and taken through setup, the activity finishes itself.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, back).setup().get().isFinishing());
    }

    @Test
    public void HzmdActivity_theFeedsPartnerShopRowOpensTheFullList() throws Exception {
        AppHost.locate(30.27, 120.15);
        MainActivity main = AppHost.launch();
        HzmdActivity shops = partnerShopsOfTheFirstWork(main);
        RecyclerView list = shops.findViewById(R.id.mjd_listview);
        // The seed gives work 1 two partner shops, and tapping the first row starts
        // ProductDetailsActivity.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(ProductDetailsActivity.class.getName(), click(shops, list.getChildAt(0)));
    }

    @Test
    public void HzmdActivity_theNextPageKeepsTheListWhereItWas() throws Exception {
        AppHost.locate(30.27, 120.15);
        MainActivity main = AppHost.launch();
        // Six services of the work in three shops, five to a page: 指尖艺术 pays its deposit, each
        // shop buys the work per order, 指尖艺术 buys it for a period too, and all go on sale.
        AppHost.elsewhere("13800000005", "shopkeeperPaySecurityAPI", "use_code=1");
        sells("13800000003", false);
        sells("13800000008", false);
        sells("13800000005", true);
        HzmdActivity shops = partnerShopsOfTheFirstWork(main);
        RecyclerView list = shops.findViewById(R.id.mjd_listview);
        // Five rows make one full page. Scrolling to position 4 and waiting for its holder moves
        // the list off its top.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        list.scrollToPosition(4);
        waitFor(() -> list.findViewHolderForAdapterPosition(4) != null);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        // pullUp loads page 2, giving a sixth row. The first visible position must stay above 0,
        // which shows that appending does not reset the scroll.
        AppHost.pullUp(shops.findViewById(R.id.refreshLayout), list);
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue("the list went back to its top", rows.findFirstVisibleItemPosition() > 0);
    }

    /** A shop's owner on their phone buys the seed's first work per order (and for 30 days too) and puts it on sale. */
    private static void sells(String owner, boolean forAPeriodToo) throws Exception {
        // Every owner buys work 1 per order. Only when forAPeriodToo is set is a second order
        // created, at 9.90.
        AppHost.elsewhere(owner, "submitBuyNailOrderAPI", "nail_id=1");
        if (forAPeriodToo) {
            String sn = AppHost.elsewhere(owner, "submitNailOrderAPI", "nail_id=1&order_price=9.90")
                    .getAsJsonObject("data").get("order_sn").getAsString();
            // Posts the Alipay notify callback with TRADE_SUCCESS for the new order_sn, as a
            // completed payment would.
            AppHost.post("/admin/api/alipayNotify?trade_status=TRADE_SUCCESS&out_trade_no=" + sn);
        }
        // Each of the owner's type-5 services named 法式渐变裸粉 gets one upDownShopServerAPI call, made
        // with its service_id.
        for (JsonElement x : AppHost.elsewhere(owner, "showShopServicesAPI", "type=5").getAsJsonObject("data").getAsJsonArray("data")) {
            if (x.getAsJsonObject().get("service_name").getAsString().equals("法式渐变裸粉")) {
                AppHost.elsewhere(owner, "upDownShopServerAPI", "service_id=" + x.getAsJsonObject().get("service_id").getAsString());
            }
        }
    }

    /** On the feed, the partner-shop row of the seed's first work (法式渐变裸粉) opens its partner shops. */
    private static HzmdActivity partnerShopsOfTheFirstWork(MainActivity main) throws Exception {
        RecyclerView feed = main.findViewById(R.id.mt_base_xrv);
        waitFor(() -> feed.getAdapter().getItemCount() > 0);
        List<MTBean.DataBean> works = ((MTBaseAdapter) feed.getAdapter()).getData();
        // A linear search finds the work whose nail_id reads "1". String.valueOf lets the
        // comparison work whatever type the getter returns. If no such work is loaded, works.get
        // throws IndexOutOfBoundsException.
        int first = 0;
        while (!"1".equals(String.valueOf(works.get(first).getNail_id()))) {
            first++;
        }
        feed.scrollToPosition(first);
        // A final copy is needed because the lambda cannot capture first, which the loop changed.
        int shown = first;
        waitFor(() -> feed.findViewHolderForAdapterPosition(shown) != null);
        // hzmd_ll sits inside that work's feed row, and tapping it starts HzmdActivity.
        tap(feed.findViewHolderForAdapterPosition(shown).itemView.findViewById(R.id.hzmd_ll));
        return next(main, HzmdActivity.class);
    }

    @Test
    public void unstartedScreensOpenWithTheirLayouts() throws Exception {
        AppHost.launch();
        // Each screen is built directly through Robolectric, because no flow starts it.
        MjsAttestActivity attest = Robolectric.buildActivity(MjsAttestActivity.class).setup().get();
        assertEquals("美甲师认证", text(attest, R.id.base_title_tv));
        AddAddressActivity address = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        assertEquals("保存", text(address, R.id.base_right_tv));
        UpdatePassWordActivity password = Robolectric.buildActivity(UpdatePassWordActivity.class).setup().get();
        // With only the old password filled, the screen refuses because the new one is empty.
        // Putting the same value into the new field is refused next.
        type(password, R.id.ymm_et, "abc123");
        tap(password, R.id.submit_re);
        toast("新密码不能为空");
        type(password, R.id.xmm_et, "abc123");
        tap(password, R.id.submit_re);
        toast("新密码不能与原密码相同");
    }

    /** The row of the list that shows the text, or null. */
    private static View row(RecyclerView list, String shown) {
        // Only children attached to the RecyclerView are searched, so a row scrolled out of view
        // is reported as null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(shown)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String click(Activity screen, View view) throws Exception {
        tap(view);
        // Returns the class name of the activity the tap started, and throws NullPointerException
        // if none was started.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** The n-th view of the class in the tree, depth first. */
    private static <T extends View> T find(View root, Class<T> type, int... n) {
        // Collects every match in depth-first pre-order, then returns the one at n[0], or the
        // first when no index is given. An index past the matches throws
        // IndexOutOfBoundsException. For example, find(root, EditText.class, 1) returns the second
        // EditText.
        List<View> all = new java.util.ArrayList<>();
        collect(root, type, all);
        return type.cast(all.get(n.length == 0 ? 0 : n[0]));
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        // The view itself is tested before its children, which gives pre-order.
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
