/*
 * Lets the user change their nickname: the title bar's right button checks the text and sends it
 * through ImpUpdateInfoModel, and the screen closes once the model reports success.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityUpdateNickNameBinding;
import com.gartetia.mjyj.model.wd.ImpModel.ImpUpdateInfoModel;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;

/**
 * description: 昵称修改
 */
public class UpdateNickNameActivity extends BaseActivity<ActivityUpdateNickNameBinding> {
    /**
     * Update kind sent as the last argument of updateInfo along with the new nickname.
     */
    private String type = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_nick_name);
        setTitleShow(true);
        setTitle("昵称");
        setRightTvShow(true);
        setBarRightText("完成");
        showLoading();
        showContentView();
        addKeyEvent();
    }

    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        setRightClick(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Empty input shows the naming-rule hint; only the empty case is tested here.
                if (bindingView.nickNameEt.getText().toString().equals("")) {
                    ToastUtil.showToast("昵称由2~10位数字或字母、汉字、下划线组成");
                }else {
                    // Input for which Utils.noContainsEmoji returns true is turned away with the
                    // no-emoji message, and no request is sent.
                    if (Utils.noContainsEmoji(bindingView.nickNameEt.getText().toString())) {
                        ToastUtil.showToast("昵称中不能包含表情");
                    }else {
                        ImpUpdateInfoModel iUpdateInfoModel = new ImpUpdateInfoModel(UpdateNickNameActivity.this);
                        // The second argument is an empty string and the new name is the third;
                        // finish runs only from the listener's onSuccess, so a failed update
                        // leaves the screen open.
                        iUpdateInfoModel.updateInfo(Constants.token, "", bindingView.nickNameEt.getText().toString(), type);
                        iUpdateInfoModel.setOnBuyEventListener(new ImpUpdateInfoModel.OnEventListener() {
                            @Override
                            public void onSuccess() {
                                finish();
                            }
                        });
                    }
                }

            }
        });
    }
}
