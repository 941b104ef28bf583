/*
 * Form screen that publishes either a coupon or a full-reduction activity for the current shop.
 * The "msg" intent extra picks the mode: "quan" means coupon, and any other value means
 * full-reduction. init shows the field groups for the chosen mode. addClickEvent wires the allow
 * switch, the tier add and remove buttons, the two date pickers and the submit button. Submit
 * checks the current mode's fields in a fixed order and stops at the first failure with a toast.
 * When every check passes, initData sends one of two requests with the token, shop id, form values
 * and allow, and a successful response closes the screen.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.QuanAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.QuanBean;
import com.gartetia.mjyj.databinding.ActivityFabuquanBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PickViewUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FaBuQuanActivity extends BaseActivity<ActivityFabuquanBinding> {
    private List<QuanBean.DataBean> mLists = new ArrayList<>();
    private QuanAdapter adapter;
    private int page = 1;
    private int allPage;
    /**
     * Sent as "0" or "1" with either request. It is flipped only by taps on quanRuningIv.
     */
    private String allow = "0";
    /**
     * Read from the intent in init. It decides the branch in init, in the submit checks and in
     * initData.
     */
    private String msg = "";
    private List<String> prices = new ArrayList<>();
    /**
     * Of these four, only price is assigned, by the full-reduction submit path, before initData
     * reads it. Its format is "threshold-discount" pairs joined by commas.
     */
    private String price1, price2, price3 = "",price;
    private  int flag = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabuquan);
        setTitleShow(true);
        setTitle("活动管理");
        showLoading();
        init();
        showContentView();
        addClickEvent();
    }

    //初始化
    private void init() {
        // The launching intent must carry a "msg" extra. Without it, msg is null and the equals
        // call below throws.
        msg = getIntent().getStringExtra("msg");
        if (msg.equals("quan")) {

            bindingView.quanLL.setVisibility(View.VISIBLE);
            bindingView.manjianLL.setVisibility(View.GONE);
            bindingView.manjianNumLl.setVisibility(View.VISIBLE);
            bindingView.ledeLl.setVisibility(View.VISIBLE);
            bindingView.quanStartTime.setText("优惠券使用起始日期");
            bindingView.quanEndTime.setText("优惠券使用结束日期");
        } else {
            bindingView.quanLL.setVisibility(View.GONE);
            bindingView.manjianLL.setVisibility(View.VISIBLE);
            bindingView.manjianNumLl.setVisibility(View.GONE);
            bindingView.ledeLl.setVisibility(View.GONE);
            bindingView.quanStartTime.setText("满减活动使用起始日期");
            bindingView.quanEndTime.setText("满减活动使用结束日期");

        }
    }

    //监听方法
    private void addClickEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        //切换 allow 开关
        bindingView.quanRuningIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The switch view and allow are set together, so they stay in step. Because the
                // field starts at "0", the first tap opens the switch and sends "1".
                if (allow.equals("0")) {
                    bindingView.quanRuningIv.setOpened(true);
                    allow = "1";
                } else {
                    bindingView.quanRuningIv.setOpened(false);
                    allow = "0";
                }
            }
        });

        //添加减少满减条件
        bindingView.jia.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // The form holds at most three tiers. The first tap shows tier 2 and the remove
                // button, and the second shows tier 3 and hides the add button. Example: starting
                // from one tier, two taps leave three tiers and no add button.
                if (bindingView.manjian2RL.getVisibility() == View.GONE) {

                    bindingView.manjian2RL.setVisibility(View.VISIBLE);
                    bindingView.jian.setVisibility(View.VISIBLE);

                } else {
                    bindingView.manjian3RL.setVisibility(View.VISIBLE);
                    bindingView.jian.setVisibility(View.VISIBLE);
                    bindingView.jia.setVisibility(View.GONE);
                }

            }
        });
        bindingView.jian.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Removal runs in reverse order. Tier 3 goes first and the add button comes back.
                // Then tier 2 goes, and the remove button hides because only the required tier is
                // left.
                if (bindingView.manjian3RL.getVisibility() == View.VISIBLE) {

                    bindingView.manjian3RL.setVisibility(View.GONE);
                    bindingView.manjian2RL.setVisibility(View.VISIBLE);
                    bindingView.jia.setVisibility(View.VISIBLE);

                } else {

                    bindingView.manjian2RL.setVisibility(View.GONE);
                    bindingView.jian.setVisibility(View.GONE);
                }

            }
        });


        //选择活动开始时间
        bindingView.quanStart.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The picker is given the quanStart view, whose text is read back on submit as the
                // start time. The same holds for quanEnd below.
                PickViewUtils.initTimePicker(bindingView.quanStart, FaBuQuanActivity.this, false).show();
            }
        });

        //选择活动结束时间
        bindingView.quanEnd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                PickViewUtils.initTimePicker(bindingView.quanEnd, FaBuQuanActivity.this, false).show();
            }
        });


        //发布活动
        bindingView.quanSub.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The coupon checks run in the order count, name, discount, threshold amount, then
                // per-user limit. The first empty or invalid field shows its toast and stops the
                // submit.
                if (msg.equals("quan")) {

                    if (bindingView.quanNumEt.getText().toString().equals("")) {
                        ToastUtil.showToast("请输入发放数量");
                        return;
                    }

                    if (bindingView.quanNameEt.getText().toString().equals("")) {
                        ToastUtil.showToast("请输入活动名称");
                        return;
                    }

                    if (bindingView.quanPriceEt.getText().toString().equals("")) {
                        ToastUtil.showToast("请输入优惠金额");
                        return;
                    }

                    if (bindingView.quanAmountEt.getText().toString().equals("")) {
                        ToastUtil.showToast("请输入指定金额");
                        return;
                    }

                    // Both fields are parsed as ints, and the threshold must be strictly greater
                    // than the discount. Example: amount 100 with discount 100 is rejected, while
                    // 100 with 20 passes.
                    if (Integer.parseInt(bindingView.quanAmountEt.getText().toString()) <= Integer.parseInt(bindingView.quanPriceEt.getText().toString())) {
                        ToastUtil.showToast("优惠券金额不能大于或等于指定金额");
                        return;
                    }

                    if (bindingView.quanLqNumEt.getText().toString().equals("")) {
                        ToastUtil.showToast("请输入最大领取数量");
                        return;
                    }

                } else {

                    if (bindingView.manjianNameEt.getText().toString().equals("")) {
                        ToastUtil.showToast("请输入活动标题");
                        return;
                    }

                    if (bindingView.manjianPriceEt1.getText().toString().equals("")) {
                        ToastUtil.showToast("请输入满足金额");
                        return;
                    }

                    if (bindingView.manjianPriceEt2.getText().toString().equals("")) {
                        ToastUtil.showToast("请输入优惠金额");
                        return;
                    }

                    // The required first tier follows the same rule as a coupon: the threshold in
                    // field 1 must be greater than the discount in field 2.
                    if (Integer.parseInt(bindingView.manjianPriceEt1.getText().toString()) <= Integer.parseInt(bindingView.manjianPriceEt2.getText().toString())) {
                        ToastUtil.showToast("优惠券金额不能大于或等于指定金额");
                        return;
                    }

                    // The required tier starts the string. Example: 100 and 20 give "100-20".
                    StringBuffer su = new StringBuffer();
                    su.append(bindingView.manjianPriceEt1.getText().toString()).append("-").append(bindingView.manjianPriceEt2.getText().toString());
                    // An optional tier is added only when both its fields hold text, and one
                    // filled field alone is skipped without a message. Hiding a tier doesn't clear
                    // its fields, but a hidden tier is skipped here.
                    if(bindingView.manjian2RL.getVisibility() == View.VISIBLE&&!bindingView.manjianPriceEt3.getText().toString().equals("")&&!bindingView.manjianPriceEt4.getText().toString().equals("")){
                        if((Integer.parseInt(bindingView.manjianPriceEt3.getText().toString()) <= Integer.parseInt(bindingView.manjianPriceEt4.getText().toString()))){
                            ToastUtil.showToast("优惠券金额不能大于或等于指定金额");
                            return;
                        }
                        // Example: tiers 100/20 and 200/50 produce "100-20,200-50". A third tier
                        // of 300/80 would append ",300-80".
                        su.append(",").append(bindingView.manjianPriceEt3.getText().toString()).append("-").append(bindingView.manjianPriceEt4.getText().toString());
                    }
                    if(bindingView.manjian3RL.getVisibility() == View.VISIBLE&&!bindingView.manjianPriceEt5.getText().toString().equals("")&&!bindingView.manjianPriceEt6.getText().toString().equals("")){
                        if((Integer.parseInt(bindingView.manjianPriceEt5.getText().toString()) <= Integer.parseInt(bindingView.manjianPriceEt6.getText().toString()))){
                            ToastUtil.showToast("优惠券金额不能大于或等于指定金额");
                            return;
                        }
                        su.append(",").append(bindingView.manjianPriceEt5.getText().toString()).append("-").append(bindingView.manjianPriceEt6.getText().toString());
                    }
                    // The result is stored in the field because initData takes no arguments and
                    // reads price directly.
                    price = su.toString();
                }

                // The date checks are shared by both modes and run after the mode-specific checks.
                if (bindingView.quanStart.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择活动开始时间");
                    return;
                }

                if (bindingView.quanEnd.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择活动结束时间");
                    return;
                }


                // A false result from PickViewUtils.phase on the two date texts blocks the submit
                // with the end-before-start message.
                if (!PickViewUtils.phase(bindingView.quanStart.getText().toString(), bindingView.quanEnd.getText().toString())) {
                    ToastUtil.showToast("活动结束时间不能小于活动开始时间");
                    return;
                }

                // This is reached only after every check above has passed, so initData can assume
                // all its fields are filled.
                initData();
            }
        });

    }

    private void initData() {


        if (msg.equals("quan")) {
            // The arguments go in this order: name, discount, threshold amount, start, end, issue
            // count, per-user limit, then allow. All are the raw texts of the form fields.
            HttpClient.Builder.getMJYJServer().getshopIssuedCouponsAPI(Constants.token, Constants.shop_id,
                    bindingView.quanNameEt.getText().toString(), bindingView.quanPriceEt.getText().toString(),
                    bindingView.quanAmountEt.getText().toString(), bindingView.quanStart.getText().toString(),
                    bindingView.quanEnd.getText().toString(), bindingView.quanNumEt.getText().toString(),
                    bindingView.quanLqNumEt.getText().toString(), allow)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<Object>(this, false) {
                        @Override
                        public void onSuccess(Object quanBeans) {

                            // The screen closes only through the base observer's success callback.
                            // On failure the form stays open, so the user can correct it and
                            // submit again.
                            finish();
                        }

                        @Override
                        public void onNext(HttpResponse<Object> response) {
                            // The base handling runs first. After it, any non-empty server message
                            // is toasted, on success and failure alike.
                            super.onNext(response);
                            if (!response.getMessage().equals("")) {
                                ToastUtil.showToast(response.getMessage());
                            }
                        }
                    });
        } else {
            // The full-reduction request sends the title and the joined tier string built on
            // submit, in place of the separate coupon amounts.
            HttpClient.Builder.getMJYJServer().getsendShopActivityAPI(Constants.token, Constants.shop_id,
                    bindingView.manjianNameEt.getText().toString(), price,
                    bindingView.quanStart.getText().toString(),
                    bindingView.quanEnd.getText().toString(),
                    allow)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<Object>(this, false) {
                        @Override
                        public void onSuccess(Object quanBeans) {

                            // Like the coupon branch, success closes the form and a failure leaves
                            // it open for another attempt.
                            finish();
                        }

                        @Override
                        public void onNext(HttpResponse<Object> response) {
                            super.onNext(response);
                            // The server's message is shown whether or not the publish succeeded,
                            // as long as it is not empty.
                            if (!response.getMessage().equals("")) {
                                ToastUtil.showToast(response.getMessage());
                            }
                        }
                    });
        }
    }
}
