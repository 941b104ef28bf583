/*
 * Shows the shop the current artist has joined, or an empty page with a join button, based on
 * artistAddShopInfo called with Constants.token and Constants.artist_id. loadData runs once in
 * onCreate and again on every pull-to-refresh, after a one-second delay. The release button sends
 * removeShop with the displayed shop's id and, on success, triggers autoRefresh, which reloads the
 * page through the same refresh listener. The info-load subscription is kept so onDestroy can
 * cancel it.
 */
package com.gartetia.mjyj.ui.wd.mjs;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityMjsJoinShopBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 入驻店铺类
 */
public class MjsJoinShopActivity extends BaseActivity<ActivityMjsJoinShopBinding> {

    /**
     * Each loadData call replaces this, so onDestroy cancels only the most recent info load; the
     * removeShop request is not tracked.
     */
    private Subscription shopInfoSubscription;

    @Override
    protected void onDestroy() {
        if (shopInfoSubscription != null && !shopInfoSubscription.isUnsubscribed()) {
            shopInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjs_join_shop);
        setTitleShow(true);
        setTitle("入驻店铺");
        showLoading();
        // Only pull-to-refresh is used; the page has no paging.
        bindingView.refreshLayout.setEnableLoadMore(false);

        loadData();
        showContentView();
        //绑定
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Waits 1000 ms before reloading. finishRefresh is called right after the request
                // starts, not when its response arrives. setNoMoreData(false) resets the footer
                // state.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }
        });
    }

    private void loadData() {
        shopInfoSubscription = HttpClient.Builder.getMJYJServer().artistAddShopInfo(Constants.token, Constants.artist_id).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On network failure only a toast is shown, and the previously shown page stays
                // visible.
                ToastUtil.showToast("加载失败，请检查网络");
            }

            @Override
            public void onNext(final JsonObject jsonObject) {
                // Code 1 is success. A JSON-null data then means the artist has no shop yet, so
                // the empty page and its join button are shown.
                if (jsonObject.get("code").getAsInt() == 1) {
                    if(jsonObject.get("data").isJsonNull()){
                        ToastUtil.showToast(jsonObject.get("msg").getAsString());
                        //显示无数据页面
                        bindingView.noDataLl.setVisibility(View.VISIBLE);
                        bindingView.shopLl.setVisibility(View.GONE);
                        bindingView.joinBtn.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                BarUtils.startActivity(MjsJoinShopActivity.this, SearchShopJoinActivity.class);
                            }
                        });
                        bindingView.refreshLayout.finishRefresh();
                    }else{
                        //显示数据页面
                        bindingView.noDataLl.setVisibility(View.GONE);
                        bindingView.shopLl.setVisibility(View.VISIBLE);
                        bindingView.shopName.setText(jsonObject.get("data").getAsJsonObject().get("shop_name").getAsString());
                        // Shows the numeric shop_id in brackets, e.g. 12 becomes "(店铺ID : 12)".
                        bindingView.shopId.setText("(店铺ID : "  + jsonObject.get("data").getAsJsonObject().get("shop_id").getAsInt()+ ")");
                        bindingView.joinTime.setText("加入时间 :"  + jsonObject.get("data").getAsJsonObject().get("add_time").getAsString());
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .error(R.mipmap.icon_head_portrait);
                        // shop_logo is a relative path appended to the server's base address; if
                        // loading fails, Glide shows the default head icon.
                        Glide.with(MjsJoinShopActivity.this).load("http://www.nailapp.example:7777" + jsonObject.get("data").getAsJsonObject().get("shop_logo").getAsString()). apply(options).into(bindingView.shopHead);
                        bindingView.refreshLayout.finishRefresh();

                        // The listener captures this response's shop_id, so a reload replaces it
                        // with the id of the shop just loaded. The server message is toasted
                        // whatever the code, and only code 1 triggers the refresh.
                        bindingView.releaseBtn.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                HttpClient.Builder.getMJYJServer().removeShop(Constants.token,
                                        String.valueOf(jsonObject.get("data").getAsJsonObject().get("shop_id").getAsInt()),Constants.artist_id).
                                        subscribeOn(Schedulers.io()).
                                        observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.showToast("操作失败");
                                    }

                                    @Override
                                    public void onNext(JsonObject jsonObject1) {
                                        if(jsonObject1.get("code").getAsInt() == 1){
                                            bindingView.refreshLayout.autoRefresh();
                                        }
                                        ToastUtil.showToast(jsonObject1.get("msg").getAsString());
                                    }
                                });
                            }
                        });
                    }
                } else {
                    // Any code other than 1 shows the server message and ends the refresh spinner,
                    // leaving the visible views as they were.
                    ToastUtil.showToast(jsonObject.get("msg").getAsString());
                    bindingView.refreshLayout.finishRefresh();
                }
            }
        });
    }

}
