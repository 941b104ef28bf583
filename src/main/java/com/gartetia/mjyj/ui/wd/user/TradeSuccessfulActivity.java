/*
 * Shows a completed-payment receipt built from a ScanInfo passed in the intent under "scaninfo":
 * the buyer's avatar and name, price, order type, pay time and order number. Pressing the back
 * text closes the screen.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.ScanInfo;
import com.gartetia.mjyj.databinding.ActivityTradeSuccessfulBinding;
import com.gartetia.mjyj.view.statusbar.StatusBarUtil;

/**
 * description: 交易成功页
 */
public class TradeSuccessfulActivity extends BaseActivity<ActivityTradeSuccessfulBinding> {
    private ScanInfo scanInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_successful);
        setTitleShow(false);
        // Tints the status bar with the theme's black colour at alpha 100.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.theme_black), 100);
        // init reads a field of scanInfo for every view, so the activity relies on this extra
        // being present.
        scanInfo = (ScanInfo) getIntent().getSerializableExtra("scaninfo");
        showLoading();
        init();
        showContentView();
    }

    private void init() {
        bindingView.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.icon_head_portrait);
        // The avatar value is a path joined to a fixed image-host prefix; the image is
        // center-cropped, and the default head icon is shown if loading fails.
        Glide.with(this).load("http://www.images-host.example:7777"+scanInfo.getUser_avator()).apply(options).into(bindingView.headCiv);
        bindingView.stateTv.setText("交易成功");
        bindingView.nickNameTv.setText(scanInfo.getUser_name());
        bindingView.orderPriceTv.setText(scanInfo.getOrder_price());
        bindingView.orderTypeTv.setText(scanInfo.getOrder_type());
        bindingView.creatTimeTv.setText(scanInfo.getPay_time());
        bindingView.orderSnTv.setText(scanInfo.getOrder_sn());
    }
}
