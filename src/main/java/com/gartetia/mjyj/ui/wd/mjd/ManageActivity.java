/*
 * Hub screen titled for activity management with a back button and two rows, one opening
 * ManageJianActivity and the other ManageQuanActivity.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityManageBinding;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;

public class ManageActivity extends BaseActivity<ActivityManageBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage);
        setTitleShow(true);
        setTitle("活动管理");
        // showContentView follows showLoading at once because this screen loads nothing.
        showLoading();
        showContentView();
        addClickEvent();
    }

    private void addClickEvent() {
        // The back handler, set through the base class, only closes this screen.
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Each row opens its screen with no extras.
        bindingView.jianLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(ManageActivity.this,ManageJianActivity.class);
            }
        });
        bindingView.quanLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(ManageActivity.this,ManageQuanActivity.class);
            }
        });
    }
}
