/*
 * Login screen that checks the phone number and password, calls doLogin behind a progress dialog,
 * and on success copies the user's fields into the static Constants session values. It also saves
 * the phone number and token through ExampleHelper under "mjyj_server" and sets the JPush alias to
 * the user id. The intent extra "k" becomes returnTarget, which decides how the screen is left,
 * and the back row, system back and a successful login all route the same way. For "0" the screen
 * returns RESULT_OK with msg "0". For "2" it opens MainActivity through BarUtils. Any other value
 * simply finishes.
 */
package com.gartetia.mjyj.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gartetia.mjyj.MainActivity;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.LoginBean;
import com.gartetia.mjyj.databinding.ActivityLoginBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.ExampleHelper;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    private MaterialDialog mMaterialDialog;
    private MaterialDialog.Builder mBuilder;
    /**
     * Starts empty so that the equals checks never meet null. Read-only after onCreate.
     */
    private String returnTarget = "";
    /**
     * Preference helper shared by the prefill in onCreate and the save after login.
     */
    ExampleHelper sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        int type = StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.StatusBarDarkMode(this, type);
        setTitleShow(false);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.red_tab), 0);
        showLoading();
        showContentView();
        // A missing "k" extra gives an empty target, which takes the plain finish branch.
        if (getIntent().getStringExtra("k") != null) {
            returnTarget = getIntent().getStringExtra("k");
        } else {
            returnTarget = "";
        }
        sp = new ExampleHelper(LoginActivity.this, "mjyj_server");
        // Prefills the phone number saved by the last successful login.
        bindingView.sjhmEt.setText(sp.getValue("user_phone"));

        // With a phone number already filled in, focus goes straight to the password field.
        if (bindingView.sjhmEt.getText().toString().equals("")) {
            bindingView.sjhmEt.requestFocus();
        } else {
            bindingView.passwordEt.requestFocus();
        }

        addKeyEvent();
    }

    private void addKeyEvent() {
        // The same three-way routing as onBackPressed, but without the default back handling
        // afterwards.
        bindingView.backRelayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                if (returnTarget.equals("0")) {
                    intent.putExtra("msg","0");
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (returnTarget.equals("2")) {
                    // For target "2" the intent carries no extras.
                    BarUtils.startActivityByIntentDataForFinish(LoginActivity.this, MainActivity.class, intent);
                } else {
                    finish();
                }
            }
        });

        bindingView.forgetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BarUtils.startActivity(LoginActivity.this, FindPassWordActivity.class);
            }
        });
        bindingView.registTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BarUtils.startActivity(LoginActivity.this, RegisterActivity.class);
            }
        });

        //登录事件
        bindingView.loginBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty phone number gets its own message before the format check runs.
                if (bindingView.sjhmEt.getText().toString().equals("")) {
                    ToastUtil.showToast("手机号码不能为空");
                } else if (!Utils.isMobileNO(bindingView.sjhmEt.getText().toString())&&!bindingView.sjhmEt.getText().toString().equals("")) {
                    ToastUtil.showToast("手机号格式不正确");
                } else if (!Utils.isPasswordNO(bindingView.passwordEt.getText().toString())) {
                    ToastUtil.showToast("请输入由数字、字母、组成的6~12位数的密码");
                } else {
                    // A fresh dialog is built for each attempt. It is dismissed in onSuccess and
                    // in onFailure.
                    mBuilder = new MaterialDialog.Builder(LoginActivity.this);
                    mBuilder.progress(true, 0).content(R.string.progress);
                    mMaterialDialog = mBuilder.build();
                    mMaterialDialog.show();
                    HttpClient.Builder.getMJYJServer().doLogin(bindingView.sjhmEt.getText().toString(),bindingView.passwordEt.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe( new BaseObserverHttp<LoginBean>(LoginActivity.this,false) {

                                @Override
                                public void onSuccess(LoginBean mdata) {
                                    // The dialog is dismissed first, so it closes even when the
                                    // body is null.
                                    mMaterialDialog.dismiss();
                                    // A null body stores nothing and keeps the user on this
                                    // screen.
                                    if (mdata != null) {
                                        // These static Constants fields are the app-wide login
                                        // state that other screens read.
                                        Constants.islogin=true;
                                        Constants.token = mdata.getUser_token();
                                        Constants.status=mdata.getUser_type();
                                        Constants.shop_id=mdata.getShop_id();
                                        Constants.artist_id=mdata.getArtist_id();
                                        Constants.user_nickname=mdata.getDetails().getUser_info().getUser_nickname();
                                        Constants.phone=mdata.getPhone();
                                        Constants.is_bail=mdata.getDetails().getUser_info().getIs_bail();
                                        Constants.user_id = mdata.getUser_id();
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        // The whole LoginBean travels as a Serializable under
                                        // "UserInfo". Only the "0" and "2" routes use this intent.
                                        bundle.putSerializable("UserInfo", mdata);
                                        intent.putExtras(bundle);
                                        // Saving the phone number here is what makes the prefill
                                        // in onCreate work next time.
                                        sp.putValue("user_phone", bindingView.sjhmEt.getText().toString());
                                        sp.putValue("token", mdata.getUser_token());
                                        if (returnTarget.equals("0")) {
                                            intent.putExtra("msg","0");
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else if (returnTarget.equals("2")) {
                                            BarUtils.startActivityByIntentDataForFinish(LoginActivity.this, MainActivity.class, intent);
                                        } else {
                                            finish();
                                        }
                                        // finish() does not end this method, so the alias is set
                                        // after every route, with sequence 0 and the user id as
                                        // the alias.
                                        JPushInterface.setAlias(LoginActivity.this,0, Constants.user_id);
                                    }
                                }

                                @Override
                                public void onFailure(int errorCode, String msg) {
                                    super.onFailure(errorCode,msg);
                                    mMaterialDialog.dismiss();
                                }

                                @Override
                                public void onNext(HttpResponse<LoginBean> mdata) {
                                    // The server message is toasted before the base handling, so
                                    // it appears for both successful and failed logins.
                                    ToastUtil.showToast(mdata.getMessage());
                                    super.onNext(mdata);
                                }
                            });
                }
            }

        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        if (returnTarget.equals("0")) {
            intent.putExtra("msg","0");
            setResult(RESULT_OK, intent);
            finish();
        } else if (returnTarget.equals("2")) {
            BarUtils.startActivityByIntentDataForFinish(LoginActivity.this, MainActivity.class, intent);
        } else {
            finish();
        }
        // The default back handling also runs after whichever branch was taken.
        super.onBackPressed();
    }

}
