/*
 * Requests a verification code from the server for a phone number and captcha type. The request
 * runs on an IO thread and its results are delivered on the main thread. The Activity given at
 * construction is passed to the observer, and the server's message from each response is shown as
 * a toast.
 */
package com.gartetia.mjyj.model.login.ImpModel;

import android.app.Activity;

import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.login.IModel.IGetVerificationCodeModel;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpGetVerificationCodeModel implements IGetVerificationCodeModel {
    private Activity activity;

    public ImpGetVerificationCodeModel(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void getVerificationCode(String phone_number, String captcha_type) {

        // Nothing is returned to the caller; the toast is the only visible result, since onSuccess
        // does nothing with the payload.
        HttpClient.Builder.getMJYJServer().getCode(phone_number, captcha_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(activity,false) {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        super.onNext(response);
                        ToastUtil.showToast(response.getMessage());
                    }
                });
    }
}
