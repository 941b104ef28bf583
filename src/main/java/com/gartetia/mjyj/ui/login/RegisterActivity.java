/*
 * Runs the registration screen: onCreate styles the status bar, shows the content and wires every
 * control in addKeyEvent. The code button checks the phone number, asks the verification-code
 * model to send a code for type "1", and starts a countdown helper whose finish listener enables
 * the button again. The register button runs a fixed chain of checks (phone, code, password,
 * agreement icon) and only then posts the three fields to the server, closing the screen on
 * success. Whether the agreement is accepted is held only in the protocol image view's current
 * drawable, which the agreement row toggles.
 */
package com.gartetia.mjyj.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityRegisterBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.login.IModel.IGetVerificationCodeModel;
import com.gartetia.mjyj.model.login.ImpModel.ImpGetVerificationCodeModel;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.CountDownButtonHelper;
import com.gartetia.mjyj.view.WebViewActivity;
import com.gartetia.mjyj.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    /**
     * Request type sent with every verification-code request from this screen; nothing here
     * changes it.
     */
    private String type = "1";
    /**
     * Created in addKeyEvent, so addKeyEvent has to run before the code button is clicked.
     */
    private CountDownButtonHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // This local int shadows the type field; it only carries the light-mode result into
        // StatusBarDarkMode, and the field keeps "1".
        int type = StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.StatusBarDarkMode(this, type);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.red_tab), 0);
        setTitleShow(false);
        showLoading();
        showContentView();
        addKeyEvent();
    }

    private void addKeyEvent() {
        // Built with 2 * 60 = 120 and a step of 1; the listener below is the only place here that
        // enables the code button again.
        helper = new CountDownButtonHelper(bindingView.getcodeBtn, "获取验证码", 2 * 60, 1);
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
                bindingView.getcodeBtn.setEnabled(true);
            }
        });
        bindingView.backRelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.getcodeBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run in order and only the first failure shows a toast, so an empty number
                // gets the empty-number message and never the format message.
                if (bindingView.sjhmEt.getText().toString().equals("")) {
                    ToastUtil.showToast("手机号码不能为空");
                } else if (!Utils.isMobileNO(bindingView.sjhmEt.getText().toString()) && !bindingView.sjhmEt.getText().toString().equals("")) {
                    ToastUtil.showToast("手机号格式不正确");
                } else if ((!bindingView.sjhmEt.getText().toString().equals("")) && (Utils.isMobileNO(bindingView.sjhmEt.getText().toString()))) {
                    IGetVerificationCodeModel iGetVerificationCodeModel = new ImpGetVerificationCodeModel(RegisterActivity.this);
                    iGetVerificationCodeModel.getVerificationCode(bindingView.sjhmEt.getText().toString(), type);
                    helper.start();
                }
            }
        });
        bindingView.registerBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (bindingView.sjhmEt.getText().toString().equals("")) {
                    ToastUtil.showToast("手机号码不能为空");
                } else if (!Utils.isMobileNO(bindingView.sjhmEt.getText().toString()) && !bindingView.sjhmEt.getText().toString().equals("")) {
                    ToastUtil.showToast("手机号格式不正确");
                } else if (bindingView.yzmEt.getText().toString().equals("")) {
                    ToastUtil.showToast("验证码不能为空");
                } else if (!Utils.isPasswordNO(bindingView.passwordEt.getText().toString())) {
                    ToastUtil.showToast("请输入由数字、字母、组成的6~12位数的密码");
                } else if ((bindingView.protocolIv.getDrawable().getCurrent().getConstantState()).equals(CommonUtils.getDrawable(R.mipmap.icon_protocol).getConstantState())) {
                    // the unchecked icon means the user agreement has not been accepted
                    ToastUtil.showToast("注册本产品需同意用户协议");
                } else {
                    // The request runs on the IO scheduler and its results are delivered on the
                    // main thread, so onSuccess can show a toast and finish the activity from the
                    // UI thread.
                    HttpClient.Builder.getMJYJServer().doRegister(bindingView.sjhmEt.getText().toString(), bindingView.yzmEt.getText().toString(), bindingView.passwordEt.getText().toString()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<Object>(RegisterActivity.this, false) {
                        @Override
                        public void onSuccess(Object s) {
                            ToastUtil.showToast("注册成功");
                            RegisterActivity.this.finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors get only the base observer's handling, and the screen stays
                            // open for another try.
                            super.onError(e);
                        }
                    });
                }

            }
        });
        bindingView.agreeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles by comparing constant states; the register check treats icon_protocol as
                // not accepted, so both places must use the same two drawables.
                if ((bindingView.protocolIv.getDrawable().getCurrent().getConstantState()).equals(CommonUtils.getDrawable(R.mipmap.icon_protocol).getConstantState())) {
                    bindingView.protocolIv.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.protocol_ok));
                } else {
                    bindingView.protocolIv.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.icon_protocol));
                }
            }
        });
        bindingView.protocolTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                // The agreement page address goes to WebViewActivity under the "url" extra key.
                intent.putExtra("url", "http://www.agreement-host.example:7777/agreement?type=registered");
                BarUtils.startActivityByIntentData(RegisterActivity.this, WebViewActivity.class, intent);
            }
        });
        bindingView.loginTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the login screen through BarUtils.startActivityForFinish rather than a
                // plain start.
                BarUtils.startActivityForFinish(RegisterActivity.this, LoginActivity.class);
            }
        });
    }

}
