/*
 * A full-width confirm dialog that shows a withdrawal amount and an Alipay account passed to its
 * constructor, then forwards the user's choice to the listener. Cancel calls onCancle and then
 * dismisses. Confirm only calls onSure and leaves dismissal to the listener. A listener set after
 * construction still works, because the click handlers read the field at tap time.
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

/**
 * Confirms a withdrawal of the given amount to the given account. Cancel closes it; the listener
 * closes it after a confirm.
 */
public class SureGetMoneyDialog extends Dialog {
    private OnEventListener onEventListener;

    public SureGetMoneyDialog(Context context, String price, String name) {
        super(context, android.R.style.Theme_Dialog);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_sure_get_money);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        ((TextView) findViewById(R.id.price_tv)).setText("提现金额：" + price + "元");
        ((TextView) findViewById(R.id.name_tv)).setText("支付宝账号：" + name);
        // Both labels are fixed when the dialog is built and joined exactly as given, so a price
        // of "12.50" shows as "提现金额：12.50元" and a null name shows as "null".
        findViewById(R.id.cancel_tv).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onEventListener != null) {
                    onEventListener.onCancle();
                }
                // dismiss comes after the callback, so the dialog is still showing while onCancle
                // runs. Dismissing a dialog that is no longer showing has no effect.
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

    public interface OnEventListener {
        void onCancle();

        void onSure();
    }

    public void setOnEventListener(OnEventListener listener) {
        this.onEventListener = listener;
    }
}
