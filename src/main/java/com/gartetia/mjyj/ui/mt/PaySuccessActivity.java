/*
 * Shows a payment-success screen with a title bar that has no left button and a red "完成" text on
 * the right. It has no data to load, so the loading state is replaced by the content right away.
 * "完成" closes only this screen, while the return-home row hands off to
 * BarUtils.startActivityForFinish with MainActivity.
 */
package com.gartetia.mjyj.ui.mt;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.MainActivity;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityPaySuccessBinding;
import com.gartetia.mjyj.utils.BarUtils;

/**
 * 支付成功界面
 */

public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        setTitleShow(true);
        setTitle("支付成功");
        setLeftHide();
        setRightTvShow(true);
        setRightTvColor(R.color.red_tab);
        setBarRightText("完成");
        // Nothing is fetched here, so showLoading is followed at once by showContentView and the
        // loading state is never really seen.
        showLoading();/**页面状态显示*/
        showContentView();
        addKeyEvent();
    }

    public void addKeyEvent() {
        //完成点击事件
        setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //返回首页
        bindingView.hdsyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this activity as the source so BarUtils can start MainActivity from it.
                BarUtils.startActivityForFinish(PaySuccessActivity.this,
                        MainActivity.class);
            }
        });
    }
}
