/*
 * Drives the app under Robolectric through a shop owner's jobs: certifying a shop, paying and
 * reclaiming the deposit, the shop overview, editing its information, managing its services and
 * seeing purchased styles. Every test starts in mine(), which launches MainActivity, logs a person
 * in and hands back the view of the WDFragment on tab 4. From that view the tests tap through
 * screens and fetch each started activity with next(). The pick() and place() helpers fill in the
 * picture and place pickers and hand their results back. Outcomes are checked against toasts,
 * on-screen texts and backend answers fetched with Constants.token.
 */
package com.gartetia.mjyj;

import static com.gartetia.mjyj.AppHost.logIn;
import static com.gartetia.mjyj.AppHost.next;
import static com.gartetia.mjyj.AppHost.popup;
import static com.gartetia.mjyj.AppHost.returnResult;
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
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.ui.login.LoginActivity;
import com.gartetia.mjyj.ui.mt.FbfwActivity;
import com.gartetia.mjyj.ui.wd.WDFragment;
import com.gartetia.mjyj.ui.wd.mjd.BZJCouponActivity;
import com.gartetia.mjyj.ui.wd.mjd.BZJPayActivity;
import com.gartetia.mjyj.ui.wd.mjd.LookBZJActivity;
import com.gartetia.mjyj.ui.wd.mjd.MJDCertificationActivity;
import com.gartetia.mjyj.ui.wd.mjd.MJDManageStyleActivity;
import com.gartetia.mjyj.ui.wd.mjd.ManageShopActivity;
import com.gartetia.mjyj.ui.wd.mjd.MjdInfoActivity;
import com.gartetia.mjyj.ui.wd.mjd.SearchMJDStyleActivity;
import com.gartetia.mjyj.ui.wd.mjd.YetBuyStyleActivity;
import com.gartetia.mjyj.view.WebViewActivity;
import com.gartetia.mjyj.view.map.MapView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.soundcloud.android.crop.CropImageActivity;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * P1-P6: the shop owner's certification, deposit, overview, information, services and purchased styles.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOwnerJobsTest {

    /** The person, logged in (registered first where new), on the 我的 tab: its page. */
    private static View mine(String phone) throws Exception {
        MainActivity main = AppHost.launch();
        // A phone starting with 139 is a new account, so it is registered first. Tab 4 without a
        // login starts LoginActivity, which next() picks up, and there the account is registered
        // and then logged in. Any other phone logs in straight from main.
        if (phone.startsWith("139")) {
            tab(main, 4);
            LoginActivity login = next(main, LoginActivity.class);
            AppHost.register(login, phone, "123456");
            logIn(main, login, phone, "123456");
            // Leaves tab 4, so the shared step below switches to it again in both branches.
            tab(main, 0);
        } else {
            // Existing accounts log in directly from the main screen, with the same password that
            // the new accounts are registered with.
            logIn(main, phone, "123456");
        }
        tab(main, 4);
        // Keeps the view of the last WDFragment among the attached fragments. If there is none,
        // page stays null.
        View page = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            page = f instanceof WDFragment ? f.getView() : page;
        }
        // An effectively final copy, so the lambda below can capture it. page itself is reassigned
        // inside the loop, so the lambda cannot capture it.
        View mine = page;
        // A click listener on mjd_rl is the sign that the page has loaded far enough for the tests
        // to tap it.
        waitFor(() -> mine.findViewById(R.id.mjd_rl).hasOnClickListeners());
        return mine;
    }

    /**
     * The cast holds for views from mine(), whose fragment is hosted in MainActivity. Tests use it
     * to reach the activity that next() and back() need.
     */
    private static MainActivity main(View page) {
        return (MainActivity) page.getContext();
    }

    /** Types into a field as a person does: the field takes the focus first (the host's shadow keeps it apart). */
    private static void write(Activity screen, int id, String text) {
        screen.findViewById(id).requestFocus();
        // Without this step the shadow would not report the field as focused, even after
        // requestFocus.
        shadowOf(screen).setCurrentFocus(screen.findViewById(id));
        type(screen, id, text);
    }

    /**
     * Taps the item at position as an AdapterView click, with no row view and the position passed
     * as the id. It first waits until the adapter exists and has more than position items; for
     * example, position 1 needs at least two. It ends with an always-true waitFor after the click.
     */
    private static void item(AdapterView<?> list, int position) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(null, position, position);
        waitFor(() -> true);
    }

    /** In the picker the screen opened: taps the pictures (then 完成 where more may be chosen). */
    private static void pick(Activity screen, int... pictures) throws Exception {
        MultiImageSelectorActivity picker = next(screen, MultiImageSelectorActivity.class);
        // The grid is located by the layout's shape rather than by an id: the content view's first
        // child, and that child's third child.
        AdapterView<?> grid = (AdapterView<?>) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        for (int picture : pictures) {
            item(grid, picture);
        }
        // A picker that has already closed after the taps needs nothing more. If it is still open,
        // the third child of its top bar (the first child of the same root) is tapped to finish.
        if (!picker.isFinishing()) {
            ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
            tap(bar.getChildAt(2));
        }
        // Called whichever way the picker ended, so the picker's result always reaches the screen
        // that started it.
        returnResult(screen, picker);
    }

    /** In the place picker the screen opened: the located place, with the street typed. */
    private static void place(Activity screen, String street) throws Exception {
        // The map screen's root is its content view's first child. The street text goes into the
        // root's third child, and the fourth child is the list of places.
        MapView map = next(screen, MapView.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) root.getChildAt(2)).setText(street);
        ListView list = (ListView) root.getChildAt(3);
        // While the place is still pending, the first item reads 定位中. Waiting until it changes
        // makes the tap choose the located place rather than the placeholder.
        waitFor(() -> !list.getAdapter().getItem(0).toString().contains("定位中"));
        item(list, 0);
        returnResult(screen, map);
    }

    @Test
    public void P1_certifyAsANailShop() throws Exception {
        // The location and five pictures are set up before launch. The five pick() calls below use
        // grid positions 0 to 4.
        AppHost.locate(30.27, 120.15);
        AppHost.photos("front.png", "back.png", "licence.png", "logo.png", "shop.png");
        // A 139 number, so mine() registers a fresh account, whose panel reads 认证美甲店 as asserted
        // next.
        View mine = mine("13900000017");
        assertEquals("认证美甲店", ((TextView) mine.findViewById(R.id.mjd_tv)).getText().toString());
        tap(mine.findViewById(R.id.mjd_rl));
        MJDCertificationActivity apply = next(main(mine), MJDCertificationActivity.class);
        write(apply, R.id.name_et, "林小花");
        write(apply, R.id.sjhm_et, "13912345678");
        write(apply, R.id.dpmc_et, "小花美甲");
        write(apply, R.id.sfzh_et, "330102199001011234");
        write(apply, R.id.zfb_et, "xiaohua@example.com");
        write(apply, R.id.xxdz_et, "文三路 88 号");
        // Submitting with the hours, place and pictures still missing must be refused with 请填写完整.
        tap(apply, R.id.base_right_tv);
        toast("请填写完整");
        tap(apply, R.id.yysj_tv);
        // Chooses the second entry of the popup that yysj_tv opens.
        item((AdapterView<?>) popup().findViewById(R.id.listview), 1);
        tap(apply, R.id.szd_ll);
        place(apply, "文三路 88 号");
        tap(apply, R.id.sfzzm_iv);
        pick(apply, 0);
        tap(apply, R.id.sfzfm_iv);
        pick(apply, 1);
        tap(apply, R.id.scyyzz_iv);
        pick(apply, 2);
        AdapterView<?> logo = apply.findViewById(R.id.noScrollgridview1);
        // The first cell of the logo grid opens a popup, and its cxcxz_re choice starts the
        // picker. The background grid below follows the same path through pz_re.
        item(logo, 0);
        tap(popup().findViewById(R.id.cxcxz_re));
        pick(apply, 3);
        AdapterView<?> background = apply.findViewById(R.id.scdplogo_grid);
        item(background, 0);
        tap(popup().findViewById(R.id.pz_re));
        pick(apply, 4);
        // Both grids must hold two items before the form is submitted. The test reads this as each
        // grid having received its picture.
        waitFor(() -> logo.getAdapter().getCount() == 2 && background.getAdapter().getCount() == 2);
        // With every field filled, the submit stops only at the unchecked agreement.
        tap(apply, R.id.base_right_tv);
        toast("请先同意用户协议");
        tap(apply, R.id.protocol_tv);
        WebViewActivity terms = next(apply, WebViewActivity.class);
        // The loaded URL of the terms page is fetched through AppHost.get, and its content must
        // contain the agreement's title.
        assertTrue(AppHost.get(shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl()).contains("美甲店入驻协议"));
        // Checks the agreement. The submit that follows opens a confirm dialog, and its
        // sure_submit_tv sends the application.
        tap(apply, R.id.protocol_ll);
        tap(apply, R.id.base_right_tv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_submit_tv));
        toast("提交成功，请等待审核");
        waitFor(apply::isFinishing);
        // The panel text is polled after returning to main, because it only reads 待审核 once the
        // page has been refreshed.
        AppHost.back(main(mine));
        waitFor(() -> "待审核".equals(((TextView) mine.findViewById(R.id.mjd_tv)).getText().toString()));
    }

    /** From 我的 of a shop whose deposit is paid: the shop panel, then 管理店铺. */
    private static ManageShopActivity overview(View mine) throws Exception {
        tap(mine.findViewById(R.id.mjd_rl));
        tap(mine.findViewById(R.id.gldp_rl));
        ManageShopActivity shop = next(main(mine), ManageShopActivity.class);
        // A non-empty shop_name means the shop's data has arrived, so callers get a loaded screen.
        waitFor(() -> ((TextView) shop.findViewById(R.id.shop_name)).length() > 0);
        return shop;
    }

    /** The row of the list showing this name (scrolled to, as a person does). */
    private static View row(RecyclerView list, String name) throws Exception {
        // Walks the adapter positions from 0 and scrolls each into view so that its holder is
        // bound. It returns the first row whose texts include name and skips positions without a
        // holder. When no row matches, it throws an AssertionError naming the row.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            waitFor(() -> true);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(name)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The shown view with this text. */
    private static View text(View root, String text) {
        // Depth-first in child order. A match must be a TextView showing exactly this text and
        // currently shown, so hidden copies of the text are passed over. Returns null when nothing
        // matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Gives one entry per adapter position, in order. A position with no bound holder adds an
     * empty string, so the result is always as long as the item count.
     */
    private static List<String> names(RecyclerView list) throws Exception {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            waitFor(() -> true);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            names.add(holder == null ? "" : ((TextView) holder.itemView.findViewById(R.id.name_tv)).getText().toString());
        }
        return names;
    }

    @Test
    public void P2_payTheDepositWithACouponThenReclaimIt() throws Exception {
        // An account whose deposit is unpaid. Its panel shows jnbzj_ll with the two ways to pay.
        View mine = mine("13800000005");
        tap(mine.findViewById(R.id.mjd_rl));
        assertTrue(mine.findViewById(R.id.jnbzj_ll).isShown());
        tap(mine.findViewById(R.id.kuaijiezhifu_ll));
        BZJPayActivity quick = next(main(mine), BZJPayActivity.class);
        // Quick payment fails here and BZJPayActivity stays open. The coupon route is then tried
        // from the same panel underneath.
        tap(quick, R.id.pay_btn);
        toast("支付失败");
        assertFalse(quick.isFinishing());
        tap(mine.findViewById(R.id.youhuiquan_ll));
        BZJCouponActivity coupon = next(main(mine), BZJCouponActivity.class);
        // The button only gets its listener once the coupon data has loaded.
        waitFor(() -> coupon.findViewById(R.id.now_use_btn).hasOnClickListeners());
        assertTrue(coupon.findViewById(R.id.has_data_ll).isShown());
        tap(coupon, R.id.now_use_btn);
        toast("保证金缴纳成功");
        assertTrue(coupon.isFinishing());
        AppHost.back(main(mine));
        // Once back on the page, a listener on gldp_rl shows the panel now reflects a paid
        // deposit, which overview() relies on.
        waitFor(() -> mine.findViewById(R.id.gldp_rl).hasOnClickListeners());
        ManageShopActivity shop = overview(mine);
        tap(shop, R.id.look_btn);
        LookBZJActivity look = next(shop, LookBZJActivity.class);
        tap(look, R.id.return_bzj);
        // The first confirm dialog is cancelled and must close without returning the deposit. The
        // second attempt confirms it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.cancel_tv));
        assertFalse(dialog.isShowing());
        tap(look, R.id.return_bzj);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        toast("保证金已退还");
        // The backend must now report is_bail 0 for the logged-in token.
        assertTrue(AppHost.get("/admin/api/myInfo?token=" + Constants.token).contains("\"is_bail\":0"));
    }

    @Test
    public void P3_seeMyShopOverview() throws Exception {
        ManageShopActivity shop = overview(mine("13800000003"));
        List<String> seen = texts(shop.getWindow().getDecorView());
        // The failure message prints every text collected, so a missing one is easy to spot.
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("花间美甲", "北京市朝阳区工体北路8号", "010-88880001", "营业时间:10:00-22:00")));
        // Only the suffix is fixed, so the number of manicurists is left free.
        assertTrue(((TextView) shop.findViewById(R.id.mjs_num)).getText().toString().endsWith(" 位美甲师"));
        tap(shop, R.id.call_rl);
        // The call row must start a dial intent for the shop's number, not place the call itself.
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-88880001", dial.getDataString());
    }

    @Test
    public void P4_editTheShopInformation() throws Exception {
        AppHost.locate(30.57, 104.07);
        AppHost.photos("logo-new.png", "front-of-shop.png");
        ManageShopActivity shop = overview(mine("13800000008"));
        tap(shop, R.id.update_info_btn);
        MjdInfoActivity info = next(shop, MjdInfoActivity.class);
        // The form is filled from the server. A non-empty name field marks it as loaded.
        waitFor(() -> ((TextView) info.findViewById(R.id.name_et)).length() > 0);
        assertEquals("蔻丹工作室", ((TextView) info.findViewById(R.id.name_et)).getText().toString());
        // The stored phone number fails the format check, so saving is refused until phone_et is
        // rewritten further down.
        tap(info, R.id.base_right_tv);
        toast("手机号格式不正确");
        ImageView logo = info.findViewById(R.id.head_civ);
        ImageView background = info.findViewById(R.id.shop_bg_iv);
        // The shop's pictures have come (Glide's own requests), so a change below is the new picture.
        waitFor(() -> logo.getDrawable() instanceof BitmapDrawable && background.getDrawable() instanceof BitmapDrawable);
        // Kept so that the replacement can be detected by identity, since any new picture is a
        // different Drawable object.
        Drawable oldBackground = background.getDrawable();
        tap(background);
        tap(popup().findViewById(R.id.tuku));
        AppHost.galleryPick(info, 1);
        waitFor(() -> background.getDrawable() != oldBackground);
        // The logo goes through the cropper. After galleryPick the info screen starts
        // CropImageActivity, and done is tapped only once the image shows and the latest dialog
        // has closed.
        tap(info, R.id.head_ll);
        tap(popup().findViewById(R.id.tuku));
        AppHost.galleryPick(info, 0);
        CropImageActivity crop = next(info, CropImageActivity.class);
        waitFor(() -> ((ImageView) crop.findViewById(R.id.crop_image)).getDrawable() != null && !ShadowDialog.getLatestDialog().isShowing());
        tap(crop, R.id.btn_done);
        // Captured after done and before the result is handed back, so the wait below sees the
        // cropped picture replace it.
        Drawable oldLogo = logo.getDrawable();
        returnResult(info, crop);
        waitFor(() -> logo.getDrawable() != oldLogo);
        tap(info, R.id.address_rl);
        // Before a place is chosen, the address reads 北京市东城区. The place picker, located at the
        // coordinates set at the start, must change it to an address in 成都市.
        assertEquals("北京市东城区", ((TextView) info.findViewById(R.id.address_tv)).getText().toString());
        place(info, "春熙路1号");
        assertTrue(((TextView) info.findViewById(R.id.address_tv)).getText().toString().startsWith("成都市"));
        // A valid phone number, so the next save passes the format check that stopped the earlier
        // one.
        write(info, R.id.phone_et, "13800000008");
        tap(info, R.id.base_right_tv);
        toast("修改成功");
        assertTrue(info.isFinishing());
        // The backend record must no longer name the old logo or the old background, and it must
        // carry the new phone number.
        String now = AppHost.get("/admin/api/showShopManageAPI?token=" + Constants.token);
        assertTrue(now, !now.contains("logo3.png") && now.contains("\"shop_tel\":\"13800000008\"")
                && !now.contains("back3.png"));
        tap(shop, R.id.update_info_btn);
        MjdInfoActivity again = next(shop, MjdInfoActivity.class);
        // The reopened form shows the saved address as 四川省成都市, so the change has persisted on the
        // backend.
        waitFor(() -> "四川省成都市".equals(((TextView) again.findViewById(R.id.address_tv)).getText().toString()));
    }

    @Test
    public void P5_manageTheShopsServices() throws Exception {
        ManageShopActivity shop = overview(mine("13800000003"));
        tap(shop, R.id.gldpx_ll);
        MJDManageStyleActivity styles = next(shop, MJDManageStyleActivity.class);
        RecyclerView list = styles.findViewById(R.id.shop_style_rv);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Before any filter, the six services, both listed and not listed, all appear.
        assertTrue(names(list).containsAll(Arrays.asList("手部护理套餐", "美睫嫁接", "星空猫眼", "冰透果冻", "法式渐变裸粉", "日式单色美甲")));
        tap(styles, R.id.title_ll);
        // Entry 4 of the filter popup switches the list, and the title then reads 已上架.
        // AppHost.later(1) runs before the title is read.
        item((AdapterView<?>) popup().findViewById(R.id.znpx_list), 4);
        AppHost.later(1);
        assertEquals("已上架", ((TextView) styles.findViewById(R.id.title_name)).getText().toString());
        // 冰透果冻 must drop out under this filter.
        waitFor(() -> !names(list).contains("冰透果冻"));
        assertTrue(names(list).containsAll(Arrays.asList("星空猫眼", "法式渐变裸粉", "日式单色美甲")));
        // xiajia_iv takes 日式单色美甲 off the listed view, while 星空猫眼 stays in it.
        tap(row(list, "日式单色美甲").findViewById(R.id.xiajia_iv));
        AppHost.later(1);
        waitFor(() -> !names(list).contains("日式单色美甲"));
        assertTrue(names(list).contains("星空猫眼"));
        tap(styles, R.id.title_ll);
        // Entry 5 of the same popup switches to a view that contains 日式单色美甲 again.
        item((AdapterView<?>) popup().findViewById(R.id.znpx_list), 5);
        AppHost.later(1);
        waitFor(() -> names(list).contains("日式单色美甲"));
        tap(row(list, "日式单色美甲").findViewById(R.id.more_iv));
        // more_iv opens FbfwActivity for this service, whose id is 1.
        assertEquals("1", next(styles, FbfwActivity.class).getIntent().getStringExtra("service_id"));
        // shangjia_iv moves the service out of this view once more.
        tap(row(list, "日式单色美甲").findViewById(R.id.shangjia_iv));
        AppHost.later(1);
        waitFor(() -> !names(list).contains("日式单色美甲"));
        // Renewing with xuzu_btn ends in a failed payment.
        tap(row(list, "冰透果冻").findViewById(R.id.xuzu_btn));
        toast("支付失败");
        // shanchu_btn deletes the row outright.
        tap(row(list, "美睫嫁接").findViewById(R.id.shanchu_btn));
        waitFor(() -> !names(list).contains("美睫嫁接"));
        // Entering manage mode and deleting with nothing selected is refused. manage_tv is tapped
        // a second time before searching.
        tap(styles, R.id.manage_tv);
        tap(styles, R.id.delete_ll);
        toast("请选择要删除的服务");
        tap(styles, R.id.manage_tv);
        tap(styles, R.id.search_iv);
        SearchMJDStyleActivity search = next(styles, SearchMJDStyleActivity.class);
        write(search, R.id.search_et, "法式");
        tap(search, R.id.search_tv);
        RecyclerView found = search.findViewById(R.id.shop_style_rv);
        // The search list may have no adapter until the results arrive, hence the null check.
        waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        assertTrue(names(found).contains("法式渐变裸粉"));
        // The search for 法式 keeps 法式渐变裸粉 and leaves out 星空猫眼.
        assertFalse(names(found).contains("星空猫眼"));
    }

    @Test
    public void P6_seePurchasedStyles() throws Exception {
        ManageShopActivity shop = overview(mine("13800000003"));
        tap(shop, R.id.ymks_ll);
        YetBuyStyleActivity bought = next(shop, YetBuyStyleActivity.class);
        View screen = bought.getWindow().getDecorView();
        // Waits until the default 期限购买 page has loaded its rows.
        waitFor(() -> texts(screen).contains("冰透果冻"));
        assertTrue(texts(screen).containsAll(Arrays.asList("期限购买", "法式渐变裸粉", "冰透果冻", "¥ 158.00", "¥ 49.00")));
        // Tapping the 订单购买 label moves the pager to item 1.
        tap(text(screen, "订单购买"));
        ViewPager pages = bought.findViewById(R.id.mjs_viewpager);
        assertEquals(1, pages.getCurrentItem());
        AppHost.later(1);
        // The page's own rows then replace the first page's, so 冰透果冻 must no longer show.
        pages.computeScroll(); // the host draws no frames: one is drawn once the page's scroll has run its time
        waitFor(() -> texts(screen).contains("星空猫眼"));
        assertFalse(texts(screen).contains("冰透果冻"));
    }

    @Test
    public void P6_pullingUpShowsEachPurchasedStyleOnce() throws Exception {
        AppHost.start();
        // on another phone the owner buys four more styles for a day and pays: six in 期限购买, more than its page of five
        for (String nail : new String[]{"2", "3", "4", "6"}) {
            String sn = AppHost.elsewhere("13800000003", "submitNailOrderAPI", "nail_id=" + nail + "&order_price=9.90")
                    .getAsJsonObject("data").get("order_sn").getAsString();
            AppHost.post("/admin/api/alipayNotify?out_trade_no=" + sn + "&trade_status=TRADE_SUCCESS");
        }
        ManageShopActivity shop = overview(mine("13800000003"));
        tap(shop, R.id.ymks_ll);
        YetBuyStyleActivity bought = next(shop, YetBuyStyleActivity.class);
        ViewPager pages = bought.findViewById(R.id.mjs_viewpager);
        // The 期限购买 list is read from the view of the fragment that getItem(0) returns.
        View page = ((android.support.v4.app.FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
        RecyclerView list = page.findViewById(R.id.attention_rv);
        // Waits until the first page of rows includes 冰透果冻 before pulling up.
        row(list, "冰透果冻");
        // With six bought styles and a page of five, the pull-up must fetch a second page to show
        // them all.
        AppHost.pullUp(page.findViewById(R.id.refreshLayout), list);
        List<String> names = new ArrayList<>();
        // Unlike names(), this loop has no guard for a position without a holder.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            waitFor(() -> true);
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.service_name_tv)).getText().toString());
        }
        // Both lists are sorted so that only their contents are compared. Each of the six names
        // must appear exactly once, so a row repeated from the first page makes the lists differ.
        names.sort(null);
        List<String> expected = new ArrayList<>(Arrays.asList("法式渐变裸粉", "星空猫眼", "樱花手绘", "复古红格纹", "冰透果冻", "金箔碎钻"));
        expected.sort(null);
        assertEquals(expected, names);
    }

    @Test
    public void P2_theDepositStaysWhileOrdersAwaitService() throws Exception {
        ManageShopActivity shop = overview(mine("13800000003"));
        tap(shop, R.id.look_btn);
        LookBZJActivity look = next(shop, LookBZJActivity.class);
        tap(look, R.id.return_bzj);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.sure_tv));
        // The backend refuses the refund because this shop has orders awaiting service. The dialog
        // closes anyway.
        toast("还有待服务的订单，暂不能退还保证金");
        assertFalse(dialog.isShowing());
        // is_bail stays at 1 for the logged-in token.
        assertTrue(AppHost.get("/admin/api/myInfo?token=" + Constants.token).contains("\"is_bail\":1"));
    }
}
