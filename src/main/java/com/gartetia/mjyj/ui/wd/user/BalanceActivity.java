/*
 * Balance screen that shows today's and total income and expense plus the account balance for one
 * of three roles, picked from a drop-down under the title. userType is the picked position plus
 * one as a string, and initData sends it with Constants.token to getBalanceData; the withdraw
 * button is hidden only when userType is "1". flag gates withdrawing: 0 after a successful load,
 * and 1 at start, after a failed request, after a role change or after the technician-info
 * message. With flag 0 the withdraw button chains GetMoneyDialog, SureGetMoneyDialog and getMoney;
 * otherwise a centered popup offers MJSCertificationActivity. Each onResume triggers a refresh,
 * and the amount rows open BillActivity with userType and a billType code.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.ChooseUserTypeAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.databinding.ActivityBalanceBinding;
import com.gartetia.mjyj.databinding.BalanceMjsPopBinding;
import com.gartetia.mjyj.databinding.PoppupwindowUserTypeBinding;
import com.gartetia.mjyj.dialog.GetMoneyDialog;
import com.gartetia.mjyj.dialog.SureGetMoneyDialog;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.wd.mjs.MJSCertificationActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.view.statusbar.StatusBarUtil;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 余额管理
 */
public class BalanceActivity extends BaseActivity<ActivityBalanceBinding> {
    /**
     * Holds whichever popup is open: the role drop-down, or the popup returned by PopUtils. The
     * cancel and confirm buttons of the latter dismiss it through this field.
     */
    private PopupWindow mPopWindow;
    private View popuView, mjsPopView;
    /**
     * Both bindings are inflated once in onCreate and reused every time a popup is shown.
     */
    PoppupwindowUserTypeBinding poppupwindowUserTypeBinding;
    BalanceMjsPopBinding mjsPopBinding;
    /**
     * Values "1" to "3", always derived as the list position plus one; "1" is the first role.
     */
    private String userType = "1";
    /**
     * Array order fixes the numbering: index 0 maps to userType "1", index 1 to "2", index 2 to
     * "3".
     */
    private String[] USER_TYPE = {"消费者", "美甲师", "美甲店主"};
    private ArrayList<String> list = new ArrayList<String>();
    ChooseUserTypeAdapter chooseUserTypeAdapter;
    /**
     * Starts at 1 so withdrawing stays blocked until a balance load succeeds.
     */
    private int flag = 1;
    /**
     * Index into list used for the title text; kept equal to userType minus one.
     */
    private int selectPostion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        setTitleShow(false);
        int type = StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.StatusBarDarkMode(this, type);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.red_tab),0);
        showLoading();

        // Both popup layouts must be inflated before initPop and addKeyEvent, which read their
        // root views and child views.
        poppupwindowUserTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.poppupwindow_user_type, null, false);
        mjsPopBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.balance_mjs_pop, null, false);
        // Only pull-to-refresh is used; load-more stays off.
        bindingView.refreshLayout.setEnableLoadMore(false);
        // initData runs before initPop fills list, but its onNext calls list.get. This is fine
        // because results are observed on the main thread and so cannot arrive before onCreate
        // returns.
        initData();
        initPop();
        showContentView();
        addKeyEvent();
    }

    /**
     * Wires the role drop-down list and sets the title to the current role. The three role names
     * are appended to list here, and list is empty before this runs.
     */
    private void initPop() {
        popuView = poppupwindowUserTypeBinding.getRoot();
        mjsPopView = mjsPopBinding.getRoot();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        poppupwindowUserTypeBinding.usertypeRv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        poppupwindowUserTypeBinding.usertypeRv.setItemAnimator(new DefaultItemAnimator());
        chooseUserTypeAdapter = new ChooseUserTypeAdapter(this);
        for (int i = 0; i < USER_TYPE.length; i++) {
            list.add(USER_TYPE[i]);
        }
        chooseUserTypeAdapter.addAll(list);
        poppupwindowUserTypeBinding.usertypeRv.setAdapter(chooseUserTypeAdapter);
        // Receives the same position as selectPostion, here 0, matching the starting userType "1".
        chooseUserTypeAdapter.setType(0);
        bindingView.titleName.setText(list.get(selectPostion));
    }

    /**
     * Requests balances for the current userType and sets the withdraw button's visibility. It is
     * called from onCreate, on role change and from the delayed refresh.
     */
    private void initData() {
        HttpClient.Builder.getMJYJServer().getBalanceData(Constants.token, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, all five amounts are blanked and flag is reset, so
                        // withdrawing is blocked until a later load succeeds.
                        flag = 1;
                        bindingView.dayInTv.setText("");
                        bindingView.dayOutTv.setText("");
                        bindingView.allInTv.setText("");
                        bindingView.allOutTv.setText("");
                        bindingView.yueTv.setText("");
                        bindingView.refreshLayout.finishRefresh();
                        ToastUtil.showToast("加载失败，请检查网络");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Only code 1 fills the views. The four flow amounts get a "¥ " prefix,
                        // while the balance text is shown bare, and flag 0 then enables
                        // withdrawing.
                        if (jsonObject.get("code").getAsInt() == 1) {
                            bindingView.dayInTv.setText("¥ " + jsonObject.get("data").getAsJsonObject().get("today_in_balance").getAsString());
                            bindingView.dayOutTv.setText("¥ " + jsonObject.get("data").getAsJsonObject().get("today_out_balance").getAsString());
                            bindingView.allInTv.setText("¥ " + jsonObject.get("data").getAsJsonObject().get("all_in_balance").getAsString());
                            bindingView.allOutTv.setText("¥ " + jsonObject.get("data").getAsJsonObject().get("all_out_balance").getAsString());
                            bindingView.yueTv.setText(jsonObject.get("data").getAsJsonObject().get("account_balance").getAsString());
                            bindingView.titleName.setText(list.get(selectPostion));
                            flag = 0;
                        }else {
                            ToastUtil.showToast(jsonObject.get("msg").getAsString());
                            // Among error responses, only this message resets flag to 1; others
                            // leave flag as it was.
                            if (jsonObject.get("msg").getAsString().equals("请先完善您的美甲师信息")){
                                flag = 1;
                            }
                        }
                        // Runs for both success and error codes so the refresh indicator always
                        // stops once a response arrives.
                        bindingView.refreshLayout.finishRefresh();
                    }
                });
        // Visibility is set as soon as the request is started, from userType alone, without
        // waiting for the response.
        if (userType.equals("1")) {
            bindingView.getMoneyBtn.setVisibility(View.GONE);
        } else {
            bindingView.getMoneyBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new focusable drop-down each time the title is tapped and anchors it under titleLl.
     */
    private void popupwindow() {
        mPopWindow = new PopupWindow(popuView, GridLayoutManager.LayoutParams.WRAP_CONTENT, GridLayoutManager.LayoutParams.WRAP_CONTENT, true);//创建一个PopuWidows
        mPopWindow.setWidth(GridLayoutManager.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(GridLayoutManager.LayoutParams.WRAP_CONTENT);
        // A background drawable, here fully transparent, is set together with outside-touchable so
        // that a touch outside the window closes it.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setContentView(popuView);
        mPopWindow.setAnimationStyle(R.style.style_pop_animation);
        mPopWindow.showAsDropDown(bindingView.titleLl, 0, 0, 0);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field lets the role click handler skip dismiss when no drop-down is
                // open.
                mPopWindow = null;
            }
        });
    }

    /**
     * Attaches every click and refresh handler. It needs initPop to have created
     * chooseUserTypeAdapter first.
     */
    private void addKeyEvent() {
        bindingView.leftBackArrow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.billTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("userType", userType);
                // billType codes per view: billTv 0, dayInLl 1, dayOutLl 2, allInLl 3, allOutLl 4,
                // each sent with the current userType.
                intent.putExtra("billType", 0);
                BarUtils.startActivityByIntentData(BalanceActivity.this, BillActivity.class, intent);
            }
        });
        bindingView.dayInLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("userType", userType);
                intent.putExtra("billType", 1);
                BarUtils.startActivityByIntentData(BalanceActivity.this, BillActivity.class, intent);
            }
        });
        bindingView.dayOutLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("userType", userType);
                intent.putExtra("billType", 2);
                BarUtils.startActivityByIntentData(BalanceActivity.this, BillActivity.class, intent);
            }
        });
        bindingView.allInLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("userType", userType);
                intent.putExtra("billType", 3);
                BarUtils.startActivityByIntentData(BalanceActivity.this, BillActivity.class, intent);
            }
        });
        bindingView.allOutLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("userType", userType);
                intent.putExtra("billType", 4);
                BarUtils.startActivityByIntentData(BalanceActivity.this, BillActivity.class, intent);
            }
        });
        // A later setOnRefreshListener call in this method replaces this listener, so refreshes go
        // through the delayed version set further down.
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
        bindingView.titleLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                popupwindow();
            }
        });
        chooseUserTypeAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String s, int position) {
                // For example, tapping position 1 sets userType to "2" and the title to "美甲师", and
                // flag stays 1 until the reload succeeds.
                chooseUserTypeAdapter.setType(position);
                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                }
                selectPostion = position;
                flag = 1;
                // Evaluated left to right, so position 1 gives (1 + 1) + "" = "2", not "11".
                userType = position + 1 + "";
                bindingView.titleName.setText(list.get(selectPostion));
                initData();
            }
        });
        mjsPopBinding.cancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Relies on mPopWindow holding the PopUtils popup shown by the withdraw button.
                mPopWindow.dismiss();
            }
        });
        mjsPopBinding.cofirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The popup is dismissed first, then certification opens with type "2".
                mPopWindow.dismiss();
                Intent intent = new Intent();
                intent.putExtra("type", "2");
                BarUtils.startActivityByIntentData(BalanceActivity.this, MJSCertificationActivity.class, intent);
            }
        });
        bindingView.getMoneyBtn.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // flag 0 means the last balance load succeeded and no role change has happened
                // since.
                if (flag == 0) {
                    GetMoneyDialog getMoneyDialog = new GetMoneyDialog(BalanceActivity.this);
                    getMoneyDialog.setOnEventListener(new GetMoneyDialog.OnEventListener() {
                        @Override
                        public void onSure(Double price, String name) {
                            SureGetMoneyDialog sureGetMoneyDialog = new SureGetMoneyDialog(BalanceActivity.this, String.valueOf(price), name);
                            sureGetMoneyDialog.setOnEventListener(new SureGetMoneyDialog.OnEventListener() {
                                @Override
                                public void onCancle() {

                                }

                                @Override
                                public void onSure() {
                                    // For example, userType "2" gives 2.0 - 1 = 1.0, so "1.0" is
                                    // sent; "3" gives "2.0".
                                    String dealMethodStr = String.valueOf(Double.parseDouble(userType) - 1);
                                    HttpClient.Builder.getMJYJServer().getMoney(Constants.token, dealMethodStr, price, name)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<JsonObject>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    ToastUtil.showToast("提现失败，请检查网络");
                                                }

                                                @Override
                                                public void onNext(JsonObject jsonObject) {
                                                    if (jsonObject.get("code").getAsInt() == 1) {
                                                        // A successful withdrawal reloads the balance
                                                        // through the refresh listener, and the server
                                                        // message is toasted in every case.
                                                        bindingView.refreshLayout.autoRefresh();
                                                    }
                                                    ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                                }
                                            });
                                    // The confirm dialog closes right after the request starts,
                                    // without waiting for the result.
                                    sureGetMoneyDialog.dismiss();
                                }
                            });
                            sureGetMoneyDialog.show();
                            // The amount dialog is dismissed only after the confirm dialog is
                            // shown.
                            getMoneyDialog.dismiss();
                        }
                    });
                    getMoneyDialog.show();
                } else {
                    // When flag is not 0, a centered popup is shown instead, and it is stored in
                    // mPopWindow so that its cancel and confirm buttons can dismiss it.
                    mPopWindow = PopUtils.showPopwindow(mjsPopView, Gravity.CENTER, BalanceActivity.this, GridLayoutManager.LayoutParams.WRAP_CONTENT, GridLayoutManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Waits 1000 ms before reloading. finishRefresh is then called at once, and
                // initData's observer calls it again when the response arrives.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        initData();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected  void onResume() {
        super.onResume();
        // autoRefresh fires the delayed listener, so balances reload every time the screen comes
        // back. With the initData call in onCreate, the first display sends two balance requests.
        bindingView.refreshLayout.autoRefresh();
    }
}
