/*
 * Drives the app's real screens under Robolectric through logging in, registering, resetting and
 * changing a password, the registration agreement page and the confirm dialog of the manicurist
 * application. Each test begins with AppHost.launch (directly or through loginScreen), which
 * starts the backend and clears the logged-in Constants. It then acts with AppHost's tap and type
 * helpers and waits, with next and toast, for the screen or toast that the backend's answer leads
 * to. Assertions check Constants, the shared preferences, the JPush alias and, through
 * AppHost.get, the backend's own data.
 */
package com.gartetia.mjyj;

import static com.gartetia.mjyj.AppHost.logIn;
import static com.gartetia.mjyj.AppHost.next;
import static com.gartetia.mjyj.AppHost.tab;
import static com.gartetia.mjyj.AppHost.tap;
import static com.gartetia.mjyj.AppHost.toast;
import static com.gartetia.mjyj.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.ui.login.FindPassWordActivity;
import com.gartetia.mjyj.ui.login.LoginActivity;
import com.gartetia.mjyj.ui.login.RegisterActivity;
import com.gartetia.mjyj.ui.login.UpdatePassWordActivity;
import com.gartetia.mjyj.ui.wd.SettingActivity;
import com.gartetia.mjyj.ui.wd.mjs.MJSCertificationActivity;
import com.gartetia.mjyj.view.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/**
 * L1-L4 logging in and the account, V1 the in-app web page, DG1 the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Tab 4 opens LoginActivity while nobody is logged in, and next waits for that start and
     * builds the screen.
     */
    private static LoginActivity loginScreen() throws Exception {
        MainActivity main = AppHost.launch();
        tab(main, 4);
        return next(main, LoginActivity.class);
    }

    @Test
    public void L1_logInSavesTheSession() throws Exception {
        MainActivity main = AppHost.launch();
        LoginActivity login = logIn(main, "13800000001", "123456");
        toast("登录成功");
        // A saved session has status "1", and the same token sits in Constants and under "token"
        // in the "mjyj_server" preferences. The JPush alias with sequence 0 is "1", and the main
        // pager is back on its first page.
        assertEquals("1", Constants.status);
        assertEquals(Constants.token, login.getSharedPreferences("mjyj_server", Context.MODE_PRIVATE).getString("token", ""));
        assertEquals("1", JPushInterface.getAlias(login, 0));
        assertEquals(0, ((android.support.v4.view.ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
    }

    @Test
    public void L1_theFormIsCheckedAndTheServerRefusesAWrongPassword() throws Exception {
        LoginActivity login = loginScreen();
        // Each submit fixes only the field the previous check refused, so the next check is
        // reached: an empty phone, a 7-digit phone, then the 5-character password "12345". Only
        // the last submit reaches the backend, which refuses "654321".
        tap(login, R.id.login_btn);
        toast("手机号码不能为空");
        type(login, R.id.sjhm_et, "1380000");
        tap(login, R.id.login_btn);
        toast("手机号格式不正确");
        type(login, R.id.sjhm_et, "13800000001");
        type(login, R.id.password_et, "12345");
        tap(login, R.id.login_btn);
        toast("请输入由数字、字母、组成的6~12位数的密码");
        type(login, R.id.password_et, "654321");
        tap(login, R.id.login_btn);
        toast("密码错误");
        // A refused login leaves the screen open and no token saved.
        assertFalse(login.isFinishing());
        assertEquals("", Constants.token);
    }

    @Test
    public void L2_registerThenLogIn() throws Exception {
        LoginActivity login = loginScreen();
        // register returns once RegisterActivity finishes, so the same login screen takes the new
        // account.
        AppHost.register(login, "13900000001", "abc123");
        type(login, R.id.sjhm_et, "13900000001");
        type(login, R.id.password_et, "abc123");
        tap(login, R.id.login_btn);
        toast("登录成功");
    }

    @Test
    public void L2_theAgreementMustBeAccepted() throws Exception {
        LoginActivity login = loginScreen();
        tap(login, R.id.regist_tv);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.sjhm_et, "13900000009");
        type(register, R.id.yzm_et, "1234");
        type(register, R.id.password_et, "abc123");
        tap(register, R.id.register_btn);
        // The first submit has every field filled but the agreement unticked. Emptying the captcha
        // then gives the captcha message instead, so the captcha is checked before the agreement.
        toast("注册本产品需同意用户协议");
        type(register, R.id.yzm_et, "");
        tap(register, R.id.register_btn);
        toast("验证码不能为空");
    }

    @Test
    public void L3_resetAForgottenPassword() throws Exception {
        LoginActivity login = loginScreen();
        AppHost.register(login, "13900000002", "abc123");
        tap(login, R.id.forget_tv);
        FindPassWordActivity find = next(login, FindPassWordActivity.class);
        type(find, R.id.sjhm_et, "13900000002");
        type(find, R.id.yzm_et, "0000");
        type(find, R.id.xmm_et, "xyz789");
        tap(find, R.id.sure_btn);
        // The wrong captcha "0000" is refused and the screen stays open.
        toast("验证码错误或已过期");
        assertFalse(find.isFinishing());
        // captchaFor captures stdout while getcode_btn is tapped, then reads the code the backend
        // logged for this phone.
        type(find, R.id.yzm_et, AppHost.captchaFor("13900000002", () -> {
            tap(find, R.id.getcode_btn);
            toast("验证码已发送");
            return true;
        }));
        tap(find, R.id.sure_btn);
        toast("密码重置成功");
        // A successful reset closes the screen, and the earlier login screen accepts the new
        // password.
        assertTrue(find.isFinishing());
        type(login, R.id.sjhm_et, "13900000002");
        type(login, R.id.password_et, "xyz789");
        tap(login, R.id.login_btn);
        toast("登录成功");
    }

    @Test
    public void L4_changeThePasswordFromSettings() throws Exception {
        MainActivity main = AppHost.launch();
        tab(main, 4);
        LoginActivity first = next(main, LoginActivity.class);
        AppHost.register(first, "13900000003", "abc123");
        // Tab 4 has already opened this login screen, so this overload of logIn reuses it rather
        // than selecting the tab again.
        logIn(main, first, "13900000003", "abc123");
        tab(main, 4);
        tap(main, R.id.setting_btn);
        SettingActivity settings = next(main, SettingActivity.class);
        tap(settings, R.id.xgmm_re);
        UpdatePassWordActivity update = next(settings, UpdatePassWordActivity.class);
        type(update, R.id.ymm_et, "wrong99");
        type(update, R.id.xmm_et, "new456");
        tap(update, R.id.submit_re);
        toast("原密码错误");
        type(update, R.id.ymm_et, "abc123");
        tap(update, R.id.submit_re);
        // A successful change empties the token and opens LoginActivity from the update screen, so
        // the person must log in again with the new password.
        LoginActivity login = next(update, LoginActivity.class);
        assertEquals("", Constants.token);
        type(login, R.id.sjhm_et, "13900000003");
        type(login, R.id.password_et, "new456");
        tap(login, R.id.login_btn);
        toast("登录成功");
    }

    @Test
    public void V1_theAgreementOpensInTheWebPage() throws Exception {
        LoginActivity login = loginScreen();
        tap(login, R.id.regist_tv);
        RegisterActivity register = next(login, RegisterActivity.class);
        tap(register, R.id.protocol_tv);
        WebViewActivity page = next(register, WebViewActivity.class);
        // The shadow WebView reports the address the page loaded, and the same address is then
        // fetched from outside the app to check its body.
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("http://www.agreement-host.example:7777/agreement?type=registered", url);
        assertTrue(AppHost.get(url).contains("用户注册协议"));
    }

    @Test
    public void DG1_theConfirmDialogLetsThePersonEditOnOrSubmit() throws Exception {
        MainActivity main = AppHost.launch();
        logIn(main, "13800000006", "123456");
        tab(main, 4);
        // The tap waits until mjs_rl has a click listener, since a tap before then would do
        // nothing.
        AppHost.waitFor(() -> main.findViewById(R.id.mjs_rl).hasOnClickListeners());
        tap(main, R.id.mjs_rl);
        MJSCertificationActivity apply = next(main, MJSCertificationActivity.class);
        type(apply, R.id.name_et, "周小雨");
        type(apply, R.id.content_et, "五年美甲经验，擅长法式与手绘。");
        tap(apply, R.id.protocol_ll);
        tap(apply, R.id.base_right_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choosing continue_edit_tv only closes the dialog and keeps the form, so a second press
        // of base_right_tv opens a new dialog.
        tap(dialog.findViewById(R.id.continue_edit_tv));
        assertFalse(dialog.isShowing());
        assertFalse(apply.isFinishing());
        tap(apply, R.id.base_right_tv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_submit_tv));
        AppHost.waitFor(apply::isFinishing);
        // After the submit finishes the screen, the backend's myInfo for this token shows
        // artist_status 0.
        assertTrue(AppHost.get("/admin/api/myInfo?token=" + Constants.token).contains("\"artist_status\":0"));
    }
}
