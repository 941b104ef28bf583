/*
 * Lets the artist search for a shop by the text in a search field and then send a request to join
 * it. Pressing the keyboard's search action sends the text to getMjdInfo. A response with code 1
 * shows the shop's logo and name and binds the invite button to that response's shop_id. Any other
 * code, or a failed request, hides the result panel. Each successful search replaces the button's
 * listener, so the button applies to the shop from the latest successful search.
 */
package com.gartetia.mjyj.ui.wd.mjs;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivitySearchShopJoinBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 搜索店铺并申请加入
 */
public class SearchShopJoinActivity extends BaseActivity<ActivitySearchShopJoinBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop_join);
        setTitleShow(true);
        setTitle("申请加入店铺");
        // No request is made on open, so the content view is shown right after the loading view.
        showLoading();
        showContentView();
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        //删除内容"x"
        bindingView.deleteIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clears only the input field; the result panel stays as it was until the next
                // search.
                bindingView.searchEt.setText("");
            }
        });

        //键盘监听事件
        bindingView.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed (true). Other editor actions
                // return false and fall through to the default handling.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Sends the raw field text together with the stored token and artist id; an
                    // empty field is sent as an empty string.
                    HttpClient.Builder.getMJYJServer()
                            .getMjdInfo(Constants.token, Constants.artist_id, bindingView.searchEt.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<JsonObject>() {
                                @Override
                                public void onCompleted() {
                                }

                                // A failed request hides the result panel and shows a message.
                                @Override
                                public void onError(Throwable e) {
                                    bindingView.contentRl.setVisibility(View.GONE);
                                    ToastUtil.showToast("搜索失败，请检查网络");
                                }

                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    // Code 1 means a shop was found. The data object supplies
                                    // shop_logo, shop_name and shop_id.
                                    if (jsonObject.get("code").getAsInt() == 1) {
                                        bindingView.contentRl.setVisibility(View.VISIBLE);
                                        // The logo is center-cropped, and the default head
                                        // portrait is shown if it fails to load.
                                        RequestOptions options = new RequestOptions()
                                                .centerCrop()
                                                .error(R.mipmap.icon_head_portrait);
                                        // The response's shop_logo is a path that is appended to a
                                        // fixed server base address before it is loaded.
                                        Glide.with(SearchShopJoinActivity.this)
                                                .load("http://api.example:7777" + jsonObject.get("data").getAsJsonObject().get("shop_logo").getAsString())
                                                .apply(options)
                                                .into(bindingView.mjsHeadCiv);
                                        bindingView.mjsNameTv.setText(jsonObject.get("data").getAsJsonObject().get("shop_name").getAsString());
                                        //发出申请button
                                        bindingView.inviteBtn.setOnClickListener(new PerfectClickListener() {
                                            // This listener captures the shop_id from this
                                            // search's response. Each tap sends a new join
                                            // request, and the only feedback is a toast.
                                            @Override
                                            protected void onNoDoubleClick(View v) {
                                                //申请加入
                                                HttpClient.Builder.getMJYJServer()
                                                        .applyForShopArtistAPI(Constants.token, Constants.artist_id, jsonObject.get("data").getAsJsonObject().get("shop_id").getAsString())
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new Observer<JsonObject>() {
                                                            @Override
                                                            public void onCompleted() {
                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                ToastUtil.showToast("申请发送失败，请检查网络后重试");
                                                            }

                                                            @Override
                                                            public void onNext(JsonObject jsonObject) {
                                                                // The server's msg is shown whatever the code, so
                                                                // both acceptance and rejection are reported through
                                                                // it.
                                                                ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                                            }
                                                        });
                                            }
                                        });
                                    } else {
                                        // A code other than 1 shows the server's msg and hides any
                                        // earlier result.
                                        ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                        bindingView.contentRl.setVisibility(View.GONE);
                                    }
                                }
                            });
                    // The action is marked as consumed as soon as the request is started, without
                    // waiting for its result.
                    flag = true;
                }
                return flag;
            }
        });
    }
}
