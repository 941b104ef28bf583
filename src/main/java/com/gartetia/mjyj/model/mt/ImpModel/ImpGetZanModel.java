/*
 * Sends a like request for an item and, on success, notifies an optional listener. Any non-empty
 * message from the server is also shown as a toast. The request subscribes on the IO scheduler and
 * delivers its result on the main thread.
 */
package com.gartetia.mjyj.model.mt.ImpModel;

import android.content.Context;

import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.mt.IModel.IGetZanModel;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpGetZanModel implements IGetZanModel {
    private Context context;
    private boolean zanPending=false;
    private static final int SDK_PAY_FLAG = 1;
    private OnEventListener onEventListener;



    /**
     * Callback for a successful like. Set it before the response arrives, or it will not be
     * called.
     */
    public interface OnEventListener{
        void onSuccessEven();
    }

    public ImpGetZanModel(Context context){
        this.context=context;
    }

    @Override
    public void getClickZan(String token,final String nail_id) {
        HttpClient.Builder.getMJYJServer().getDianzanData(token,nail_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new BaseObserverHttp<Object>(context,false) {
                    @Override
                    public void onSuccess(Object object) {
                        // The null check lets the model be used without a listener.
                        if (onEventListener!=null){
                            onEventListener.onSuccessEven();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(HttpResponse<Object> mdata) {
                        // The base handling runs first, and the server message is toasted after
                        // it.
                        super.onNext(mdata);
                            // An empty message shows no toast, so a silent success leaves the
                            // screen unchanged.
                            if (!mdata.getMessage().equals("")) {
                                ToastUtil.showToast(mdata.getMessage());
                            }
                    }
                });
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }
}
