/*
 * Shows a full-width, untitled dialog that collects an amount and an account name. The cancel
 * button dismisses the dialog. The confirm button validates the two fields and passes them to the
 * registered listener. The dialog stays open after a successful confirm, so closing it then is
 * left to the listener or to the cancel button.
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
import com.gartetia.mjyj.utils.ToastUtil;

/**
 * Asks for the withdrawal amount and the Alipay account, and hands both to the listener.
 */
public class GetMoneyDialog extends Dialog {
    private EditText priceEt;
    private EditText nameEt;
    private OnEventListener onEventListener;

    public GetMoneyDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        // Must come before setContentView, because Android rejects requestFeature once content has
        // been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_get_money);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        priceEt = findViewById(R.id.price_et);
        nameEt = findViewById(R.id.name_et);
        findViewById(R.id.cancel_tv).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sure_tv).setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Double price;
                try {
                    price = Double.valueOf(priceEt.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // Text that does not parse as a number, including an empty field, becomes 0,
                    // which the amount check below rejects.
                    price = 0d;
                }
                String name = nameEt.getText().toString().trim();
                // The amount is checked before the name. For example, "abc" and "-5" both show the
                // amount prompt, while "12.5" with an empty name shows the account prompt.
                if (price <= 0) {
                    ToastUtil.showToast("请输入提现金额");
                } else if (name.equals("")) {
                    ToastUtil.showToast("请输入支付宝账号");
                } else if (onEventListener != null) {
                    onEventListener.onSure(price, name);
                }
            }
        });
    }

    public interface OnEventListener {
        void onSure(Double price, String name);
    }

    public void setOnEventListener(OnEventListener listener) {
        this.onEventListener = listener;
    }
}
