/*
 * Settings screen that shows the installed version and routes each row to a screen or action:
 * reminder settings, password change, upgrade check, feedback, about, and logout. init reads the
 * version name through packageName and stores it in bbxx. Both the version label and the
 * upgrade-check toast reuse that stored value. The logout row exits through Utils.exit and then
 * removes the JPush alias.
 */
package com.gartetia.mjyj.ui.wd;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivitySettingBinding;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.Utils;
import com.tencent.bugly.beta.Beta;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * Set once in init, and stays null if the version lookup fails.
     */
    private String bbxx;//版本信息
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitleShow(true);
        setTitle("设置");
        init();
        showLoading();
        showContentView();
        addKeyEvent();
    }

    private void init() {
        try {
            bbxx = packageName(this);
            // For example, versionName "1.2.0" is shown as "V1.2.0".
            bindingView.versionTv.setText("V"+bbxx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void addKeyEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.tipRe.setOnClickListener(new View.OnClickListener() {//提醒设置
            @Override
            public void onClick(View v) {
                BarUtils.startActivity(SettingActivity.this, PromptActivity.class);
            }
        });
        bindingView.xgmmRe.setOnClickListener(new View.OnClickListener() {//修改密码
            @Override
            public void onClick(View v) {
                BarUtils.startActivity(SettingActivity.this, com.gartetia.mjyj.ui.login.UpdatePassWordActivity.class);
            }
        });
        bindingView.bbgxRe.setOnClickListener(new View.OnClickListener() {//版本更新
            @Override
            public void onClick(View v) {
                // Asks Bugly's Beta module to check for an upgrade, then immediately toasts the
                // stored version. The toast does not wait for the check's result.
                Beta.checkUpgrade();
                Toast.makeText(SettingActivity.this,"当前版本为"+bbxx,Toast.LENGTH_SHORT).show();
            }
        });
        bindingView.jyfkRe.setOnClickListener(new View.OnClickListener() {//意见反馈
            @Override
            public void onClick(View v) {
                BarUtils.startActivity(SettingActivity.this, FeedbackActivity.class);
            }
        });
        bindingView.gywmRe.setOnClickListener(new View.OnClickListener() {//关于我们
            @Override
            public void onClick(View v) {
                BarUtils.startActivity(SettingActivity.this, AboutActivity.class);
            }
        });
        bindingView.tcdlRe.setOnClickListener(new View.OnClickListener() {//退出登录
            @Override
            public void onClick(View v) {
                Utils.exit(SettingActivity.this);
                // Removes this device's JPush alias after logging out. The 0 is the sequence
                // number JPush hands back in its callback for this request.
                JPushInterface.deleteAlias(SettingActivity.this, 0);
            }
        });
    }

    /**
     * Looks up the app's own package through PackageManager and returns its versionName. Returns
     * null when the lookup throws NameNotFoundException. The flag 0 asks for no extra package
     * data.
     */
    public static String packageName(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        String name=null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
             name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;

    }
    /**
     * 得到版本名称
     */
    private String getVersionName() throws Exception{
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        //getPackageName()是当前应用的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);
        // Does the same lookup as packageName, but any failure propagates to the caller instead of
        // yielding null.
        String version = packInfo.versionName;
        return version;
    }



}
