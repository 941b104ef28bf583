package com.gartetia.mjyj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.app.MJYJDataInfo;

public class BarUtils {

    public static boolean isUserLogin(){
        // True only when a token exists and the stored login status is 1. An empty token returns
        // false without reading the status.
        return !Constants.token.equals("")?MJYJDataInfo.get_mbaDataInfo().getLoginStatus() == 1 : false;
    }

    /**
     * 页面跳转
     * @param context  上下文
     * @param gotoClass  类对象
     */
   public static void startActivity(Context context,Class gotoClass){
       Intent intent=new Intent();
       intent.setClass(context,gotoClass);
       context.startActivity(intent);
   }

    /**
     * 页面跳转并结束当前页面
     * @param context  上下文
     * @param gotoClass  类对象
     */
    public static void startActivityForFinish(Activity context,Class gotoClass){
        Intent intent=new Intent();
        intent.setClass(context,gotoClass);
        context.startActivity(intent);
        // finish() comes after the launch, so the current page leaves the back stack once the
        // target starts.
        context.finish();
    }

    /**
     * 页面跳转并携带数据
     * @param context  上下文
     * @param gotoClass  类对象
     * @param intent 跳转携带的数据
     */
   public static void startActivityByIntentData(Context context,Class gotoClass,Intent intent){
       // The caller's Intent is reused, not copied. Its target class is overwritten, and its
       // extras go along.
       Intent i;
       i=intent;
       i.setClass(context,gotoClass);
       context.startActivity(i);
   }

    /**
     * 页面跳转并携带数据且结束当前页面
     * @param context  上下文
     * @param gotoClass  类对象
     * @param intent 跳转携带的数据
     */
    public static void startActivityByIntentDataForFinish(Activity context,Class gotoClass,Intent intent){
        Intent i;
        i=intent;
        i.setClass(context,gotoClass);
        context.startActivity(i);
        context.finish();
    }
}
