/*
 * Checks launch and the main screen under Robolectric. Each test starts a fresh MainActivity with
 * AppHost.launch(). It then switches tabs, logs in, or opens the publish popup, and checks three
 * things: the shown texts, the next started activity, and the values in Constants. Login state is
 * watched through Constants.token and Constants.status, which the tests also set directly.
 */
package com.gartetia.mjyj;

import static com.gartetia.mjyj.AppHost.logIn;
import static com.gartetia.mjyj.AppHost.tab;
import static com.gartetia.mjyj.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.ui.login.LoginActivity;
import com.gartetia.mjyj.ui.mt.FbfwActivity;
import com.gartetia.mjyj.ui.mt.FbtzformActivity;
import com.gartetia.mjyj.ui.mt.MtDepictActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * SP1 start, MA1 the five tabs, MA2 the publish menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void SP1_theSplashOpensTheMainScreen() throws Exception {
        MainActivity main = AppHost.launch();
        // The labels of the five tabs and 推荐 must all be on screen once launch returns.
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("美图", "美甲师", "美甲店", "周边", "我的", "推荐")));
    }

    @Test
    public void MA1_tabsSwitchAndTheLastOneAsksToLogIn() throws Exception {
        MainActivity main = AppHost.launch();
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        tab(main, 2);
        assertEquals(2, pager.getCurrentItem());
        tab(main, 4);
        // Without a login, tab 4 starts LoginActivity instead of showing its page, and passes the
        // extra k as 0.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("0", login.getStringExtra("k"));
    }

    @Test
    public void MA1_aSavedLoginRefreshesTheProfileOnEveryTab() throws Exception {
        MainActivity main = AppHost.launch();
        logIn(main, "13800000002", "123456");
        // status is cleared, so the wait below passes only after the tab switch has fetched the
        // profile again. This account then reads status 2, and the publish button shows.
        Constants.status = "";
        tab(main, 1);
        AppHost.waitFor(() -> "2".equals(Constants.status));
        assertEquals(View.VISIBLE, AppHost.pushButton(main).getVisibility());
    }

    @Test
    public void MA1_anExpiredLoginSendsThePersonToLogIn() throws Exception {
        MainActivity main = AppHost.launch();
        logIn(main, "13800000001", "123456");
        AppHost.settle();
        // Logging in elsewhere replaces the saved token on the server.
        AppHost.post("/admin/api/loginAPI?user_phone=13800000001&user_pwd=123456");
        // Switching tabs sends requests with the token that is no longer current.
        tab(main, 1);
        AppHost.toast("请重新登录");
        // each tab's request answers on its own; the one that logs out may come after the first toast
        AppHost.waitFor(() -> Constants.token.isEmpty());
    }

    @Test
    public void MA2_thePublishMenuFollowsTheRole() throws Exception {
        MainActivity main = AppHost.launch();
        // Nobody is logged in yet, so the publish button is gone.
        assertEquals(View.GONE, AppHost.pushButton(main).getVisibility());
        logIn(main, "13800000002", "123456");
        tab(main, 0);
        AppHost.waitFor(() -> AppHost.pushButton(main).getVisibility() == View.VISIBLE);
        tap(AppHost.pushButton(main));
        View menu = AppHost.popup();
        tap(menu.findViewById(R.id.fbfw_re));
        // A non-shop account is refused on services but allowed to start MtDepictActivity.
        AppHost.toast("只有美甲店才能发布服务哦");
        tap(menu.findViewById(R.id.fbmt_re));
        assertEquals(MtDepictActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void MA2_aShopWhoseDepositIsUnpaidCanOnlyPost() throws Exception {
        MainActivity main = AppHost.launch();
        logIn(main, "13800000005", "123456");
        tab(main, 0);
        AppHost.waitFor(() -> AppHost.pushButton(main).getVisibility() == View.VISIBLE);
        tap(AppHost.pushButton(main));
        View popup = AppHost.popup();
        tap(popup.findViewById(R.id.fbfw_re));
        // An unpaid shop is refused on services and pictures. Only posting starts
        // FbtzformActivity.
        AppHost.toast("需交纳保证金才能发布服务哦");
        tap(popup.findViewById(R.id.fbmt_re));
        AppHost.toast("只有美甲师才能发布美图哦");
        tap(popup.findViewById(R.id.fbtz_re));
        assertEquals(FbtzformActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void MA2_aShopWithItsDepositPaidPublishesServices() throws Exception {
        MainActivity main = AppHost.launch();
        logIn(main, "13800000003", "123456");
        tab(main, 0);
        AppHost.waitFor(() -> AppHost.pushButton(main).getVisibility() == View.VISIBLE);
        tap(AppHost.pushButton(main));
        tap(AppHost.popup().findViewById(R.id.fbfw_re));
        // With the deposit paid, fbfw_re starts FbfwActivity directly.
        assertEquals(FbfwActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
