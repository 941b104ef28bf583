/*
 * Wraps the InputMethodManager taken from the given context's system services. togSoft flips the
 * keyboard between shown and hidden; hideSoft closes it for the window holding the view.
 */
package com.gartetia.mjyj.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows, toggles and hides the soft keyboard.
 */
public class SoftInputUtils {

    public static void togSoft(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideSoft(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies the window token. A view not attached to a window has no token,
        // and then nothing is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
