/*
 * Lets a logged-in user change the password: addKeyEvent wires the back action and a submit button
 * that checks both password fields with isPasswordNO before calling the server with
 * Constants.token. The server's message is shown as a toast for each response. On success the
 * shared login state in Constants is cleared and the login screen is opened.
 */
package com.gartetia.mjyj.ui.login;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityUpdatePasswordBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePassWordActivity extends BaseActivity<ActivityUpdatePasswordBinding>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        setTitleShow(true);
        setTitle("修改密码");
        showLoading();
        showContentView();
        addKeyEvent();
    }

    public void addKeyEvent(){

        // The back action just closes this screen and sends no request.
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.submitRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // xmmEt is checked before ymmEt with the same rule and the same toast, so the
                // message does not say which field failed.
                if (!Utils.isPasswordNO(bindingView.xmmEt.getText().toString())){
                    ToastUtil.showToast("请输入由数字、字母、组成的6-12位数的密码");
                }else if (!Utils.isPasswordNO(bindingView.ymmEt.getText().toString())){
                    ToastUtil.showToast("请输入由数字、字母、组成的6-12位数的密码");
                }else{

                    // Note the argument order: ymmEt is passed before xmmEt, and Constants.token
                    // is read at click time.
                    HttpClient.Builder.getMJYJServer().updatePassWord(Constants.token, bindingView.ymmEt.getText().toString(), bindingView.xmmEt.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserverHttp<Object>(UpdatePassWordActivity.this,false) {
                                @Override
                                public void onNext(HttpResponse<Object> httpResponse) {
                                    // The server's message is shown before the response goes to
                                    // super.onNext for the base observer's own processing.
                                    ToastUtil.showToast(httpResponse.getMessage());
                                    super.onNext(httpResponse);
                                }

                                @Override
                                public void onSuccess(Object o) {

                                    // the password changed, so the user has to log in again
                                    Constants.token = "";
                                    // Both shared fields are reset before the login screen opens,
                                    // so any code that reads Constants afterwards sees a
                                    // logged-out state.
                                    Constants.islogin = false;
                                    BarUtils.startActivityForFinish(UpdatePassWordActivity.this, LoginActivity.class);
                                }
                            });

                }
            }
        });
    }
}
