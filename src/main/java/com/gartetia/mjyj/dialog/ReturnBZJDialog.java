/*
 * A full-width confirm dialog with no title bar whose two buttons only forward taps: cancel calls
 * onCancle and confirm calls onSure. Neither button dismisses the dialog. Whichever choice is
 * made, any closing has to come from the listener or from the back key. With no listener set, taps
 * on either button do nothing.
 */
package com.gartetia.mjyj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.utils.PerfectClickListener;

/**
 * Confirms the refund of the shop deposit (保证金); the listener closes it.
 */
public class ReturnBZJDialog extends Dialog {
    private OnEventListener onEventListener;

    public ReturnBZJDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_return_bzj);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        findViewById(R.id.cancel_tv).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onEventListener != null) {
                    onEventListener.onCancle();
                }
            }
        });
        // PerfectClickListener drops a second tap that comes within its delay, so a quick double
        // tap on confirm reaches onSure once.
        findViewById(R.id.sure_tv).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onEventListener != null) {
                    onEventListener.onSure();
                }
            }
        });
    }

    public interface OnEventListener {
        void onCancle();

        void onSure();
    }

    public void setOnEventListener(OnEventListener listener) {
        this.onEventListener = listener;
    }
}
