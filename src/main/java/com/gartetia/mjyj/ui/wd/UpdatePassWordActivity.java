/*
 * Password-change form that checks the old and new password fields on submit and shows a toast for
 * the first rule broken.
 */
package com.gartetia.mjyj.ui.wd;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityUpdatePasswordBinding;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;

public class UpdatePassWordActivity extends BaseActivity<ActivityUpdatePasswordBinding>{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        setTitleShow(true);
        setTitle("修改密码");
        showLoading();
        showContentView();
        addKeyEvent();
    }

    public void addKeyEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.submitRe.setOnClickListener(new View.OnClickListener() {//修改密码后提交
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: empty old password, empty new
                // password, new equal to old, then the format test in Utils.isPasswordNO. For
                // example, old "abc123" with new "abc123" gets the "same as old" toast and never
                // reaches the format check.
                if (bindingView.ymmEt.getText().toString().equals("")) {
                    ToastUtil.showToast("原密码不能为空");
                } else if (bindingView.xmmEt.getText().toString().equals("")) {
                    ToastUtil.showToast("新密码不能为空");
                } else if (bindingView.xmmEt.getText().toString().equals(bindingView.ymmEt.getText().toString()) ){
                    ToastUtil.showToast("新密码不能与原密码相同");
                }
                else if (!Utils.isPasswordNO(bindingView.xmmEt.getText().toString())) {
                    ToastUtil.showToast("请输入由数字、字母、组成的6~12位数的密码");

                }
            }
        });
    }
}
