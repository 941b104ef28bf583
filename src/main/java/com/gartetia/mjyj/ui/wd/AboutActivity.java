/*
 * Shows the About screen. init reads the app's versionName from the PackageManager and puts it in
 * versionTv. Back closes the screen, and the legal-notices text opens WebViewActivity with the
 * page address in the "url" extra.
 */
package com.gartetia.mjyj.ui.wd;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityAboutBinding;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.view.WebViewActivity;

/**
 * 关于我们界面
 */

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitleShow(true);
        setTitle("关于我们");
        setRightTvShow(false);
        init();

        showLoading();/**页面状态显示*/
        showContentView();
        addKeyEvent();
    }

    private void init(){
        // getPackageInfo declares a checked NameNotFoundException; catching it here means the
        // version label is simply left unset if the lookup fails.
        try{
            String bbxx=getVersionName();//获取当前版本信息
            bindingView.versionTv.setText(bbxx);
        }catch (Exception e){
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
        bindingView.ysxyTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent=new Intent();
                // The page address goes in under the "url" key, and BarUtils starts
                // WebViewActivity with this intent.
                intent.putExtra("url","http://www.app-server.example:7777/agreement?type=legalnotices");
                BarUtils.startActivityByIntentData(AboutActivity.this,WebViewActivity.class,intent);
            }
        });
    }

    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名，0表示不带额外标志
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        // versionName is the version string declared for this package, returned as is.
        String version = packInfo.versionName;
        return version;
    }

}
