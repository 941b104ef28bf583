/*
 * Places a service order, fetches a payment string for it, runs the Alipay SDK payment on a worker
 * thread and reacts to the result in a Handler. Control flows from getPayOrder to queryOrder, then
 * to a pay thread, then to mHandler. Each server call runs on an IO thread and reports on the main
 * thread. The order number from the first call is kept in the order field so the Handler can pass
 * it on once payment succeeds.
 */
package com.gartetia.mjyj.model.mjd.ImpModel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.gartetia.mjyj.PayResult;
import com.gartetia.mjyj.bean.SnOrderBean;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.mjd.IModel.IGetPayServiceOrderModel;
import com.gartetia.mjyj.ui.mt.QRCodePayActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpGetPayServiceOrderModel implements IGetPayServiceOrderModel {

    /**
     * Message code that marks a payment result sent from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order number of the latest placed order; mHandler reads it when a payment succeeds.
     */
    private String order;
    private Activity context;

    public ImpGetPayServiceOrderModel(Activity activity) {
        this.context = activity;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast("支付成功");
                        Intent intent = new Intent();
                        intent.putExtra("order_sn", order);
                        // Passes the saved order number under the key order_sn and opens
                        // QRCodePayActivity through BarUtils.
                        BarUtils.startActivityByIntentDataForFinish(context, QRCodePayActivity.class, intent);
                    } else {
                        ToastUtil.showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }


    };


    @Override
    public void getPayOrder(String token, String shop_id, String service_id, String order_count, String order_price, String service_name,String activity_id,String activity_name,String activity_type) {

        // service_name is not sent with the order; queryOrder uses it later as the subject.
        HttpClient.Builder.getMJYJServer().putServiceOrder(token, shop_id, service_id, order_count, order_price,activity_id,activity_name,activity_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<SnOrderBean>(context, false) {
                    @Override
                    public void onSuccess(SnOrderBean snOrderBean) {

                        if (snOrderBean != null) {

                            // queryOrder's result reaches the main thread only after this callback
                            // returns, so order is already set when the payment flow starts.
                            queryOrder(snOrderBean.getOrder_sn(), service_name, token);

                            order = snOrderBean.getOrder_sn();
                        }

                    }

                    @Override
                    public void onNext(HttpResponse<SnOrderBean> response) {
                        super.onNext(response);
                        // The server message is toasted only when non-empty, so responses without
                        // a message stay silent.
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            ToastUtil.showToast(response.getMessage());
                        }

                    }
                });
    }

    public void queryOrder(String order_sn, String subject, String token) {
        HttpClient.Builder.getMJYJServer().queryOrder(token, order_sn, subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<String>(context, false) {
                    @Override
                    public void onSuccess(String string) {
                        pay(string);
                    }

                    // payV2 blocks while the Alipay payment runs, so it is started on a new Thread
                    // rather than the main thread, and its result comes back to mHandler as a
                    // Message.
                    private void pay(final String string) {
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(context);
                                Map<String, String> result = alipay.payV2(string, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                });
    }
}
