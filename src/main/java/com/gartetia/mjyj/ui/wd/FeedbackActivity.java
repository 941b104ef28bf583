/*
 * Sends user feedback together with a contact. The submit handler checks, in order, that the
 * feedback text is non-empty, that the contact is non-empty, and that the trimmed contact passes
 * the email, QQ or mobile-number check, showing a toast at the first failure. Only then is the
 * request posted, and on a response the screen shows the server's message and closes.
 */
package com.gartetia.mjyj.ui.wd;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityFeedbackBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitleShow(true);
        setTitle("意见反馈");
        setRightTvShow(false);
        showLoading();
        showContentView();
        addKeyEvent();
    }


    public void addKeyEvent(){
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //提交反馈
        bindingView.tjfkRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptiness is checked on the raw text, so spaces alone pass; the contact is
                // trimmed only for the format check.
                if (bindingView.tjfkEt.getText().toString().equals("")){
                    ToastUtil.showToast("请输入反馈内容");
                }else if (bindingView.lxfsEt.getText().toString().equals("")){
                    ToastUtil.showToast("请输入您的联系方式");
                }else {
                    if (Utils.isEmail(bindingView.lxfsEt.getText().toString().trim()) ||
                            Utils.isQQCorrect(bindingView.lxfsEt.getText().toString().trim()) ||
                            Utils.isMobileNO(bindingView.lxfsEt.getText().toString().trim())) {
                        // The untrimmed texts are sent, not the trimmed contact that was
                        // validated.
                        HttpClient.Builder.getMJYJServer().feedback(Constants.token,bindingView.tjfkEt.getText().toString(),
                                bindingView.lxfsEt.getText().toString())
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserverHttp<Object>(FeedbackActivity.this, false) {
                                    @Override
                                    public void onSuccess(Object data) {
                                    }

                                    @Override
                                    public void onNext(HttpResponse<Object> t) {
                                        // The toast and finish run for each response that reaches
                                        // onNext, after the base observer has handled it;
                                        // onSuccess itself does nothing.
                                        super.onNext(t);
                                        ToastUtil.showToast(t.getMessage());
                                        finish();

                                    }
                                });
                    } else {
                        ToastUtil.showToast("内容格式有误");
                    }
                }
            }
        });
    }
}
