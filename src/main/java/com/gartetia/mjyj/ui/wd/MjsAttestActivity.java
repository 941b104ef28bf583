/*
 * Shows a titled screen with a right-hand bar label and closes when the back control is used.
 */
package com.gartetia.mjyj.ui.wd;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityMjsAttestBinding;

public class MjsAttestActivity extends BaseActivity<ActivityMjsAttestBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjs_attest);
        setTitleShow(true);
        setTitle("美甲师认证");
        setRightTvShow(true);
        setBarRightText("完成");
        showLoading();
        showContentView();
        addKeyEvent();
    }

    /**
     * The back control is the only listener this class sets.
     */
    public void addKeyEvent(){
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
