/*
 * A full-width dialog with no title bar that collects a refusal reason in refuse_et and passes
 * both button taps to the single listener. Cancel calls onCancle and then dismisses. Confirm only
 * calls onSure, so the caller reads getRefuse() inside onSure and decides when to dismiss. Both
 * buttons use PerfectClickListener, so quick repeat taps reach the listener once.
 */
package com.gartetia.mjyj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.utils.PerfectClickListener;

/**
 * Asks the shop for the reason it refuses a service order. Cancel closes it; the listener closes
 * it once the refusal has gone through.
 */
public class RefuseServiceDialog extends Dialog {
    private EditText refuseEt;
    private OnEventListener onEventListener;

    public RefuseServiceDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        // requestFeature has to run before setContentView below, because Android throws once
        // content has been added. The transparent background lets the layout's own shape show
        // instead of the theme's frame.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_refuse_service);
        // The attributes object is changed before the dialog is ever shown, so the window comes up
        // as wide as the screen rather than wrapping its content.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        refuseEt = findViewById(R.id.refuse_et);
        findViewById(R.id.cancel_tv).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onEventListener != null) {
                    onEventListener.onCancle();
                }
                dismiss();
            }
        });
        findViewById(R.id.sure_tv).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onEventListener != null) {
                    onEventListener.onSure();
                }
            }
        });
    }

    public String getRefuse() {
        // A reason made only of spaces comes back as "", and a reason with spaces around it comes
        // back without them.
        return refuseEt.getText().toString().trim();
    }

    public interface OnEventListener {
        void onSure();

        void onCancle();
    }

    public void setOnEventListener(OnEventListener listener) {
        this.onEventListener = listener;
    }
}
