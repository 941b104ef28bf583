/*
 * Resolves drawables and colours from resource ids through ContextCompat on the application
 * instance, so callers need no Context of their own. The application's theme, not an activity's,
 * applies to any theme-dependent resource.
 */
package com.gartetia.mjyj.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

import com.gartetia.mjyj.app.MJYJApplication;

/**
 * Resources read through the application context.
 */
public class CommonUtils {

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(MJYJApplication.getInstance(), resId);
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(MJYJApplication.getInstance(), resId);
    }
}
