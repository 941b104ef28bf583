/*
 * Shows a full-width, untitled confirmation dialog with two text buttons, continue editing and
 * confirm submit, and reports each tap to an OnEventListener set after construction. Back presses
 * and outside touches cannot cancel it, so it closes only through dismiss. The continue button
 * calls dismiss after notifying the listener, while the submit button leaves closing to the
 * listener.
 */
package com.gartetia.mjyj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.utils.PerfectClickListener;

public class SureInfoDialog extends Dialog {
    private TextView continueEditTv;
    private TextView sureSubmitTv;
    private OnEventListener onEventListener;

    public SureInfoDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        // The no-title feature is requested before setContentView, because Window features must be
        // requested before content is added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_sureinfo);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        continueEditTv = findViewById(R.id.continue_edit_tv);
        sureSubmitTv = findViewById(R.id.sure_submit_tv);
        addEvent();
    }

    private void addEvent() {
        continueEditTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no listener set, the tap does nothing and the dialog stays open.
                if (onEventListener != null) {
                    onEventListener.onContinueEdit();
                    dismiss();
                }
            }
        });
        sureSubmitTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onEventListener != null) {
                    onEventListener.onSureSubmit();
                }
            }
        });
    }

    public interface OnEventListener {
        void onContinueEdit();

        void onSureSubmit();
    }

    public void setOnBuyEventListener(OnEventListener listener) {
        this.onEventListener = listener;
    }

}
