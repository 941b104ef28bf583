package com.gartetia.mjyj.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Shows a view in a focusable popup over the activity, dimming the window until it is dismissed.
 */
public class PopUtils {

    public static PopupWindow showPopwindow(View contentView, int gravity, final Activity activity, int width, int height) {
        // The same content view is shown again by later popups: free it from the last one.
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.darkenBackgroud(1f, activity.getWindow());
            }
        });
        Utils.darkenBackgroud(0.5f, activity.getWindow());
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
        return popupWindow;
    }
}
