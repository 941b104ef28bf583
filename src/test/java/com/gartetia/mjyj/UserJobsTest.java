/*
 * Drives the consumer's 我的 screens end to end under Robolectric, checking both what the views show
 * and what the API paths fetched through AppHost.get report. Each test starts the app through
 * AppHost, logs in with a fixed phone number whose data its assertions expect, or registers a new
 * one, and then taps its way from screen to screen. The private helpers find rows in RecyclerViews
 * by scrolling each one into view and collecting its visible texts, drag SmartRefreshLayout pages,
 * and wait until the OkHttp dispatcher has no calls running. ShadowSystemClock is moved forward so
 * that delayed reloads run. Several tests first change data through AppHost.elsewhere, acting as
 * an account from another device before the app logs in.
 */
package com.gartetia.mjyj;

import static com.gartetia.mjyj.AppHost.logIn;
import static com.gartetia.mjyj.AppHost.next;
import static com.gartetia.mjyj.AppHost.tab;
import static com.gartetia.mjyj.AppHost.tap;
import static com.gartetia.mjyj.AppHost.toast;
import static com.gartetia.mjyj.AppHost.type;
import static com.gartetia.mjyj.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.http.HttpUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.ui.login.LoginActivity;
import com.gartetia.mjyj.ui.mjd.MjdPrincipalActivity;
import com.gartetia.mjyj.ui.mjs.MjsPrincipalActivity;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.ui.wd.mjs.MJSCertificationActivity;
import com.gartetia.mjyj.ui.wd.user.ApplyForRefundActivity;
import com.gartetia.mjyj.ui.wd.user.BalanceActivity;
import com.gartetia.mjyj.ui.wd.user.BillActivity;
import com.gartetia.mjyj.ui.wd.user.BillDetailActivity;
import com.gartetia.mjyj.ui.wd.user.CouponActivity;
import com.gartetia.mjyj.ui.wd.user.GetMoneyRecordActivity;
import com.gartetia.mjyj.ui.wd.user.MyAttentionActivity;
import com.gartetia.mjyj.ui.wd.user.MyFansActivity;
import com.gartetia.mjyj.ui.wd.user.CKJMActivity;
import com.gartetia.mjyj.ui.wd.user.CommentServiceActivity;
import com.gartetia.mjyj.ui.wd.user.UserOrderActivity;
import com.gartetia.mjyj.ui.wd.user.UpdateNickNameActivity;
import com.gartetia.mjyj.ui.wd.user.UserInfoActivity;
import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.net.URLEncoder;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * U1-U11: the consumer's 我的 screens and money.
 */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /** From the app's start: logs in and opens the 我的 tab. */
    private static MainActivity mine(String phone) throws Exception {
        // Every caller of this helper logs in with the same password, so each phone number passed
        // here must already have an account with it.
        MainActivity main = AppHost.launch();
        logIn(main, phone, "123456");
        tab(main, 4);
        return main;
    }

    /** The list's row showing the text, scrolled into view as a person scrolls to it. */
    private static View row(RecyclerView list, String text, int button) throws Exception {
        // Waits only until the list has some rows, then walks the positions from 0 upward and
        // returns the first row whose visible texts include an equal string, not a substring. With
        // button 0 the visibility check is skipped. Otherwise button must be an id the row's
        // layout contains, because findViewById would return null and the check would throw.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Holds each position's texts, or - when no holder was bound, so that a failure message
        // lists everything that was looked at.
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Moving the clock 50 ms and then calling waitFor with an always-true condition lets
            // work posted for the scroll run before the holder is looked up.
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            waitFor(() -> true);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            seen.add(holder == null ? "-" : rowTexts(holder.itemView, new ArrayList<>()).toString());
            if (holder != null && rowTexts(holder.itemView, new ArrayList<>()).contains(text)
                    && (button == 0 || holder.itemView.findViewById(button).getVisibility() == View.VISIBLE)) {
                return holder.itemView;
            }
        }
        // Reached only when no position matched.
        throw new AssertionError("no row " + text + " in " + seen);
    }

    /** Time passes (the screens' delayed reloads run). */
    private static void later() throws Exception {
        // Two seconds is the step every caller uses to let delayed work fire. The condition is
        // already true, so waitFor is called only for what it does before it checks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        waitFor(() -> true);
    }

    /** The list's row at the position, scrolled into view. */
    private static View item(RecyclerView list, int position) throws Exception {
        // Unlike row, this waits until the adapter has more than position rows, so position 9
        // needs at least 10 rows. It then waits for the holder to be bound after the scroll.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** On 我的: the balance line, once the account has loaded, tapped. */
    private static BalanceActivity balance(MainActivity main) throws Exception {
        // A tap before the click listener is attached would do nothing, so this wait comes first.
        waitFor(() -> main.findViewById(R.id.ye_tv).hasOnClickListeners());
        tap(main, R.id.ye_tv);
        BalanceActivity balance = next(main, BalanceActivity.class);
        // The delayed work and the requests have finished before the screen is returned, so
        // callers can read its fields at once.
        later();
        answered();
        return balance;
    }

    /** The requests under way have been answered (a person waits for the screen to load). */
    private static void answered() throws Exception {
        // runningCallsCount counts only calls the dispatcher has already started. The real 300 ms
        // sleep gives requests that were just enqueued a chance to start, so that a count of zero
        // is not read before the screen's request begins.
        Thread.sleep(300);
        waitFor(() -> HttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    /** The texts a row shows (the pages beside the shown one included). */
    private static List<String> rowTexts(View view, List<String> texts) {
        // Views that are not VISIBLE, whether GONE or INVISIBLE, are skipped along with their
        // whole subtree, so hidden labels never match; empty texts are skipped too. One list is
        // appended to through the recursion, in depth-first order.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                rowTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /** On the balance screen: the identity popup, then the identity tapped. */
    private static void identity(BalanceActivity balance, int position) throws Exception {
        // U9 shows that position 1 switches the title to 美甲师, and U10 shows that position 2 is the
        // identity refused with 您还不是认证美甲店主.
        tap(balance, R.id.title_ll);
        tap(item(AppHost.popup().findViewById(R.id.usertype_rv), position));
    }

    /** A tab of the screen's tab strip, tapped. */
    private static void tabStrip(Activity screen, int strip, int index) throws Exception {
        // Taps the strip's title view rather than paging the pager, then lets the page's delayed
        // load run.
        tap(((SlidingTabLayout) screen.findViewById(strip)).getTitleView(index));
        later();
    }

    /** The list on the page the pager shows. */
    private static RecyclerView shownList(Activity screen, int pager, int list) {
        // The current page's fragment comes from the adapter's getItem, and the list is looked up
        // in that fragment's view.
        ViewPager vp = screen.findViewById(pager);
        android.support.v4.app.FragmentPagerAdapter adapter = (android.support.v4.app.FragmentPagerAdapter) vp.getAdapter();
        return adapter.getItem(vp.getCurrentItem()).getView().findViewById(list);
    }

    /** A finger on the star bar, on the n-th star. */
    private static void stars(Activity screen, int id, int n) throws Exception {
        // The touch lands 8 dp down and (n - 1) * 20 + 8 dp across, converted by density. At
        // density 1, n = 3 gives x = 48 px; at xhdpi (density 2) the same star is at 96 px. Only
        // ACTION_DOWN is sent.
        View bar = screen.findViewById(id);
        float density = screen.getResources().getDisplayMetrics().density;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (n - 1) * 20 * density + 8 * density, 8 * density, 0));
    }

    /** What each row of the list shows, top to bottom, scrolled through as a person scrolls. */
    private static List<List<String>> rows(RecyclerView list) throws Exception {
        // Calls item for each position in turn, so each row is scrolled into view before its texts
        // are read.
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(rowTexts(item(list, i), new ArrayList<>()));
        }
        return rows;
    }

    /** A finger pulls the list's page down (refresh) or, at its bottom, up (load more), and the page reloads. */
    private static void pull(RecyclerView list, int dy) throws Exception {
        // Climbs the parents from the list to the nearest SmartRefreshLayout, which is the view
        // that receives the drag.
        View layout = list;
        while (!(layout instanceof SmartRefreshLayout)) {
            layout = (View) layout.getParent();
        }
        // A negative dy drags upward, so the list is first scrolled to its last row (position 9 of
        // 10 rows) and the drag starts at the bottom. Otherwise it is scrolled to row 0, so a
        // downward drag refreshes from the top.
        item(list, dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        AppHost.drag(layout, dy);
        AppHost.later(1);
        AppHost.settle();
    }

    private static String text(Activity screen, int id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Registers a fresh number instead of using a known account, so the avatar starts as the
     * default that the API reports as moren.png.
     */
    @Test
    public void U1_editMyAvatarAndNickname() throws Exception {
        MainActivity main = AppHost.launch();
        tab(main, 4);
        LoginActivity login = next(main, LoginActivity.class);
        AppHost.register(login, "13916000001", "abc123");
        logIn(main, login, "13916000001", "abc123");
        tab(main, 4);
        tap(main, R.id.person_info);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        waitFor(() -> text(info, R.id.phone_tv).equals("13916000001"));

        // The photo's path is handed back as the gallery's result after tuku is tapped in the
        // popup.
        String photo = AppHost.photo("hand", 0xF23C6E);
        tap(info, R.id.head_ll);
        tap(AppHost.popup().findViewById(R.id.tuku));
        AppHost.answer(info, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        CropImageActivity crop = AppHost.nextForResult(info, CropImageActivity.class);
        // Done is tapped only after the crop screen's latest dialog has closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(crop, com.soundcloud.android.crop.R.id.btn_done);
        AppHost.returnResult(info, crop);
        answered();
        // Even after the crop returns and its calls finish, the API still reports moren.png; the
        // new avatar reaches the profile only once base_right_tv is tapped and the screen
        // finishes.
        assertTrue(AppHost.get("/admin/api/personalInfoAPI?token=" + Constants.token).contains("moren.png"));
        tap(info, R.id.base_right_tv);
        waitFor(info::isFinishing);
        String after = AppHost.get("/admin/api/personalInfoAPI?token=" + Constants.token);
        assertFalse(after, after.contains("moren.png"));

        tap(main, R.id.person_info);
        UserInfoActivity again = next(main, UserInfoActivity.class);
        tap(again, R.id.nick_name_ll);
        UpdateNickNameActivity nick = next(again, UpdateNickNameActivity.class);
        // Saving an empty name gives the length-rule toast and the escaped pair gives the toast
        // refusing 表情. Only the plain two-character name closes the screen.
        tap(nick, R.id.base_right_tv);
        toast("昵称由2~10位数字或字母、汉字、下划线组成");
        type(nick, R.id.nick_name_et, "米粒\uD83D\uDE00");
        tap(nick, R.id.base_right_tv);
        toast("昵称中不能包含表情");
        type(nick, R.id.nick_name_et, "米粒");
        tap(nick, R.id.base_right_tv);
        waitFor(nick::isFinishing);
        // Opening the profile again from 我的 makes the name come from a newly loaded screen.
        tap(main, R.id.person_info);
        UserInfoActivity shown = next(main, UserInfoActivity.class);
        waitFor(() -> text(shown, R.id.nick_name_tv).equals("米粒"));
    }

    /**
     * Matching on ckjm_btn means only a row with that button visible counts, so the call row is
     * taken from that order.
     */
    @Test
    public void U2_trackMyOrdersCallTheShopAndDeleteARefundedOne() throws Exception {
        MainActivity main = mine("13800000001");
        tap(main, R.id.user_dfw);
        UserOrderActivity orders = next(main, UserOrderActivity.class);
        RecyclerView toServe = shownList(orders, R.id.xfz_vp, R.id.user_order_rv);
        tap(row(toServe, "法式渐变裸粉", R.id.ckjm_btn).findViewById(R.id.call_rl));
        // The call row starts an ACTION_DIAL intent rather than placing a call; the test checks
        // its tel: URI.
        Intent dial = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-88880003", dial.getDataString());
        assertTrue(toServe.getAdapter().getItemCount() >= 2);

        // Tab 3 of the strip holds refunded orders, the same set that order_type=3 returns from
        // the API.
        tabStrip(orders, R.id.xfz_stl, 3);
        RecyclerView refunded = shownList(orders, R.id.xfz_vp, R.id.user_order_rv);
        View row = row(refunded, "法式渐变裸粉", R.id.scdd_btn);
        assertTrue(rowTexts(row, new ArrayList<>()).contains("退款成功"));
        // The count is read before the tap so that the removal can be checked as exactly one row.
        // The API is then asked whether that order number is gone.
        int count = refunded.getAdapter().getItemCount();
        tap(row.findViewById(R.id.scdd_btn));
        toast("删除成功");
        assertEquals(count - 1, refunded.getAdapter().getItemCount());
        assertFalse(AppHost.get("/admin/api/userOrdersInfoAPI?order_type=3&token=" + Constants.token).contains("S202401020004"));
    }

    /**
     * Eleven more refunded orders are made away from the app before it logs in, which gives twelve
     * in the refunded tab. The first load shows ten and the pull up loads the other two.
     */
    @Test
    public void U2_moreThanTenRefundedOrdersLoadPageByPageAndTwoQuickDeletesTakeTheirOwnRows() throws Exception {
        MainActivity main = AppHost.launch();
        // On her other phone she paid for eleven more services and had them refunded: twelve in 退款, 数量 tells them apart.
        for (int n = 2; n <= 12; n++) {
            // Each order is bought with quantity n, marked paid through the notify endpoint with
            // TRADE_SUCCESS, and refunded at 88 times n; n = 5, for example, refunds 440.00. The
            // distinct quantity keeps any two rows' texts from being equal.
            String sn = AppHost.elsewhere("13800000001", "userBuyServiceAPI", "shop_id=1&service_id=1&order_count=" + n
                    + "&order_price=88.00&activity_type=0").getAsJsonObject("data").get("order_sn").getAsString();
            AppHost.post("/admin/api/alipayNotify?out_trade_no=" + sn + "&trade_status=TRADE_SUCCESS");
            AppHost.elsewhere("13800000001", "refund", "out_trade_no=" + sn + "&price=" + (88 * n) + ".00&cancel_reason=plans");
        }
        logIn(main, "13800000001", "123456");
        tab(main, 4);
        tap(main, R.id.user_dfw);
        UserOrderActivity orders = next(main, UserOrderActivity.class);
        tabStrip(orders, R.id.xfz_stl, 3);
        RecyclerView refunded = shownList(orders, R.id.xfz_vp, R.id.user_order_rv);
        // Waiting for exactly ten checks the page size before the pull asks for more.
        waitFor(() -> refunded.getAdapter().getItemCount() == 10);
        pull(refunded, -400);
        // Both pages show: each of the twelve orders once.
        List<List<String>> seen = rows(refunded);
        assertEquals(seen.toString(), 12, seen.size());
        // The HashSet checks that no row repeats: twelve rows with fewer distinct ones would mean
        // a page had been added twice.
        assertEquals(seen.toString(), 12, new HashSet<>(seen).size());

        // Pulling down refreshes back to the first page alone, so the deletes act on ten known
        // rows.
        pull(refunded, 400);
        waitFor(() -> refunded.getAdapter().getItemCount() == 10);
        List<List<String>> before = rows(refunded);
        // Both row views are taken before any delete, so the second tap acts on the second row as
        // it was shown.
        View one = item(refunded, 0);
        View two = item(refunded, 1);
        // Both taps land before the first answer comes back.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        one.findViewById(R.id.scdd_btn).performClick();
        two.findViewById(R.id.scdd_btn).performClick();
        AppHost.settle();
        // Each delete must remove its own row: the eight that remain must equal rows 2 to 9 of the
        // earlier list, and the API total must fall from 12 to 10.
        waitFor(() -> refunded.getAdapter().getItemCount() == 8);
        assertEquals(before.subList(2, 10), rows(refunded));
        String left = AppHost.get("/admin/api/userOrdersInfoAPI?order_type=3&token=" + Constants.token);
        assertTrue(left, left.contains("\"total\":10"));
    }

    @Test
    public void U3_applyForARefund() throws Exception {
        // The refund screen refuses to submit until a reason is checked. Its list offers five
        // reasons, and the fourth (index 3) is checked through an item click before the
        // instructions are typed.
        MainActivity main = mine("13800000001");
        tap(main, R.id.user_dfw);
        UserOrderActivity orders = next(main, UserOrderActivity.class);
        tap(row(shownList(orders, R.id.xfz_vp, R.id.user_order_rv), "金箔碎钻", R.id.tk_btn).findViewById(R.id.tk_btn));
        ApplyForRefundActivity refund = next(orders, ApplyForRefundActivity.class);
        assertEquals("¥ 158.00", text(refund, R.id.refund_price));
        tap(refund, R.id.apply_for_refund_ll);
        toast("请勾选退款理由");
        ListView reasons = refund.findViewById(R.id.option_lv);
        assertEquals(5, reasons.getCount());
        shadowOf(reasons).performItemClick(3);
        assertTrue(((CheckedTextView) reasons.getChildAt(3)).isChecked());
        type(refund, R.id.instructions_et, "临时出差");
        tap(refund, R.id.apply_for_refund_ll);
        toast("退款成功");
        waitFor(refund::isFinishing);
        // After the refund, that order's number appears in the refunded list (order_type=3).
        assertTrue(AppHost.get("/admin/api/userOrdersInfoAPI?order_type=3&token=" + Constants.token).contains("S202401020006"));
    }

    @Test
    public void U4_showMyServiceVoucher() throws Exception {
        // The orders screen is reached here through xfzdd_rl rather than user_dfw.
        MainActivity main = mine("13800000001");
        tap(main, R.id.xfzdd_rl);
        UserOrderActivity orders = next(main, UserOrderActivity.class);
        tap(row(shownList(orders, R.id.xfz_vp, R.id.user_order_rv), "法式渐变裸粉", R.id.ckjm_btn).findViewById(R.id.ckjm_btn));
        CKJMActivity voucher = next(orders, CKJMActivity.class);
        waitFor(() -> text(voucher, R.id.code_tv).equals("100000000007"));
        assertEquals("蔻丹工作室", text(voucher, R.id.name_tv));
        // A PNG file begins with one byte followed by the letters PNG, so reading from index 1
        // tests the image's signature.
        assertTrue(AppHost.get("/qrcode/100000000007.png").startsWith("PNG", 1));
    }

    @Test
    public void U5_reviewAFinishedService() throws Exception {
        // The two photos are made before the screens open, so the image picker can list them. The
        // first cell of the photo grid opens the popup that leads to the picker.
        AppHost.photo("nails1", 0x3366CC);
        AppHost.photo("nails2", 0xCC9933);
        MainActivity main = mine("13800000001");
        tap(main, R.id.user_dpj);
        UserOrderActivity orders = next(main, UserOrderActivity.class);
        tap(row(shownList(orders, R.id.xfz_vp, R.id.user_order_rv), "金箔碎钻", R.id.pj_btn).findViewById(R.id.pj_btn));
        CommentServiceActivity review = next(orders, CommentServiceActivity.class);
        GridView photos = review.findViewById(R.id.noScrollgridview1);
        shadowOf(photos).performItemClick(0);
        tap(AppHost.popup().findViewById(R.id.cxcxz_re));
        MultiImageSelectorActivity picker = AppHost.nextForResult(review, MultiImageSelectorActivity.class);
        // The picker's views are reached by position rather than by id. Child 2 of the content
        // root's first view is the album grid, and child 2 of its child 0 finishes the choice.
        ViewGroup pickerRoot = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView album = (GridView) pickerRoot.getChildAt(2);
        shadowOf(album).performItemClick(0);
        shadowOf(album).performItemClick(1);
        tap(((ViewGroup) pickerRoot.getChildAt(0)).getChildAt(2));
        AppHost.returnResult(review, picker);
        // With two photos returned, the grid's count becomes three.
        waitFor(() -> photos.getAdapter().getCount() == 3);
        tap(review, R.id.base_right_tv);
        // Validation is checked step by step. Without the overall rating the first toast shows;
        // with the rating, the comment and two star bars set, the missing third bar gets its own
        // toast; three stars on it sets the label 感觉一般.
        toast("请对店铺总体服务作出您的评价");
        tap(review, R.id.haoping_rb);
        type(review, R.id.comment_et, "金箔很闪，做工细致。");
        stars(review, R.id.jineng_star, 5);
        stars(review, R.id.taidu_star, 4);
        tap(review, R.id.base_right_tv);
        toast("请给店铺环境打分");
        stars(review, R.id.huanjing_star, 3);
        assertEquals("感觉一般", text(review, R.id.huanjing_pingjia));
        tap(review, R.id.base_right_tv);
        toast("评价成功");
        waitFor(review::isFinishing);
        // The review is read back from the remarks of service 8.
        String remarks = AppHost.get("/admin/api/showShopServiceRemarksAPI?service_id=8&type=2");
        assertTrue(remarks, remarks.contains("金箔很闪，做工细致。"));
    }

    @Test
    public void U6_manageWhoIFollow() throws Exception {
        MainActivity main = mine("13800000001");
        tap(main, R.id.attention_rl);
        MyAttentionActivity follows = next(main, MyAttentionActivity.class);
        SlidingTabLayout tabs = follows.findViewById(R.id.attention_stl);
        waitFor(() -> tabs.getTitleView(0).getText().toString().equals("美甲师(2)"));
        assertEquals("美甲店(1)", tabs.getTitleView(1).getText().toString());
        RecyclerView artists = shownList(follows, R.id.attention_vp, R.id.attention_rv);
        // A bare row call asserts that the row is there, because row throws when nothing matches.
        row(artists, "林晓", 0);
        tap(row(artists, "王可", 0).findViewById(R.id.attention_btn));
        toast("取消关注成功");
        // The tab titles carry counts. After the unfollow, the first tab drops from 2 to 1 once
        // the delayed reload has run.
        later();
        waitFor(() -> tabs.getTitleView(0).getText().toString().equals("美甲师(1)"));
        tap(row(artists, "林晓", 0));
        // A followed artist opens a page identified by the artist_id extra, and the shop tab does
        // the same with shop_id.
        assertEquals("1", next(follows, MjsPrincipalActivity.class).getIntent().getStringExtra("artist_id"));
        tabStrip(follows, R.id.attention_stl, 1);
        tap(row(shownList(follows, R.id.attention_vp, R.id.attention_rv), "花间美甲", 0));
        assertEquals("1", next(follows, MjdPrincipalActivity.class).getIntent().getStringExtra("shop_id"));
    }

    @Test
    public void U7_seeMyFans() throws Exception {
        // This account's fans count shows as (2), and both fans must appear as rows.
        MainActivity main = mine("13800000002");
        tap(main, R.id.fans_rl);
        MyFansActivity fans = next(main, MyFansActivity.class);
        waitFor(() -> text(fans, R.id.fans_num_tv).equals("(2)"));
        RecyclerView list = fans.findViewById(R.id.fans_rv);
        row(list, "小美", 0);
        row(list, "路人甲", 0);
    }

    @Test
    public void U8_seeMyCouponsByState() throws Exception {
        MainActivity main = mine("13800000001");
        tap(main, R.id.coupon);
        CouponActivity coupons = next(main, CouponActivity.class);
        // The strip's tabs are checked in order 0, 1, 2, and on the last the one expected row must
        // be the only one.
        row(shownList(coupons, R.id.coupon_vp, R.id.coupon_rv), "新客立减", 0);
        tabStrip(coupons, R.id.coupon_stl, 1);
        row(shownList(coupons, R.id.coupon_vp, R.id.coupon_rv), "满200减30", 0);
        tabStrip(coupons, R.id.coupon_stl, 2);
        RecyclerView expired = shownList(coupons, R.id.coupon_vp, R.id.coupon_rv);
        row(expired, "春节特惠", 0);
        assertEquals(1, expired.getAdapter().getItemCount());
    }

    @Test
    // On an xhdpi phone: at mdpi the test fonts overflow the coupon card, and the stand-in's list then never lets a pull up begin.
    @Config(qualifiers = "xhdpi")
    public void U8_moreThanTenUnusedCouponsLoadPageByPageAndEmptyWhenTheShopWithdrawsThem() throws Exception {
        MainActivity main = AppHost.launch();
        // The shop issues ten coupons and she claims them all on her other phone: eleven unused with the seed's 新客立减.
        String today = LocalDate.now().toString();
        String end = LocalDate.now().plusDays(30).toString();
        for (int n = 1; n <= 10; n++) {
            AppHost.elsewhere("13800000003", "shopIssuedCouponsAPI", "name=" + URLEncoder.encode("周年庆" + n, "UTF-8")
                    + "&price=5&condition=50&start_time=" + today + "&end_time=" + end + "&create_num=10&limit_num=1&allow=1");
        }
        List<String> ids = new ArrayList<>();
        // The ids come from page 1 of the shop's coupon list, and the customer account then claims
        // each one.
        for (JsonElement c : AppHost.elsewhere("13800000003", "managementShopCouponsAPI", "page=1")
                .getAsJsonObject("data").getAsJsonArray("data")) {
            ids.add(c.getAsJsonObject().get("coup_id").getAsString());
        }
        for (String id : ids) {
            AppHost.elsewhere("13800000001", "getUserCoupons", "cid=" + id);
        }
        logIn(main, "13800000001", "123456");
        tab(main, 4);
        tap(main, R.id.coupon);
        CouponActivity coupons = next(main, CouponActivity.class);
        RecyclerView unused = shownList(coupons, R.id.coupon_vp, R.id.coupon_rv);
        // Ten rows show first, and a pull up brings in the eleventh.
        waitFor(() -> unused.getAdapter().getItemCount() == 10);
        pull(unused, -400);
        List<List<String>> all = rows(unused);
        assertEquals(all.toString(), 11, all.size());
        assertTrue(all.toString(), all.stream().anyMatch(r -> r.contains("新客立减")));
        for (int n = 1; n <= 10; n++) {
            String name = "周年庆" + n;
            assertTrue(all.toString(), all.stream().anyMatch(r -> r.contains(name)));
        }

        // The shop withdraws all its coupons: nothing of hers is left unused.
        ids.add("1");
        // Id 1 is deleted along with the ten claimed coupons. After the pull down refreshes, the
        // list has no rows and the empty view, found through the list's grandparent, is visible.
        for (String id : ids) {
            AppHost.elsewhere("13800000003", "delShopCouponsAPI", "coup_id=" + id);
        }
        pull(unused, 400);
        assertEquals(rows(unused).toString(), 0, unused.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ((View) unused.getParent().getParent()).findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void U9_seeMyBalancePerIdentity() throws Exception {
        MainActivity main = mine("13800000002");
        // Before the balance screen opens, 我的 already shows this account's 146.80. The screen
        // first shows the consumer identity at 0.00 with withdrawal hidden; identity 1 then shows
        // 146.80, a total of 196.80 and the withdraw button.
        waitFor(() -> text(main, R.id.ye_tv).equals("余额 : 146.80"));
        BalanceActivity balance = balance(main);
        waitFor(() -> text(balance, R.id.yue_tv).equals("0.00"));
        assertEquals("消费者", text(balance, R.id.title_name));
        assertEquals(View.GONE, balance.findViewById(R.id.get_money_btn).getVisibility());
        identity(balance, 1);
        waitFor(() -> text(balance, R.id.yue_tv).equals("146.80"));
        assertEquals("美甲师", text(balance, R.id.title_name));
        assertEquals("¥ 196.80", text(balance, R.id.all_in_tv));
        assertEquals(View.VISIBLE, balance.findViewById(R.id.get_money_btn).getVisibility());
    }

    @Test
    public void U10_withdrawMoneyAsAManicurist() throws Exception {
        // Withdrawing 50 from 126.40 must leave 76.40 once the delayed reload has run.
        MainActivity main = mine("13800000007");
        BalanceActivity balance = balance(main);
        identity(balance, 1);
        waitFor(() -> text(balance, R.id.yue_tv).equals("126.40"));
        tap(balance, R.id.get_money_btn);
        Dialog amount = ShadowDialog.getLatestDialog();
        // An empty dialog is refused first. Filling in the amount and the account and confirming
        // closes the first dialog and opens a second, which shows the amount as 50.0.
        tap(amount.findViewById(R.id.sure_tv));
        toast("请输入提现金额");
        ((EditText) amount.findViewById(R.id.price_et)).setText("50");
        ((EditText) amount.findViewById(R.id.name_et)).setText("wangke@alipay.example");
        tap(amount.findViewById(R.id.sure_tv));
        Dialog sure = ShadowDialog.getLatestDialog();
        assertFalse(amount.isShowing());
        assertEquals("提现金额：50.0元", ((TextView) sure.findViewById(R.id.price_tv)).getText().toString());
        tap(sure.findViewById(R.id.sure_tv));
        toast("提现申请已提交");
        later();
        waitFor(() -> text(balance, R.id.yue_tv).equals("76.40"));
    }

    @Test
    public void U11_readBillsABillAndWithdrawalRecords() throws Exception {
        // Identity 2 shows 244.00, which equals the 344.00 total in the withdrawal records less
        // the 100.00 withdrawn.
        MainActivity main = mine("13800000003");
        BalanceActivity balance = balance(main);
        identity(balance, 2);
        waitFor(() -> text(balance, R.id.yue_tv).equals("244.00"));
        tap(balance, R.id.bill_tv);
        BillActivity bills = next(balance, BillActivity.class);
        RecyclerView list = bills.findViewById(R.id.bill_rv);
        row(list, "法式渐变裸粉", 0);
        // Tapping a bill row opens its detail, which is checked by order number, type, state and
        // price.
        tap(row(list, "路人甲", 0));
        BillDetailActivity bill = next(bills, BillDetailActivity.class);
        waitFor(() -> text(bill, R.id.order_sn_tv).equals("S202401020005"));
        assertEquals("购买服务", text(bill, R.id.order_type_tv));
        assertEquals("交易成功", text(bill, R.id.state_tv));
        assertEquals("128.00", text(bill, R.id.order_price_tv));
        // The title bar's right text opens the withdrawal records. Their list starts empty and
        // shows the 100.00 withdrawal only after tixian_end_rb is tapped and the reload runs.
        tap(bills, R.id.base_right_tv);
        GetMoneyRecordActivity records = next(bills, GetMoneyRecordActivity.class);
        waitFor(() -> text(records, R.id.all_money_tv).equals("344.00"));
        assertEquals("100.00", text(records, R.id.get_money_tv));
        RecyclerView withdrawals = records.findViewById(R.id.get_money_rv);
        assertEquals(0, withdrawals.getAdapter().getItemCount());
        tap(records, R.id.tixian_end_rb);
        later();
        row(withdrawals, "100.00", 0);
    }

    @Test
    public void U2_withNothingToServeTheTabRecommendsServices() throws Exception {
        // An account with nothing to serve gets no_data_ll on page 1 of the pager and at least two
        // recommended services. Tapping the first one opens product details with a non-empty id.
        MainActivity main = mine("13800000006");
        tap(main, R.id.user_dfw);
        UserOrderActivity orders = next(main, UserOrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.xfz_vp);
        View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        waitFor(() -> page.findViewById(R.id.no_data_ll).getVisibility() == View.VISIBLE);
        RecyclerView recommended = page.findViewById(R.id.tuijian_rv);
        assertTrue(recommended.getAdapter().getItemCount() >= 2);
        tap(item(recommended, 0));
        assertTrue(next(orders, ProductDetailsActivity.class).getIntent().getStringExtra("id").length() > 0);
    }

    @Test
    public void U10_incompletePayoutInfoLeadsToA2AndOtherIdentitiesAreRefused() throws Exception {
        // This account can switch to neither identity: position 2 is refused, and position 1 asks
        // for the artist's details to be completed. The withdraw button's confirm then opens
        // MJSCertificationActivity with type 2.
        MainActivity main = mine("13800000004");
        BalanceActivity balance = balance(main);
        waitFor(() -> text(balance, R.id.yue_tv).equals("0.00"));
        identity(balance, 2);
        toast("您还不是认证美甲店主");
        identity(balance, 1);
        toast("请先完善您的美甲师信息");
        tap(balance, R.id.get_money_btn);
        tap(AppHost.popup().findViewById(R.id.cofirm));
        MJSCertificationActivity complete = next(balance, MJSCertificationActivity.class);
        assertEquals("2", complete.getIntent().getStringExtra("type"));
    }

    @Test
    public void U10_theServerRefusesMoreThanTheBalance() throws Exception {
        // 500 is more than the 146.80 balance. The dialog first asks for the account; once the
        // confirm goes through, the refusal appears as a toast and the balance stays at 146.80.
        MainActivity main = mine("13800000002");
        BalanceActivity balance = balance(main);
        identity(balance, 1);
        waitFor(() -> text(balance, R.id.yue_tv).equals("146.80"));
        tap(balance, R.id.get_money_btn);
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.price_et)).setText("500");
        tap(amount.findViewById(R.id.sure_tv));
        toast("请输入支付宝账号");
        ((EditText) amount.findViewById(R.id.name_et)).setText("linxiao@alipay.example");
        tap(amount.findViewById(R.id.sure_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        toast("余额不足");
        assertEquals("146.80", text(balance, R.id.yue_tv));
    }
}
