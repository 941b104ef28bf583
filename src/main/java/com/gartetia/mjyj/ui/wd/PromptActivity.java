/*
 * Shows the reminder settings screen, whose first switch mirrors whether JPush delivery is stopped
 * and turns it on or off. onCreate wires the click handlers first and then calls init, so the
 * switch starts in the state JPush reports.
 */
package com.gartetia.mjyj.ui.wd;

import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityPromptBinding;

public class PromptActivity extends BaseActivity<ActivityPromptBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prompt);
        setTitleShow(true);
        setTitle("提醒设置");
        showLoading();
        showContentView();
        addKeyEvent();
        init();
    }

    /**
     * Reads the current JPush state on every creation, so the switch reflects changes made
     * elsewhere. For example, if push was stopped earlier, the switch shows as closed.
     */
    private void init() {
        if (JPushInterface.isPushStopped(getApplicationContext())) {
            bindingView.tzIv.setOpened(false);
        } else {
            bindingView.tzIv.setOpened(true);

        }
    }

    public void addKeyEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.tzIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch state is read at click time. Push is resumed when the switch reads
                // open and stopped when it reads closed, so the service follows what the user sees
                // on screen.
                boolean isOpened_tz = bindingView.tzIv.isOpened();
                if (isOpened_tz) {
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    JPushInterface.stopPush(getApplicationContext());
                }
            }
        });
        bindingView.zdIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOpened_zd = bindingView.zdIv.isOpened();

            }
        });
        bindingView.yqjrIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOpened_yqjr = bindingView.yqjrIv.isOpened();

            }
        });
        bindingView.rdsqIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOpened_rdsq = bindingView.rdsqIv.isOpened();

            }
        });
        bindingView.dpfwIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOpened_dpfw = bindingView.dpfwIv.isOpened();

            }
        });

    }

}
