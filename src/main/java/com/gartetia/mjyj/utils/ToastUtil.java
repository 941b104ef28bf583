package com.gartetia.mjyj.utils;

import android.widget.Toast;

import com.gartetia.mjyj.app.MJYJApplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {

    public static void showToast(String text) {
        Toast.makeText(MJYJApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
