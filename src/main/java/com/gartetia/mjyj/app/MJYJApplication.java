package com.gartetia.mjyj.app;

import android.app.Application;

import com.example.http.HttpUtils;
import com.example.http.rx.BaseObserverHttp;
import com.zhy.http.okhttp.OkHttpUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: sets up once what the screens share (the HTTP observers' application,
 * the okhttputils client and push) and gives the app context to utilities.
 */
public class MJYJApplication extends Application {

    private static MJYJApplication instance;

    public static MJYJApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseObserverHttp.initModuleApplition(this);
        OkHttpUtils.initClient(HttpUtils.getInstance().getOkHttpClient());
        JPushInterface.init(this);
    }
}
