/*
 * Lets the user type a comment for the item whose id comes in the "nail_id" intent extra and posts
 * it to the server. The right title-bar button sends the text through upload only when it is not
 * empty. The request runs on an IO thread and its answer is handled on the main thread. On success
 * the screen sets result 1 and closes.
 */
package com.gartetia.mjyj.ui.mjs;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 评论
 */
public class CommentActivity extends BaseActivity {

    private EditText pl_et;
    private String nail_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        setTitleShow(true);
        setTitle("评论");
        setRightTvShow(true);
        setBarRightText("确定");
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        showLoading();
        showContentView();
        init();
    }

    private void init() {
        nail_id = getIntent().getStringExtra("nail_id");
        pl_et = findViewById(R.id.pl_et);
        setRightClick(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the exact empty string is rejected, so text made only of spaces still
                // counts as a comment and is sent.
                if (!pl_et.getText().toString().equals("")) {
                    upload();
                }else {
                    ToastUtil.showToast("请添加评论");
                }

            }
        });
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void upload() {

        String review_content = pl_et.getText().toString();
        // Sends the shared login token, the item id read in init and the typed text.
        HttpClient.Builder.getMJYJServer().getComment(Constants.token, nail_id, review_content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this,false) {
                    @Override
                    public void onSuccess(Object o) {
                        // Result code 1 is set before finish so that it reaches a caller that
                        // started this screen for a result.
                        setResult(1);
                        finish();
                    }

                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        // The server message is shown before the base class handles the response,
                        // so it appears for any response that carries a non-empty message, not
                        // only on success.
                        if (!response.getMessage().equals("")){
                            ToastUtil.showToast(response.getMessage());
                        }
                        super.onNext(response);
                    }
                });
    }
}
