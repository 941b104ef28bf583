/*
 * Password reset screen where the user enters a phone number, requests a verification code, then
 * submits the phone number, code and a new password. The code button checks the phone format,
 * issues the request through ImpGetVerificationCodeModel with this screen's type, and starts the
 * button countdown. The confirm button checks phone, password and code in that order, then calls
 * forgetPassWord on the IO scheduler with delivery on the main thread. Both buttons use
 * PerfectClickListener, which handles repeated clicks through onNoDoubleClick.
 */
package com.gartetia.mjyj.ui.login;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityFindPasswordBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.login.IModel.IGetVerificationCodeModel;
import com.gartetia.mjyj.model.login.ImpModel.ImpGetVerificationCodeModel;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.CountDownButtonHelper;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindPassWordActivity extends BaseActivity<ActivityFindPasswordBinding> {

    /**
     * Constant type value sent with every verification-code request from this screen.
     */
    private String type = "2";
    private CountDownButtonHelper helper;//获取验证码按钮倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        setTitleShow(true);
        setRightTvShow(false);
        setTitle("找回密码");
        showLoading();
        // Countdown helper bound to the code button, built with its label text and the values 120
        // and 1. It runs only when started after a valid code request.
        helper = new CountDownButtonHelper(bindingView.getcodeBtn, "获取验证码", 120, 1);
        showContentView();
        addKeyEvent();
    }

    public void addKeyEvent(){
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back only closes the screen and sends no result.
                finish();
            }
        });

        //获取验证码
        bindingView.getcodeBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An invalid phone number stops here, so no request is sent and the countdown does
                // not start.
                if (!Utils.isMobileNO(bindingView.sjhmEt.getText().toString())){
                    ToastUtil.showToast("手机号格式不正确");
                }else{
                    // A new model is created for each accepted click.
                    IGetVerificationCodeModel iGetVerificationCodeModel = new ImpGetVerificationCodeModel(FindPassWordActivity.this);
                    iGetVerificationCodeModel.getVerificationCode(bindingView.sjhmEt.getText().toString(),type);
                    // The countdown starts as soon as the request is issued, without waiting for a
                    // reply.
                    helper.start();
                }
            }
        });

        //确定修改密码
        bindingView.sureBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run in order, and only the first failure is reported. For example, an
                // invalid phone number with an empty code shows only the phone message.
                if (!Utils.isMobileNO(bindingView.sjhmEt.getText().toString())){
                    ToastUtil.showToast("手机号格式不正确");
                }else if (!Utils.isPasswordNO(bindingView.xmmEt.getText().toString())){
                    ToastUtil.showToast("请输入由数字、字母、组成的6~12位数的密码");
                }
                else if (bindingView.yzmEt.getText().toString().equals("")){
                    ToastUtil.showToast("请输入验证码");
                }
                else{
                    // The field texts are read again at send time, so edits made after the code
                    // request are what the server receives.
                    HttpClient.Builder.getMJYJServer().forgetPassWord(bindingView.sjhmEt.getText().toString(),
                            bindingView.yzmEt.getText().toString(),bindingView.xmmEt.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe( new BaseObserverHttp<Object>(FindPassWordActivity.this,false) {
                                // The server message is toasted in onNext; a reset closes the screen.
                                @Override
                                public void onSuccess(Object data) {
                                    finish();
                                }

                                @Override
                                public void onNext(HttpResponse<Object> mdata) {
                                    super.onNext(mdata);
                                    ToastUtil.showToast(mdata.getMessage());
                                }
                            });
                }
            }
        });

    }

}
