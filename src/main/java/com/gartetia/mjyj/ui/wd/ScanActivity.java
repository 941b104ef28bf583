/*
 * Takes a code from either the camera scanner or a text field and submits it to the server, then
 * opens the trade-success screen with the record it returns. Both inputs write the shared qrCode
 * field and then call initData. initData sends qrCode with Constants.token on an IO thread and
 * handles the reply on the main thread. Two tabs switch between the camera container and the
 * manual-entry area by swapping icons, text colours and visibility. The scanner view is paused and
 * resumed along with the activity, so the camera follows the activity's lifecycle.
 */
package com.gartetia.mjyj.ui.wd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.ScanInfo;
import com.gartetia.mjyj.databinding.ActivityScanBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.wd.user.TradeSuccessfulActivity;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanActivity extends BaseActivity<ActivityScanBinding> {
    /**
     * Holds the last code taken from either input. initData always sends this field, so it must be
     * set before every call.
     */
    private String qrCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        init();
        showLoading();
        showContentView();
        setTitleShow(true);
        setTitle("扫一扫");
        addKeyEvent();

    }



    private void init() {
        bindingView.scannerView.setLaserFrameTopMargin(30);
    }

    private void addKeyEvent() {
        bindingView.scanRe.setOnClickListener(new PerfectClickListener() {//切换到扫一扫
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.qcIv.setImageDrawable(getResources().getDrawable(R.mipmap.qc_gray));//二维码
                bindingView.qcTv.setTextColor(getResources().getColor(R.color.gray_line));
                bindingView.scanIv.setImageDrawable(getResources().getDrawable(R.mipmap.scan_red));//扫描
                bindingView.scanTv.setTextColor(getResources().getColor(R.color.red_tab));

                // Shows the camera and hides manual entry; the qcRe handler does the reverse.
                // After either tab is tapped, exactly one input is visible.
                bindingView.flMyContainer.setVisibility(View.VISIBLE);//摄像头
                bindingView.srqmRe.setVisibility(View.GONE);
            }
        });
        bindingView.qcRe.setOnClickListener(new PerfectClickListener() {//切换到输入二维码
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.qcIv.setImageDrawable(getResources().getDrawable(R.mipmap.qc_red));
                bindingView.qcTv.setTextColor(getResources().getColor(R.color.red_tab));
                bindingView.scanIv.setImageDrawable(getResources().getDrawable(R.mipmap.scan_gray));
                bindingView.scanTv.setTextColor(getResources().getColor(R.color.gray_line));

                bindingView.flMyContainer.setVisibility(View.GONE);
                bindingView.srqmRe.setVisibility(View.VISIBLE);
            }
        });

        bindingView.srqmEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the Done action submits the typed code. The method returns true for every
                // action, so the editor treats all of them as handled.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    qrCode = bindingView.srqmEt.getText().toString();
                    initData();
                }

                return true;
            }
        });

        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//返回
                finish();
            }
        });


        //扫码结果监听
        bindingView.scannerView.setOnScannerCompletionListener(new OnScannerCompletionListener() {
            @Override
            public void onScannerCompletion(Result rawResult,
                                            ParsedResult parsedResult, Bitmap barcode) {
                // Uses the raw decoded text rather than the parsed result, and submits it at once.
                qrCode = rawResult.getText();
                initData();
            }
        });
    }

    public void initData() {
        HttpClient.Builder.getMJYJServer().getscanQrCodeAPI(Constants.token,qrCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ScanInfo>(this, false) {
                    @Override
                    public void onSuccess(ScanInfo o) {
                        if (o!=null){
                            Intent intent = new Intent(ScanActivity.this,TradeSuccessfulActivity.class);
                            // Passes the whole ScanInfo object as the "scaninfo" extra, which
                            // Android allows only for Serializable or Parcelable values. finish
                            // then removes the scan screen from the back stack, so Back from the
                            // result does not return here.
                            intent.putExtra("scaninfo",o);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<ScanInfo> response) {
                        // Runs the base handling first, then shows any non-empty server message as
                        // a toast, on success or failure alike.
                        super.onNext(response);
                        if (!response.getMessage().equals("")) {
                            ToastUtil.showToast(response.getMessage());
                        }
                    }
                });
        }

    @Override
    protected void onResume() {
        // The scanner view gets onResume and onPause before the matching super call. This keeps
        // the camera active only while the activity is in the foreground.
        bindingView.scannerView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        bindingView.scannerView.onPause();
        super.onPause();
    }
}
