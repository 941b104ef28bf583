/*
 * Shows the platform-service screen, whose button asks for confirmation before requesting the
 * return of a deposit. Each click builds a new ReturnBZJDialog. Cancel only closes it. Confirm
 * sends returnBZJ with the shared Constants.token and Constants.shop_id and handles the reply on
 * the main thread.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.databinding.ActivityLookBzjBinding;
import com.gartetia.mjyj.dialog.ReturnBZJDialog;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LookBZJActivity extends BaseActivity<ActivityLookBzjBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_look_bzj);

        setTitleShow(true);
        setTitle("平台服务");

        // No data is loaded here, so the loading state is replaced by the content right away.
        showLoading();
        showContentView();

        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        bindingView.returnBzj.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A fresh dialog on every click means the callbacks below always refer to the
                // dialog that is showing.
                ReturnBZJDialog dialog = new ReturnBZJDialog(LookBZJActivity.this);
                dialog.setOnEventListener(new ReturnBZJDialog.OnEventListener() {
                    @Override
                    public void onCancle() {
                        // Cancelling sends no request.
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        // The dialog stays open while the request runs, so a second confirm press
                        // can send another request.
                        HttpClient.Builder.getMJYJServer().returnBZJ(Constants.token, Constants.shop_id)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<JsonObject>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A network or parse failure still closes the dialog after
                                        // the toast.
                                        ToastUtil.showToast("请求失败，请稍后重试");
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onNext(JsonObject jsonObject) {
                                        // A null body leaves the dialog open. Either code shows
                                        // the server message and closes it, and the same happens
                                        // when the request errors, with a failure message shown.
                                        if (jsonObject != null) {
                                            if (jsonObject.get("code").getAsInt() == 1) {
                                                ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                                dialog.dismiss();
                                            } else {
                                                ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                                dialog.dismiss();
                                            }
                                        }
                                    }
                                });
                    }
                });
                // The dialog is shown only after its listener is set, so the first button press is
                // already handled.
                dialog.show();
            }
        });
    }
}
