/*
 * Robolectric tests that drive the app as a shop owner through the shop panel: managing
 * manicurists, invitations, store orders, review replies, coupons and full-reduction activities.
 * Every screen is reached from shopPanel, which logs in and opens the panel. staffScreen,
 * inviteScreen, storeOrders and promotions then tap through and pick up each new screen with next.
 * row and find search only the visible view tree, swipeLeft feeds synthetic touches to a list,
 * back stands in for the system returning to a lower screen, and pickDate answers the latest date
 * dialog. Some tests first set server state through AppHost (start, answerInvitation, paidOrder,
 * elsewhere), and then assert on toasts, rows and server responses.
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
import android.app.DatePickerDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.dialog.RefuseServiceDialog;
import com.gartetia.mjyj.ui.mt.FirmOrderActivity;
import com.gartetia.mjyj.ui.wd.mjd.FaBuQuanActivity;
import com.gartetia.mjyj.ui.wd.mjd.InviteMjsActivity;
import com.gartetia.mjyj.ui.wd.mjd.ManageActivity;
import com.gartetia.mjyj.ui.wd.mjd.ManageJianActivity;
import com.gartetia.mjyj.ui.wd.mjd.ManageQuanActivity;
import com.gartetia.mjyj.ui.wd.mjd.ManageShopActivity;
import com.gartetia.mjyj.ui.wd.mjd.MjdManageMjsActivity;
import com.gartetia.mjyj.ui.wd.mjd.ReplyActivity;
import com.gartetia.mjyj.ui.wd.mjd.StoreOrderActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * P7-P12: the shop owner's manicurists, invitations, store orders, reviews, coupons and
 * full-reduction activities, as 13800000003 (花间美甲, deposit paid).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ShopManageJobsTest {

    /** The owner logged in, on the 我的 tab with the shop panel open. */
    private static MainActivity shopPanel() throws Exception {
        // Tab index 4 is the 我的 tab. The shop label must read 美甲店 before the panel row is tapped,
        // so the tap lands on a page that already shows this account's shop.
        MainActivity main = AppHost.launch();
        logIn(main, "13800000003", "123456");
        tab(main, 4);
        waitFor(() -> "美甲店".contentEquals(((TextView) mine(main).findViewById(R.id.mjd_tv)).getText()));
        tap(mine(main).findViewById(R.id.mjd_rl));
        return main;
    }

    /** The 我的 tab's page (other pages reuse its ids). */
    private static View mine(MainActivity main) {
        // Scans the attached fragments for the WDFragment and returns its root view. If it is
        // absent, the test fails with an AssertionError rather than a null view.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.gartetia.mjyj.ui.wd.WDFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 page");
    }

    /**
     * Path: shop panel, then gldp_rl opens ManageShopActivity, then glmjs_ll opens
     * MjdManageMjsActivity.
     */
    private static MjdManageMjsActivity staffScreen() throws Exception {
        MainActivity main = shopPanel();
        tap(mine(main).findViewById(R.id.gldp_rl));
        ManageShopActivity shop = next(main, ManageShopActivity.class);
        tap(shop, R.id.glmjs_ll);
        return next(shop, MjdManageMjsActivity.class);
    }

    /**
     * The add icon on the manicurist list opens the invite screen.
     */
    private static InviteMjsActivity inviteScreen() throws Exception {
        MjdManageMjsActivity staff = staffScreen();
        tap(staff, R.id.add_iv);
        return next(staff, InviteMjsActivity.class);
    }

    /** Types a manicurist ID and presses the keyboard's search key. */
    private static void search(InviteMjsActivity invite, String id) {
        // Typing alone does not search. The editor action with IME_ACTION_SEARCH stands in for the
        // keyboard's search key, and that is what starts the lookup.
        type(invite, R.id.search_et, id);
        ((EditText) invite.findViewById(R.id.search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * The panel button decides which page of the order pager opens: mjd_dfw lands on page 1 and
     * mjd_dpj on page 3, as the tests assert.
     */
    private static StoreOrderActivity storeOrders(int panelButton) throws Exception {
        MainActivity main = shopPanel();
        tap(mine(main).findViewById(panelButton));
        return next(main, StoreOrderActivity.class);
    }

    /** 活动管理 ▸ 优惠券 (quan_ll) or 满减 (jian_ll). */
    private static <T extends Activity> T promotions(int entry, Class<T> screen) throws Exception {
        // hdgl_ll opens ManageActivity, and entry then picks the coupon or full-reduction list,
        // which is returned typed as screen.
        MainActivity main = shopPanel();
        tap(mine(main).findViewById(R.id.hdgl_ll));
        ManageActivity manage = next(main, ManageActivity.class);
        tap(manage, entry);
        return next(manage, screen);
    }

    /** The list row on screen that shows the text. */
    private static View row(Activity screen, String text) throws Exception {
        // A one-element array lets the lambda hand back the match, because a local captured by a
        // lambda must be effectively final.
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(screen.getWindow().getDecorView(), text)) != null);
        View v = found[0];
        // Climbs from the matched text to the item view that is a direct child of the
        // RecyclerView. The text must therefore sit inside a list item.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first, pre-order search that returns the first match. Hidden views and views with no
     * visible area are skipped together with their subtrees, so rows scrolled off screen never
     * match.
     */
    private static View find(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        // contentEquals compares the whole displayed text, so a label that only contains the text
        // does not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group runs zero
        // iterations and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** A finger drags the row to the left across its list, once more if the list took the first drag. */
    private static void swipeLeft(View row) throws Exception {
        // Events go to the list, not the row, so the list's own touch interception decides who
        // handles the drag.
        ViewGroup list = (ViewGroup) row.getParent();
        // At most two drags. The second runs only if the row has still not scrolled, which happens
        // when the list took the first drag.
        for (int drag = 0; drag < 2 && row.getScrollX() == 0; drag++) {
            // Starting at 90% of the width leaves room for the 400 px drag. For a 1000 px row, x
            // starts at 900 and moves through 870, 750 and 500, and the finger lifts at 500.
            float x = row.getWidth() * 0.9f;
            float y = row.getTop() + row.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            // Each step is {action, leftward offset in px}. The offset also sets the event time at
            // offset/10 ms, so the last move and the lift come at t+40 ms.
            int[][] steps = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 30}, {MotionEvent.ACTION_MOVE, 150},
                    {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
            for (int[] step : steps) {
                // obtain takes (downTime, eventTime, action, x, y, metaState). Every event shares
                // down time t, so they form one gesture.
                MotionEvent e = MotionEvent.obtain(t, t + step[1] / 10, step[0], x - step[1], y, 0);
                list.dispatchTouchEvent(e);
                e.recycle();
            }
            // the finger lifts and the row settles
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The top screen closes and the system brings the one below back to the front. */
    private static void back(Activity top, Activity below) throws Exception {
        // finish alone does not bring the lower screen back here. Calling pause and then resume on
        // it runs its resume logic, as a return from the top screen would.
        top.finish();
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(below);
        system.callActivityOnResume(below);
        // a moment passes (the lists refresh after a short delay)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> true);
    }

    /** Picks a day in the date dialog the field opens. */
    private static void pickDate(Activity screen, int field, int year, int month, int day) throws Exception {
        // The tap opens the field's dialog, and the latest dialog shown is taken to be that date
        // picker.
        tap(screen, field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 3 (March) is passed as 2.
        dialog.updateDate(year, month - 1, day);
        // Confirming with the positive button lets the screen's own date callback fill in the
        // field.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Slides the manicurist's row open, taps 解除合作 and waits for the row to leave. */
    private static void endPartnership(MjdManageMjsActivity staff, String name) throws Exception {
        View row = row(staff, name);
        swipeLeft(row);
        // The SwipeMenuLayout must report its menu open before the menu item is tapped.
        assertTrue(((SwipeMenuLayout) row).isMenuOpen());
        // The tap goes to the parent of the 解除合作 label rather than to the label itself.
        tap((View) find(row, "解除合作").getParent());
        toast("解除成功");
        // Passes only once no visible view shows the name anywhere on the screen.
        waitFor(() -> find(staff.getWindow().getDecorView(), name) == null);
    }

    /** "+" on the manicurist list, the ID searched, 邀请 tapped. */
    private static InviteMjsActivity invite(MjdManageMjsActivity staff, String id, String name) throws Exception {
        tap(staff, R.id.add_iv);
        InviteMjsActivity invite = next(staff, InviteMjsActivity.class);
        search(invite, id);
        // Waits for the searched manicurist's name, so 邀请 acts on this search's result and not on
        // an earlier one.
        waitFor(() -> name.contentEquals(((TextView) invite.findViewById(R.id.mjs_name_tv)).getText()));
        tap(invite, R.id.invite_btn);
        return invite;
    }

    @Test
    public void p7EndsAPartnershipWithAManicurist() throws Exception {
        // Invite, accept, then end two partnerships. The second removal checks both the list and
        // the server.
        MjdManageMjsActivity staff = staffScreen();
        InviteMjsActivity invite = invite(staff, "2", "陈雨");
        // Either toast is accepted, because an invitation may already be pending from earlier
        // server state.
        waitFor(() -> ShadowToast.showedToast("邀请已发送") || ShadowToast.showedToast("已邀请过该美甲师，请等待回复"));
        // 陈雨 accepts on her phone
        assertTrue(AppHost.answerInvitation("13800000004", "0"));
        // Returning to the list lets it refresh, so the accepted manicurist's row can appear.
        back(invite, staff);
        row(staff, "陈雨");
        endPartnership(staff, "林晓");
        // Ending the first partnership must leave the newly accepted manicurist on the list.
        assertTrue(texts(staff.findViewById(R.id.mjs_smrv)).contains("陈雨"));
        // the list settles after the row leaves; 陈雨 now stands where 林晓 stood
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        endPartnership(staff, "陈雨");
        // Queries the server's shop-artist list directly with the stored shop id and token. This
        // confirms the removal reached the server and not just the screen.
        assertFalse(AppHost.get("/admin/api/showShopArtistAPI?shop_id=" + Constants.shop_id + "&token=" + Constants.token).contains("陈雨"));
        // without a shop again, she can be invited again
        invite(staff, "2", "陈雨");
        toast("邀请已发送");
    }

    @Test
    public void p8InvitesAManicuristById() throws Exception {
        // Server state is set before the app launches, so the invitation below starts from a known
        // answer.
        AppHost.start();
        AppHost.answerInvitation("13800000004", "1");
        InviteMjsActivity invite = inviteScreen();
        // An empty ID gives the not-found toast, and the result card stays GONE.
        search(invite, "");
        toast("未找到该美甲师");
        assertEquals(View.GONE, invite.findViewById(R.id.content_rl).getVisibility());
        search(invite, "2");
        waitFor(() -> "陈雨".contentEquals(((TextView) invite.findViewById(R.id.mjs_name_tv)).getText()));
        tap(invite, R.id.invite_btn);
        toast("邀请已发送");
    }

    @Test
    public void p8ACertifiedManicuristCanBeInvitedOnceAndOnlyWithoutAShop() throws Exception {
        // Three refusals in turn: a manicurist in another shop, one already in this shop, and a
        // repeat invitation that is still pending.
        InviteMjsActivity invite = inviteScreen();
        search(invite, "3");
        waitFor(() -> "王可".contentEquals(((TextView) invite.findViewById(R.id.mjs_name_tv)).getText()));
        tap(invite, R.id.invite_btn);
        toast("该美甲师已加入其他店铺");
        search(invite, "1");
        waitFor(() -> "林晓".contentEquals(((TextView) invite.findViewById(R.id.mjs_name_tv)).getText()));
        tap(invite, R.id.invite_btn);
        toast("该美甲师已是本店美甲师");
        search(invite, "2");
        waitFor(() -> "陈雨".contentEquals(((TextView) invite.findViewById(R.id.mjs_name_tv)).getText()));
        tap(invite, R.id.invite_btn);
        // The first tap may draw either the sent or the already-invited toast. Waiting for any
        // toast keeps the second tap from racing the first response.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        tap(invite, R.id.invite_btn);
        toast("已邀请过该美甲师，请等待回复");
    }

    @Test
    public void p9RefusesAServiceAndOpensAnOrder() throws Exception {
        AppHost.start();
        // Two paid orders are placed before the UI starts, so both show on the to-serve page.
        AppHost.paidOrder("13800000006", "1", "1", "88.00");
        AppHost.paidOrder("13800000006", "1", "3", "138.00");
        StoreOrderActivity orders = storeOrders(R.id.mjd_dfw);
        assertEquals(1, ((android.support.v4.view.ViewPager) orders.findViewById(R.id.dpdd_vp)).getCurrentItem());
        View cat = row(orders, "星空猫眼");
        assertTrue(texts(cat).contains("路人甲"));
        // Both orders must be on screen before one is refused, so the later check that only one
        // row leaves means something.
        row(orders, "日式单色美甲");
        tap(cat.findViewById(R.id.refuse_btn));
        RefuseServiceDialog dialog = (RefuseServiceDialog) ShadowDialog.getLatestDialog();
        // An empty reason is rejected, and the dialog must stay open for it to be filled in.
        tap(dialog.findViewById(R.id.sure_tv));
        toast("请填写拒绝原因");
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.refuse_et)).setText("美甲师今天休息");
        tap(dialog.findViewById(R.id.sure_tv));
        toast("已拒绝服务，款项将原路退回");
        assertFalse(dialog.isShowing());
        // The refused order's row leaves the list, and the other order stays tappable.
        waitFor(() -> find(orders.getWindow().getDecorView(), "星空猫眼") == null);
        tap(row(orders, "日式单色美甲"));
        FirmOrderActivity detail = next(orders, FirmOrderActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("日式单色美甲"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("订单详情"));
    }

    @Test
    public void p10AnswersACustomerReview() throws Exception {
        StoreOrderActivity orders = storeOrders(R.id.mjd_dpj);
        // The to-review button opens the pager at page 3.
        assertEquals(3, ((android.support.v4.view.ViewPager) orders.findViewById(R.id.dpdd_vp)).getCurrentItem());
        row(orders, "小美");
        View unanswered = row(orders, "颜色不错，等的时间有点久。");
        tap(find(unanswered, "颜色不错，等的时间有点久。"));
        ReplyActivity reply = next(orders, ReplyActivity.class);
        EditText field = reply.findViewById(R.id.reply_et);
        // The Enter key's ACTION_UP submits the reply. With the field empty, this gives the prompt
        // toast.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        toast("请输入回复内容");
        // The reply screen is opened again from the same review row, and next must find this
        // second ReplyActivity.
        tap(find(row(orders, "颜色不错，等的时间有点久。"), "颜色不错，等的时间有点久。"));
        ReplyActivity again = next(orders, ReplyActivity.class);
        type(again, R.id.reply_et, "抱歉久等，下次为您预约优先");
        ((EditText) again.findViewById(R.id.reply_et)).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        toast("回复成功");
        // Back on the list, the refresh should show the new reply text under the review.
        back(again, orders);
        waitFor(() -> find(orders.getWindow().getDecorView(), "抱歉久等，下次为您预约优先") != null);
    }

    /** 发布 from the coupon list: the form filled, two dates picked, published. */
    private static void publishCoupon(ManageQuanActivity coupons, String name) throws Exception {
        tap(coupons, R.id.add_iv);
        FaBuQuanActivity publish = next(coupons, FaBuQuanActivity.class);
        // The amount 15 stays below the 99 threshold, which p11TheCouponFormIsChecked shows the
        // form requires.
        type(publish, R.id.quan_num_et, "50");
        type(publish, R.id.quan_name_et, name);
        type(publish, R.id.quan_price_et, "15");
        type(publish, R.id.quan_amount_et, "99");
        type(publish, R.id.quan_lq_num_et, "2");
        pickDate(publish, R.id.quan_start, 2027, 1, 1);
        pickDate(publish, R.id.quan_end, 2027, 3, 31);
        tap(publish, R.id.quan_runing_iv);
        tap(publish, R.id.quan_sub);
        toast("发布成功");
        // Returning refreshes the coupon list, so later row lookups find the new coupon.
        back(publish, coupons);
    }

    /** Slides the row open and taps its 删除. */
    private static void delete(ManageQuanActivity coupons, String name) throws Exception {
        View row = row(coupons, name);
        swipeLeft(row);
        // The row has slid open when its scroll offset is positive. Only then is the delete button
        // reachable.
        assertTrue(row.getScrollX() > 0);
        tap(row.findViewById(R.id.tv_delete));
        toast("删除成功");
        waitFor(() -> find(coupons.getWindow().getDecorView(), name) == null);
    }

    @Test
    public void p11PublishesAndDeletesCoupons() throws Exception {
        ManageQuanActivity coupons = promotions(R.id.quan_ll, ManageQuanActivity.class);
        row(coupons, "满200减30");
        // Exactly one 新客立减 row must show before publishing, so the final lookup checks that
        // deleting the new coupons left the seeded one alone.
        assertEquals(1, java.util.Collections.frequency(texts(coupons.findViewById(R.id.quan_recycler)), "新客立减"));
        publishCoupon(coupons, "周末特惠");
        publishCoupon(coupons, "会员日券");
        // The row shows the picked end date as 2027-03-31.
        assertTrue(texts(row(coupons, "周末特惠")).contains("2027-03-31"));
        delete(coupons, "会员日券");
        delete(coupons, "周末特惠");
        row(coupons, "新客立减");
    }

    @Test
    public void p11TheCouponFormIsChecked() throws Exception {
        ManageQuanActivity coupons = promotions(R.id.quan_ll, ManageQuanActivity.class);
        tap(coupons, R.id.add_iv);
        FaBuQuanActivity publish = next(coupons, FaBuQuanActivity.class);
        tap(publish, R.id.quan_sub);
        // Submitting an empty form stops at the first check, the issue quantity.
        toast("请输入发放数量");
        type(publish, R.id.quan_num_et, "50");
        type(publish, R.id.quan_name_et, "无门槛券");
        type(publish, R.id.quan_price_et, "20");
        // A coupon amount equal to the threshold (20 and 20) is rejected, since it must be
        // strictly less.
        type(publish, R.id.quan_amount_et, "20");
        tap(publish, R.id.quan_sub);
        toast("优惠券金额不能大于或等于指定金额");
        type(publish, R.id.quan_amount_et, "100");
        type(publish, R.id.quan_lq_num_et, "1");
        tap(publish, R.id.quan_sub);
        // Once the amounts pass, a missing start date is the next check.
        toast("请选择活动开始时间");
        pickDate(publish, R.id.quan_start, 2027, 2, 1);
        // An end date of 2027-01-01 before a start of 2027-02-01 is rejected.
        pickDate(publish, R.id.quan_end, 2027, 1, 1);
        tap(publish, R.id.quan_sub);
        toast("活动结束时间不能小于活动开始时间");
        // A failed check leaves the form open.
        assertFalse(publish.isFinishing());
    }

    @Test
    public void p12PublishesAThreeTierFullReduction() throws Exception {
        ManageJianActivity activities = promotions(R.id.jian_ll, ManageJianActivity.class);
        row(activities, "周年庆满减");
        row(activities, "国庆满减");
        tap(activities, R.id.add_iv);
        FaBuQuanActivity publish = next(activities, FaBuQuanActivity.class);
        tap(publish, R.id.quan_sub);
        toast("请输入活动标题");
        type(publish, R.id.manjian_name_et, "双旦满减");
        type(publish, R.id.manjian_price_et1, "300");
        type(publish, R.id.manjian_price_et2, "40");
        // Each tap of jia adds one more tier of threshold and discount fields.
        tap(publish, R.id.jia);
        type(publish, R.id.manjian_price_et3, "500");
        type(publish, R.id.manjian_price_et4, "80");
        tap(publish, R.id.jia);
        // After two taps, jia is hidden, so three tiers is the most.
        assertEquals(View.GONE, publish.findViewById(R.id.jia).getVisibility());
        type(publish, R.id.manjian_price_et5, "800");
        type(publish, R.id.manjian_price_et6, "150");
        pickDate(publish, R.id.quan_start, 2027, 1, 1);
        pickDate(publish, R.id.quan_end, 2027, 1, 31);
        tap(publish, R.id.quan_sub);
        toast("发布成功");
        back(publish, activities);
        // The row joins the tiers as shown and prints both picked dates.
        assertTrue(texts(row(activities, "双旦满减")).containsAll(java.util.Arrays.asList("满300减40, 500减80, 800减150", "活动时间: 2027-01-01至2027-01-31")));
    }

    /** The activity names down the whole list, as a person reads them scrolling through it. */
    private static java.util.List<String> activityNames(RecyclerView list) throws Exception {
        java.util.List<String> names = new java.util.ArrayList<>();
        // Each position is scrolled into view so its holder is bound.
        // findViewHolderForAdapterPosition gives no holder for an item that is not laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            waitFor(() -> true);
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.manjian_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void p12PullingUpShowsEveryActivityOnce() throws Exception {
        AppHost.start();
        // the owner published ten more on another phone: twelve in all, more than one page
        java.util.List<String> expected = new java.util.ArrayList<>();
        // Inserting each name at the front builds the newest-first order: 第10期 down to 第1期, then
        // the two seeded activities.
        for (int i = 1; i <= 10; i++) {
            AppHost.elsewhere("13800000003", "sendShopActivityAPI", "shop_id=1&name=" + java.net.URLEncoder.encode("第" + i + "期满减", "UTF-8")
                    + "&price=100-10&start_time=2027-01-01&end_time=2027-01-31&allow=1");
            expected.add(0, "第" + i + "期满减");
        }
        expected.addAll(java.util.Arrays.asList("国庆满减", "周年庆满减"));
        ManageJianActivity activities = promotions(R.id.jian_ll, ManageJianActivity.class);
        // The newest activity must show before the pull-up, so the first page has loaded.
        row(activities, "第10期满减");
        RecyclerView list = activities.findViewById(R.id.jian_recycler);
        AppHost.pullUp(activities.findViewById(R.id.refreshLayout), list);
        // Comparing the whole list checks order and count, so a duplicate or a missing item from
        // the second page fails.
        assertEquals(expected, activityNames(list));
    }

    @Test
    public void p12EachTierMustTakeOffLessThanItAsks() throws Exception {
        ManageJianActivity activities = promotions(R.id.jian_ll, ManageJianActivity.class);
        tap(activities, R.id.add_iv);
        FaBuQuanActivity publish = next(activities, FaBuQuanActivity.class);
        type(publish, R.id.manjian_name_et, "清仓满减");
        // A 50 threshold with no discount is stopped with 请输入优惠金额.
        type(publish, R.id.manjian_price_et1, "50");
        tap(publish, R.id.quan_sub);
        toast("请输入优惠金额");
        // A discount equal to its threshold (50 and 50) is rejected, and 5 passes.
        type(publish, R.id.manjian_price_et2, "50");
        tap(publish, R.id.quan_sub);
        toast("优惠券金额不能大于或等于指定金额");
        type(publish, R.id.manjian_price_et2, "5");
        tap(publish, R.id.jia);
        type(publish, R.id.manjian_price_et3, "80");
        // In the second tier, a 90 discount on an 80 threshold is rejected, so every tier is
        // checked, not just the first.
        type(publish, R.id.manjian_price_et4, "90");
        tap(publish, R.id.quan_sub);
        toast("优惠券金额不能大于或等于指定金额");
        assertFalse(publish.isFinishing());
    }
}
