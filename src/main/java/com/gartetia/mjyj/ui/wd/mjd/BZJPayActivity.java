/*
 * Asks the server for a payment order string for the current token and shop_id and pays it with
 * the Alipay SDK on a worker thread. The outcome comes back on the main thread through mHandler.
 * The path runs from pay to onNext, then to a new Thread calling PayTask.payV2, then to a Message
 * tagged SDK_PAY_FLAG, and finally to handleMessage, which reads the status through PayResult. A
 * request error, a server code other than 1, or an unpaid status each only show a toast and leave
 * the screen open.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.gartetia.mjyj.PayResult;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityBzjPayBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.google.gson.JsonObject;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays the shop's deposit through Alipay: the server hands out the order string, PayTask pays it,
 * and only status 9000 counts as paid.
 */
public class BZJPayActivity extends BaseActivity<ActivityBzjPayBinding> {
    /**
     * Tags the pay result message so handleMessage ignores any other message sent to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bzj_pay);
        setTitleShow(true);
        setTitle("缴纳保证金");
        showLoading();
        showContentView();
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.payBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                pay();
            }
        });
    }

    private void pay() {
        // Constants.token and Constants.shop_id are read when the button is tapped, so they must
        // already hold the logged-in user's values.
        HttpClient.Builder.getMJYJServer().payByMoney(Constants.token, Constants.shop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("服务器连接异常");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // A payment starts only when code is 1 and data is not JSON null. data is
                        // read as a string and passed unchanged to the SDK; any other answer shows
                        // the server's msg text.
                        if (jsonObject.get("code").getAsInt() == 1 && !jsonObject.get("data").isJsonNull()) {
                            String orderInfo = jsonObject.get("data").getAsString();
                            // payV2 blocks until the payment flow ends, so it runs on its own
                            // thread and the result comes back through mHandler.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The second argument to payV2 asks the SDK to show its own
                                    // loading indicator while it works.
                                    Map<String, String> result = new PayTask(BZJPayActivity.this).payV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    // The result map goes to the main thread as the message's obj,
                                    // where handleMessage casts it back.
                                    mHandler.sendMessage(msg);
                                }
                            }).start();
                        } else {
                            ToastUtil.showToast(jsonObject.get("msg").getAsString());
                        }
                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtil.showToast("支付成功");
                    // Finishing only on success leaves the pay button in place for another try
                    // after any other status.
                    finish();
                } else {
                    ToastUtil.showToast("支付失败");
                }
            }
        }
    };
}
