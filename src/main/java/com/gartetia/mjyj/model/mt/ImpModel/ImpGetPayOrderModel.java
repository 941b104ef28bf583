/*
 * Places an order and then pays for it through the Alipay SDK, reporting the outcome on screen.
 * Control runs getPayOrder, then queryOrder with the returned order number, then a background
 * thread that calls PayTask, then mHandler. Each network step subscribes on the IO scheduler and
 * delivers its result on the main thread. The Activity given to the constructor is shared by every
 * step: it backs both HTTP observers, builds the PayTask and is the origin of the navigation after
 * a successful payment.
 */
package com.gartetia.mjyj.model.mt.ImpModel;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.gartetia.mjyj.PayResult;
import com.gartetia.mjyj.bean.SnOrderBean;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.mt.IModel.IGetPayOrderModel;
import com.gartetia.mjyj.ui.mt.PaySuccessActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpGetPayOrderModel implements IGetPayOrderModel {
    private Activity context;
    /**
     * Tags the message carrying the payment result so that the handler's switch can recognise it.
     */
    private static final int SDK_PAY_FLAG = 1;

    public ImpGetPayOrderModel(Activity context){
        this.context=context;
    }

    @Override
    public void getPayOrder(final String nail_id, final String nail_name, String order_price,final String token) {
        HttpClient.Builder.getMJYJServer().putOrder(token, nail_id, nail_name, order_price).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new BaseObserverHttp<SnOrderBean>(context,false) {


                    @Override
                    public void onSuccess(SnOrderBean data) {
                        // A null order body ends the flow here, so no query, payment or toast
                        // follows.
                        if (data!=null){
                            // The item name becomes the subject of the payment query.
                            queryOrder(data.getOrder_sn(),nail_name,token);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Public, so a caller holding an existing order number can resume the flow from the payment
     * query.
     */
    public void queryOrder(String order_sn,String subject,String token){
        HttpClient.Builder.getMJYJServer().queryOrder(token,order_sn,subject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new BaseObserverHttp<String>(context,false) {
                    @Override
                    public void onSuccess(String string) {
                        pay(string);
                    }

                    // The string returned by queryOrder is passed unchanged to the SDK as the
                    // order info.
                    private void pay(final String string) {
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                // payV2 blocks until the user leaves the Alipay flow, so it runs
                                // on a new thread and never on the main thread.
                                PayTask alipay = new PayTask(context);
                                Map<String, String> result = alipay.payV2(string,true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                // Posting to mHandler moves the result back to the handler's
                                // looper thread before any UI work happens.
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                });
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs this
     * model. This model must therefore be created on the main thread for the toasts and the
     * navigation to work.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.d("获取支付结果", resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast("支付成功");
                        BarUtils.startActivityForFinish(context, PaySuccessActivity.class);
                    } else {
                        // Every status other than 9000, such as a user cancel, gets the same
                        // failure toast and is not retried.
                        ToastUtil.showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };
}
