/*
 * Lets a user ask for a refund of one order passed in as the "OrderInfo" intent extra. onCreate
 * reads the order, initData fills the shop and service header from it, and initLv builds a fixed
 * single-choice list of five refund reasons. Tapping a reason stores it in chooseReund and sets
 * isChoose, and the apply button refuses to submit until isChoose is true. On submit, a progress
 * dialog is shown and refund is called with the order price, the order number and the reason
 * joined to the free-text note. The dialog closes on any response or error, and the screen
 * finishes only when the response code is 1.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.RefundOptionAdapter;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.UserOrderBean;
import com.gartetia.mjyj.databinding.ActivityApplyForRefundBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请退款
 */
public class ApplyForRefundActivity extends BaseActivity<ActivityApplyForRefundBinding> {

    /**
     * Reason texts. A row's position indexes this list directly when an item is tapped.
     */
    private List<String> mList;
    private RefundOptionAdapter adapter;
    /**
     * Starts empty and is read only after isChoose has become true.
     */
    private String chooseReund = "";
    private boolean isChoose = false;//是否选中退款理由
    private MaterialDialog mMaterialDialog;
    private MaterialDialog.Builder mBuilder;
    /**
     * Stays null when the extra is absent; initData checks for that before filling any view.
     */
    UserOrderBean.DataBean OrderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_refund);
        setTitleShow(true);
        setTitle("申请退款");
        setRightTvShow(false);
        showLoading();

        Intent intent = getIntent();
        // Every dereference of the intent is guarded here, so a missing intent only leaves
        // OrderInfo null.
        if (intent != null) {
            OrderInfo = (UserOrderBean.DataBean) intent.getSerializableExtra("OrderInfo");
        }
        initData();
        initLv();
        showContentView();
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fills the header from OrderInfo. Shop and service views are filled only when their
     * sub-objects are non-null, while the two price texts depend only on OrderInfo itself.
     */
    private void initData() {
        if (OrderInfo != null) {
            if (OrderInfo.getShop_info() != null) {
                RequestOptions requestOptions = new RequestOptions().centerCrop().error(R.mipmap.icon_head_portrait);
                // The shop_logo value is appended to the fixed server base to form the image
                // address; if loading fails, icon_head_portrait is shown instead.
                Glide.with(ApplyForRefundActivity.this).load("http://www.nail-service.example:7777" + OrderInfo.getShop_info().getShop_logo()).apply(requestOptions).into(bindingView.headCiv);
                bindingView.nameTv.setText(OrderInfo.getShop_info().getShop_name());
            }
            if (OrderInfo.getService_info() != null) {
                // The service image uses a GlideRoundTransform and falls back to img_two_bi_two if
                // loading fails.
                RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(ApplyForRefundActivity.this, 2)).error(R.mipmap.img_two_bi_two);
                Glide.with(ApplyForRefundActivity.this).load("http://www.nail-service.example:7777" + OrderInfo.getService_info().getImgs()).apply(requestOptions).into(bindingView.serviceImg);
                bindingView.serviceName.setText(OrderInfo.getService_info().getService_name());
                bindingView.serviceNum.setText("数量×" + OrderInfo.getOrder_count());
                bindingView.oldPrice.setText("¥ " + OrderInfo.getService_info().getMarket_price());
            }
            // The order price is shown both as the paid price and as the refund amount, so the
            // whole order price is offered for refund.
            bindingView.newPrice.setText("¥ " + OrderInfo.getOrder_price());
            bindingView.refundPrice.setText("¥ " + OrderInfo.getOrder_price());
        }
    }

    /**
     * Builds the reason list and wires the submit button. It must run after initData and before
     * showContentView, as onCreate does.
     */
    private void initLv() {
        mList = new ArrayList<>();
        mList.add("无理由退款");
        mList.add("后悔了 / 不想要了");
        mList.add("买多了 / 订单信息错误");
        mList.add("计划有变 / 没时间消费");
        mList.add("去过了 / 款式与颜色不符 / 做工粗糙有瑕疵");
        adapter = new RefundOptionAdapter(this, bindingView.optionLv, mList);
        bindingView.optionLv.setAdapter(adapter);
        // Single-choice mode lets the ListView keep at most one checked position at a time.
        bindingView.optionLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        bindingView.optionLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Redraws the rows after a tap, then records the picked reason and marks that a
                // choice was made.
                adapter.notifyDataSetChanged();
                chooseReund = mList.get(i);
                isChoose = true;
            }
        });

        bindingView.applyForRefundLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Without a chosen reason nothing is sent and only a toast appears.
                if (!isChoose) {
                    ToastUtil.showToast("请勾选退款理由");
                } else {
                    mBuilder = new MaterialDialog.Builder(ApplyForRefundActivity.this);
                    mBuilder
                            .progress(true, 0)
                            .content("正在退款中...");
                    mMaterialDialog = mBuilder.build();
                    mMaterialDialog.show();//显示圆形加载器
                    // For example, the reason "后悔了 / 不想要了" with note "abc" gives "后悔了 / 不想要了,abc";
                    // an empty note still leaves the trailing comma.
                    String message = chooseReund + "," + bindingView.instructionsEt.getText().toString();
                    // The request runs on the io scheduler and is observed on the main thread, so
                    // the dialog and toasts below are touched on the UI thread.
                    HttpClient.Builder.getMJYJServer().refund(OrderInfo.getOrder_price(), OrderInfo.getOrder_sn(), message)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserverHttp<Object>(ApplyForRefundActivity.this, false) {
                                @Override
                                public void onSuccess(Object object) {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The dialog is dismissed before the base error handling, so
                                    // it closes even when the request fails.
                                    mMaterialDialog.dismiss();
                                    super.onError(e);
                                }

                                @Override
                                public void onNext(HttpResponse<Object> request) {
                                    // The server message is toasted for every response, but the
                                    // screen closes only when code equals 1; on any other code the
                                    // user stays and can try again.
                                    super.onNext(request);
                                    ToastUtil.showToast(request.getMessage());
                                    mMaterialDialog.dismiss();
                                    if (request.getCode() == 1) {
                                        finish();
                                    }
                                }
                            });
                }
            }
        });
    }
}
