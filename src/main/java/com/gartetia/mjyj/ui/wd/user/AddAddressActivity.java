/*
 * Shows the "新增收货地址" screen with its title and a right-hand "保存" text, then calls showLoading and,
 * right after it, showContentView, so the loading state is left at once.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.os.Bundle;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityAddAddressBinding;

public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        setTitleShow(true);
        setTitle("新增收货地址");
        setRightTvShow(true);
        setBarRightText("保存");
        showLoading();
        showContentView();
    }
}
