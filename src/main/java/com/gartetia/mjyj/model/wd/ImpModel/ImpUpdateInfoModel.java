/*
 * Sends a profile update with avatar, nickname and type. It toasts the server message on every
 * response and calls an optional listener only when the response code is 1. All of the result
 * handling lives in onNext, which runs after the base observer's own handling. The request
 * subscribes on the IO scheduler and delivers its result on the main thread.
 */
package com.gartetia.mjyj.model.wd.ImpModel;

import android.app.Activity;

import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.wd.IModel.IUpdateInfoModel;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpUpdateInfoModel implements IUpdateInfoModel {
    private Activity activity;
    private OnEventListener onEventListener;

    public ImpUpdateInfoModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * Callback fired only for a response whose code is 1.
     */
    public interface OnEventListener{
        void onSuccess();
    }

    @Override
    public void updateInfo(String token, String user_avator, String user_nickname, String type) {
        HttpClient.Builder.getMJYJServer().updateInfo(token, user_avator, user_nickname, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new BaseObserverHttp<Object>(activity,false) {
                    @Override
                    public void onSuccess(Object object) {

                    }

                    @Override
                    public void onNext(HttpResponse<Object> mdata) {
                        super.onNext(mdata);
                        // A code of 1 counts as success. Any other code gets only the toast below,
                        // without the callback.
                        if (mdata.getCode()==1){
                            if (onEventListener!=null){
                                onEventListener.onSuccess();
                            }
                        }
                        // The toast shows for every response, after the callback has run on
                        // success.
                        ToastUtil.showToast(mdata.getMessage());
                    }
                });
    }

    /**
     * Stores the listener for updateInfo despite the name. Set it before the response arrives.
     */
    public void setOnBuyEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }
}
