/*
 * Shows the service voucher for one order. It requests the pay code for the order_sn from the
 * starting intent and, on a non-null reply, fills in the code text, the shop name, the QR image
 * and the shop logo. A null reply changes nothing, so the layout defaults remain.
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
import com.gartetia.mjyj.bean.QrCodeBean;
import com.gartetia.mjyj.databinding.ActivityUserOrderCkjmBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CKJMActivity extends BaseActivity<ActivityUserOrderCkjmBinding> {
    private String order_sn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_ckjm);
        setTitleShow(true);
        setTitle("服务券");
        showLoading();
        Intent intent = getIntent();
        if(null!=intent){
            // order_sn stays null when there is no intent, and the request is still sent.
            order_sn=intent.getStringExtra("order_sn");
        }

        initData();
        // Shown before the reply arrives; setData calls it again once data is present.
        showContentView();
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        HttpClient.Builder.getMJYJServer().getPayCode(Constants.token,order_sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<QrCodeBean>(this,false) {
                    @Override
                    public void onSuccess(QrCodeBean qrCodeBean) {
                        // A null reply is ignored, with no message to the user.
                        if(null!=qrCodeBean){
                            setData(qrCodeBean);
                        }
                    }
                });
    }

    private void setData(QrCodeBean qrCodeBean) {
        showContentView();
        bindingView.codeTv.setText(qrCodeBean.getPaycode());
        bindingView.nameTv.setText(qrCodeBean.getShop_name());
        // Corners are shaped by GlideRoundTransform(this, 8), and the about image is shown if
        // loading fails.
        RequestOptions requestOptions=new RequestOptions().transform(new GlideRoundTransform(this,8)).
                error(R.mipmap.about);
        // Both qrcode and shop_logo are relative paths that are appended to the same fixed server
        // prefix.
        Glide.with(this)
                .load("http://www.shop.example:7777"+qrCodeBean.getQrcode())
                .apply(requestOptions)
                .into(bindingView.codeIv);
        // Loaded without options, so no fallback image is set if the logo fails to load.
        Glide.with(this)
                .load("http://www.shop.example:7777"+qrCodeBean.getShop_logo())
                .into(bindingView.headIv);
    }
}
