/*
 * Subscriber base that turns a stream of HttpResponse envelopes into success or failure callbacks.
 * onNext reads the envelope code: 1 hands the payload to onSuccess, while 0 and 10004 go to
 * onFailure. onError maps transport errors to a code and message held in instance fields, then
 * also calls onFailure. onFailure drops code -1 when a context was given and otherwise passes on
 * to disposeEorCode, where 10004 clears the shared cookie.
 */
package com.example.http.rx;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.example.http.utils.Constant;
import com.google.gson.Gson;

import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;

/**
 * rx解耦
 */

public abstract class BaseObserverHttp<T> implements Observer<HttpResponse<T>> {

    private final String TAG = BaseObserverHttp.class.getSimpleName();
    /**
     * Static, so one Gson instance is shared by every observer.
     */
    private static Gson gson = new Gson();

    private Context mContext;


    /**
     * 请求成功code
     */
    private final int RESPONSE_CODE_OK = 1;

    /**
     * 请求失败code
     */
    private final int RESPONSE_CODE_FALL = 0;

    /**
     * 服务器未登录
     */
    private final int RESPONSE_CODE_LOGIN = 10004;
    private final int RESPONSE_CODE_FAILED = -1;
    private Dialog dialog;
    private int errorCode;
    private String errorMsg = "服务器连接异常";

    private static Application mApplication;

    /**
     * 必须实现
     */
    public abstract void onSuccess(T t);


    public static void initModuleApplition(Application application) {
        mApplication = application;
    }


    public BaseObserverHttp(Context context, boolean isShowDialog) {
        this.mContext = context;
    }

    @Override
    public void onCompleted() {

    }


    @Override
    public void onNext(HttpResponse<T> httpResponse) {
        // Any code other than 1, 0 or 10004 falls through every branch, so neither onSuccess nor
        // onFailure runs.
        if (httpResponse.getCode() == RESPONSE_CODE_OK) {
            onSuccess(httpResponse.getResult());
        } else if (httpResponse.getCode() == RESPONSE_CODE_FALL) {
            onFailure(httpResponse.getCode(), httpResponse.getMessage());
        } else if (httpResponse.getCode() == RESPONSE_CODE_LOGIN) {
            onFailure(httpResponse.getCode(), "请重新登录");
        }
    }

    @Override
    public void onError(Throwable e) {
        // errorCode and errorMsg persist between calls, so a throwable that is neither an HTTP
        // error nor a timeout reuses whatever values they hold, initially 0 and the
        // connection-error text.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            errorCode = httpException.code();
            errorMsg = httpException.getMessage();
            // Runs after the assignments above so its fallback values can overwrite the status
            // code and message.
            getErrorMsg(httpException);
        } else if (e instanceof SocketTimeoutException) {
            errorCode = RESPONSE_CODE_FAILED;
            errorMsg = "服务器响应超时";
        }

        onFailure(errorCode, errorMsg);
    }

    public void onFailure(int code, String error) {
        // The timeout path and the error-body fallbacks in getErrorMsg all use -1, so they reach
        // disposeEorCode only when mContext is null.
        if (code == RESPONSE_CODE_FAILED && mContext != null) {
            return;
        }
        disposeEorCode(code, error);
    }

    /**
     * 处理错误code
     *
     * @param code
     * @param error
     */
    private final void disposeEorCode(int code, String error) {
        switch (code) {
            case RESPONSE_CODE_LOGIN:
                Constant.HTTP_COOKIE = "";
                break;
        }

    }

    private final void getErrorMsg(HttpException httpException) {
        String errorBodyStr = "";
        try {
            errorBodyStr = "";
        } catch (Exception ioe) {
            Log.e("errorBodyStr ioe:", ioe.toString());
        }
        try {
            HttpResponse errorResponse = gson.fromJson(errorBodyStr, HttpResponse.class);
            if (errorResponse == null) {
                errorCode = RESPONSE_CODE_FAILED;
                errorMsg = "请检查您的网络连接";
            }

        } catch (Exception json) {
            errorCode = RESPONSE_CODE_FAILED;
            errorMsg = "http请求错误Json 信息异常";
            json.printStackTrace();
        }

    }





}
