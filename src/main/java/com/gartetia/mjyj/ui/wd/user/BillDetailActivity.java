/*
 * Loads one bill's details using the order_sn and userType from the starting intent, and fills the
 * detail layout from the raw JSON reply. Each field is read from the reply's data object. When
 * code is not 1, only msg is shown as a toast. A failed request shows a toast and closes the
 * screen.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityBillDetailBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillDetailActivity extends BaseActivity<ActivityBillDetailBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        setTitleShow(true);
        setTitle("账单详情");
        Intent intent = getIntent();
        // Either extra may be null and is passed to the request as is.
        String order_sn = intent.getStringExtra("order_sn");
        String userType = intent.getStringExtra("userType");
        showLoading();
        initdData(order_sn,userType);
        // Content is shown before the reply arrives, so the layout defaults are visible until
        // onNext fills them in.
        showContentView();

        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
    }

    private void initdData(String order_sn, String user_type) {
        HttpClient.Builder.getMJYJServer().billingDetailsAPI(Constants.token,order_sn,user_type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On a network failure the user sees a toast and the screen closes instead of
                // staying empty.
                ToastUtil.showToast("网络错误，请稍后重试");
                finish();
            }

            @Override
            public void onNext(JsonObject result) {
                // Only code 1 fills the views. A JSON-null data field leaves every view at its
                // layout default.
                if(result.get("code").getAsInt()==1){
                    if(!result.get("data").isJsonNull()){
                        // An is_show of 1 shows the platform-fee row with platform_fee as its
                        // text; any other value hides the row.
                        if(result.get("data").getAsJsonObject().get("is_show").getAsInt()==1){
                            bindingView.ptCcRl.setVisibility(View.VISIBLE);
                            bindingView.ptCcTv.setText(result.get("data").getAsJsonObject().get("platform_fee").getAsString());
                        }else {
                            bindingView.ptCcRl.setVisibility(View.GONE);
                        }
                        // Center-cropped, with the default head-portrait image shown if loading
                        // fails.
                        RequestOptions requestOptions=new RequestOptions()
                                .centerCrop()
                                .error(R.mipmap.icon_head_portrait);
                        // logo holds a relative path that is appended to a fixed server prefix.
                        Glide.with(BillDetailActivity.this)
                                .load("http://www.shop.example:7777"+result.get("data").getAsJsonObject().get("logo").getAsString())
                                .apply(requestOptions)
                                .into(bindingView.headCiv);
                        bindingView.nickNameTv.setText(result.get("data").getAsJsonObject().get("name").getAsString());
                        // Only status 2 sets the "transaction successful" text; other statuses
                        // keep whatever text the layout holds.
                        if(result.get("data").getAsJsonObject().get("order_status").getAsInt()==2){
                            bindingView.stateTv.setText("交易成功");
                        }
                        bindingView.orderPriceTv.setText(result.get("data").getAsJsonObject().get("order_price").getAsString());
                        // Type 1 is labelled as a service purchase and type 2 as a nail-style
                        // purchase; other values leave the text unchanged.
                        if(result.get("data").getAsJsonObject().get("order_type").getAsInt()==1){
                            bindingView.orderTypeTv.setText("购买服务");
                        }else if(result.get("data").getAsJsonObject().get("order_type").getAsInt()==2){
                            bindingView.orderTypeTv.setText("购买美甲款式");
                        }
                        bindingView.creatTimeTv.setText(result.get("data").getAsJsonObject().get("order_time").getAsString());
                        bindingView.orderSnTv.setText(result.get("data").getAsJsonObject().get("order_sn").getAsString());
                    }

                }else {
                    ToastUtil.showToast(result.get("msg").getAsString());
                }
            }
        });
    }
}
