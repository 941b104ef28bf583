/*
 * Shows the current shop's profile. One request to getShopInfo with the stored token and shop id
 * returns a raw JSON object, and its data fields fill the backdrop and logo images, name, counts,
 * address, phone and business hours. The Subscription for that request is kept so onDestroy can
 * cancel it, and the callback does not run after the screen is gone. The phone row gets a dial
 * action only when the response carries a non-null shop_tel. The other buttons each open another
 * management screen.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityManageShopBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManageShopActivity extends BaseActivity<ActivityManageShopBinding> {

    /**
     * Held from initData until onDestroy; it is the only request this screen makes.
     */
    private Subscription shopInfoSubscription;

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops onNext from writing to views or starting Glide loads for a
        // destroyed activity.
        if (shopInfoSubscription != null && !shopInfoSubscription.isUnsubscribed()) {
            shopInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_shop);
        setTitleShow(true);
        setTitle("我的店铺");
        // showContentView follows right after the request starts; the fields are filled in when
        // the response arrives.
        showLoading();
        initData();
        showContentView();
        addClickEvent();
    }

    private void initData() {

        // Observes a raw JsonObject rather than going through BaseObserverHttp, so code, msg and
        // data are read by hand.
        shopInfoSubscription = HttpClient.Builder.getMJYJServer().getShopInfo(Constants.token,Constants.shop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parse error ends here with a fixed toast, and the views
                        // keep their layout defaults.
                        ToastUtil.showToast("店铺信息加载失败");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (!jsonObject.isJsonNull()){
                            // code 1 means success; any other code shows the server's msg as a
                            // toast. A success whose data is JSON null changes nothing.
                            if (jsonObject.get("code").getAsInt() == 1){
                                if (!jsonObject.get("data").isJsonNull()){
                                    // Image paths in data are relative and are appended to a fixed
                                    // host prefix. If a load fails, the backdrop falls back to
                                    // plain white and the logo to the default head icon.
                                    RequestOptions imageOptions = new RequestOptions()
                                            .centerCrop()
                                            .error(R.color.white);
                                    Glide.with(ManageShopActivity.this)
                                            .load("http://www.shop-images.example:7777"+jsonObject.get("data").getAsJsonObject().get("backlogo").getAsString())
                                            .apply(imageOptions)
                                            .into(bindingView.shopBg);

                                    RequestOptions imageOptions1 = new RequestOptions()
                                            .centerCrop()
                                            .error(R.mipmap.icon_head_portrait);
                                    Glide.with(ManageShopActivity.this)
                                            .load("http://www.shop-images.example:7777"+jsonObject.get("data").getAsJsonObject().get("shop_logo").getAsString())
                                            .apply(imageOptions1)
                                            .into(bindingView.shopHead);

                                    bindingView.shopName.setText(jsonObject.get("data").getAsJsonObject().get("shop_name").getAsString());
                                    // Counts are integers with a unit label, e.g. service_count 12
                                    // shows as "12 款美图".
                                    bindingView.mtksNum.setText(jsonObject.get("data").getAsJsonObject().get("service_count").getAsInt()+" 款美图");
                                    bindingView.mjsNum.setText(jsonObject.get("data").getAsJsonObject().get("artist_count").getAsInt()+" 位美甲师");
                                    bindingView.shopAddress.setText(jsonObject.get("data").getAsJsonObject().get("shop_address").getAsString());
                                    // shop_tel may be JSON null. It then shows as an empty string,
                                    // because getAsString on a JSON null would throw.
                                    bindingView.shopTel.setText(jsonObject.get("data").getAsJsonObject().get("shop_tel").isJsonNull() ? "" : jsonObject.get("data").getAsJsonObject().get("shop_tel").getAsString());

                                    bindingView.yysjTv.setText("营业时间:"+jsonObject.get("data").getAsJsonObject().get("business_hours").getAsString());
                                    // The click listener is set only for a non-null shop_tel, so
                                    // otherwise callRl has no handler from here.
                                    if (!jsonObject.get("data").getAsJsonObject().get("shop_tel").isJsonNull()){
                                        bindingView.callRl.setOnClickListener(new PerfectClickListener() {
                                            @Override
                                            protected void onNoDoubleClick(View v) {
                                                // ACTION_DIAL opens the dialer with the number
                                                // filled in and places no call, so no call
                                                // permission is needed.
                                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                                        Uri.parse("tel:" + jsonObject.get("data").getAsJsonObject().get("shop_tel").getAsString()));
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                }
                            }else {
                                ToastUtil.showToast(jsonObject.get("msg").getAsString());
                            }

                        }
                    }
                });


    }

    private void addClickEvent() {

        // The back handler is passed to setBack rather than set on a view of this layout.
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Each row opens its screen through BarUtils.startActivity with no extras. Shop info is
        // not reloaded on return, since initData runs only in onCreate.
        bindingView.ymksLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(ManageShopActivity.this,YetBuyStyleActivity.class);
            }
        });

        bindingView.gldpxLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(ManageShopActivity.this,MJDManageStyleActivity.class);
            }
        });

        bindingView.glmjsLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(ManageShopActivity.this,MjdManageMjsActivity.class);
            }
        });


        bindingView.lookBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(ManageShopActivity.this,LookBZJActivity.class);
            }
        });

        bindingView.updateInfoBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(ManageShopActivity.this,MjdInfoActivity.class);
            }
        });
    }
}
