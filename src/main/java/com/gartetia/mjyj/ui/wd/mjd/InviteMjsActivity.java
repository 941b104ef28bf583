/*
 * Looks up a nail artist in the search box and lets the shop invite that artist. Pressing the
 * keyboard's search action sends the typed text, with the shared static Constants.token and
 * Constants.shop_id, to getMjsDetail. A code of 1 fills and shows the result panel and wires the
 * invite button to send that result's artist_id to inviteMjs. Any other code or an error hides the
 * panel and shows a toast. Both requests run on the io scheduler and deliver results on the main
 * thread, where the views are changed.
 */
package com.gartetia.mjyj.ui.wd.mjd;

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
import com.gartetia.mjyj.databinding.ActivityInviteMjsBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteMjsActivity extends BaseActivity<ActivityInviteMjsBinding>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invite_mjs);
        setTitleShow(true);
        setTitle("邀请美甲师");

        // Nothing is fetched when the screen opens, so the content view replaces the loading state
        // at once.
        showLoading();
        showContentView();

        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Only the text is cleared; the result panel keeps whatever the last search left in it.
        bindingView.deleteIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.searchEt.setText("");
            }
        });

        // Only the IME search action starts a request; the Enter key or other actions do not.
        bindingView.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The field text is sent exactly as typed, with no trimming, and an empty
                    // string is still sent.
                    HttpClient.Builder.getMJYJServer().getMjsDetail(Constants.token,Constants.shop_id,bindingView.searchEt.getText().toString())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<JsonObject>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed request hides the panel, so a result from an
                                    // earlier search is not left showing.
                                    bindingView.contentRl.setVisibility(View.GONE);
                                    ToastUtil.showToast("搜索失败，请检查网络");
                                }

                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    // The "code", "data", "avator", "name" and "artist_id" keys
                                    // must all be present; if one is missing, the Gson getter
                                    // throws inside onNext.
                                    if (jsonObject.get("code").getAsInt() == 1) {
                                        bindingView.contentRl.setVisibility(View.VISIBLE);
                                        // If the avatar fails to load, the bundled head-portrait
                                        // icon is drawn instead, center-cropped like the photo.
                                        RequestOptions options = new RequestOptions()
                                                .centerCrop()
                                                .error(R.mipmap.icon_head_portrait);
                                        // "avator" holds a path that is appended to a fixed server
                                        // base to form the image URL.
                                        Glide.with(InviteMjsActivity.this)
                                                .load("http://www.app-server.example:7777" + jsonObject.get("data").getAsJsonObject().get("avator").getAsString())
                                                .apply(options)
                                                .into(bindingView.mjsHeadCiv);
                                        bindingView.mjsNameTv.setText(jsonObject.get("data").getAsJsonObject().get("name").getAsString());
                                        // Each successful search replaces this listener, so the
                                        // button always invites the artist from the latest
                                        // successful lookup; the listener keeps this response's
                                        // jsonObject.
                                        bindingView.inviteBtn.setOnClickListener(new PerfectClickListener() {
                                            @Override
                                            protected void onNoDoubleClick(View v) {
                                                // The argument order here is artist_id, token,
                                                // shop_id, which differs from the search call.
                                                HttpClient.Builder.getMJYJServer().inviteMjs(jsonObject.get("data").getAsJsonObject().get("artist_id").getAsString(),Constants.token,Constants.shop_id)
                                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new Observer<JsonObject>() {
                                                            @Override
                                                            public void onCompleted() {

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {
                                                                ToastUtil.showToast("邀请失败，请重试");
                                                            }

                                                            @Override
                                                            public void onNext(JsonObject jsonObject) {
                                                                // The server message is shown whatever the code is,
                                                                // so the same toast reports both an accepted invite
                                                                // and a rejected one.
                                                                ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                                            }
                                                        });
                                            }
                                        });
                                    } else {
                                        // A non-1 code means no usable artist was found; the
                                        // server's text explains why.
                                        ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                        bindingView.contentRl.setVisibility(View.GONE);
                                    }
                                }
                            });
                    // Returning true marks the search action as handled.
                    return true;
                }
                // Returning false leaves other editor actions to the default handling.
                return false;
            }
        });
    }

}
