/*
 * Displays the payment QR code and shop details for one order, taken from the "order_sn" intent
 * extra. init starts the request only when that extra is non-empty. The request runs on an io
 * thread, and its result comes back on the main thread to setData, which leaves the loading state
 * and fills in the code text, shop name, QR image and shop logo. If the extra is missing or empty,
 * or the server returns a null bean, no data is shown and the screen stays in its loading state.
 */
package com.gartetia.mjyj.ui.mt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.QrCodeBean;
import com.gartetia.mjyj.databinding.ActivityQrcodePayBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.example.http.rx.BaseObserverHttp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 二维码付款界面
 *
 */

public class QRCodePayActivity extends BaseActivity<ActivityQrcodePayBinding> {

    /**
     * Order number read once from the intent in init; it stays null if the extra is absent.
     */
    private String order_sn;

    private TextView submit_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_pay);
        setTitleShow(true);
        setTitle("支付成功");
        setLeftHide();
        setRightTvShow(true);
        setBarRightText("完成");
        setRightTvColor(R.color.red_tab);
        showLoading();/**页面状态显示*/
        init();
        addKeyEvent();
    }

    //获取支付二维码的数据
    private void data(){
        // Sends the token and order number; onSuccess ignores a null bean, so only a non-null
        // response leaves the loading state.
        HttpClient.Builder.getMJYJServer().getPayCode(Constants.token,order_sn).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<QrCodeBean>(this,false){

                    @Override
                    public void onSuccess(QrCodeBean qrCodeBean) {
                        if(qrCodeBean!=null){
                            setData(qrCodeBean);
                        }
                    }
                });
    }

    private void setData(QrCodeBean qrCodeBean) {
        // This is the only place the content view is shown, so the page appears only after a
        // successful, non-null response.
        showContentView();
        bindingView.codeTv.setText(qrCodeBean.getPaycode());
        bindingView.nameTv.setText(qrCodeBean.getShop_name());

        // Radius 8 rounds all four corners, skipMemoryCache(false) keeps memory caching on, and
        // dontAnimate shows the image without a fade.
        RequestOptions options=new RequestOptions().
                transform(new GlideRoundTransform(this, 8)).//四个角都为圆角
                dontAnimate().
                skipMemoryCache(false).
                error(R.mipmap.about);//加载错误时显示的图片

        //加载 二维码图片
        Glide.with(this).
                load("http://www.app-server.example:7777"+qrCodeBean.getQrcode()).
                apply(options).
                into(bindingView.codeIv);

        //加载头像图片
        Glide.with(this).
                load("http://www.app-server.example:7777"+qrCodeBean.getShop_logo()).
                into(bindingView.headIv);
    }

    private void init(){
        order_sn=getIntent().getStringExtra("order_sn");
        // A null or empty order number skips the request entirely, and nothing else calls data().
        if(order_sn!=null&&!order_sn.equals("")){
            data();
        }
    }

    public void addKeyEvent() {
        //完成点击事件
        setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
