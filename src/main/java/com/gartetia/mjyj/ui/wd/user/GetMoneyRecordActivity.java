/*
 * Shows a paged list of records from withdrawalListAPI, filtered by the userType extra and by
 * getType, which the two radio buttons set to 1 or 2. initData fetches the current page, appends
 * its rows to mLists and passes the whole list to addAdapterData, which refills the adapter from
 * it, while two header views get the response totals. Pull-to-refresh resets page to 1 and clears
 * mLists first, load-more advances page until it passes allPage, and a radio change triggers a
 * refresh so the list restarts for the new type.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.RadioGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.GetMoneyAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.GetMoneyBean;
import com.gartetia.mjyj.databinding.ActivityGetMoneyRecordBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.example.http.rx.BaseObserverHttp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提现记录页面
 */
public class GetMoneyRecordActivity extends BaseActivity<ActivityGetMoneyRecordBinding> {

    /**
     * Every row loaded since the last refresh, in page order; the adapter is refilled from this
     * list after each response, so clearing it is what empties the screen on refresh.
     */
    private List<GetMoneyBean.ListBean.DataBean> mLists = new ArrayList<>();
    private GetMoneyAdapter adapter;
    /**
     * allPage holds last_page from the latest response and stays 0 until one arrives; page is
     * 1-based and is the page initData asks for next.
     */
    private int allPage, page = 1;
    /**
     * Read from the "userType" intent extra in onCreate and sent unchanged with every request; it
     * is null if the extra is absent.
     */
    private String userType = "";
    private int getType = 1;    //默认为提现中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_money_record);
        setTitleShow(true);
        setTitle("提现记录");

        showLoading();

        userType = getIntent().getStringExtra("userType");
        // The radio listener is attached further down, so checking this button here fires no
        // autoRefresh; the first page comes from the initData call below with the default getType
        // of 1.
        bindingView.tixianIngRb.setChecked(true);

        initRecyclerViewData();
        initData();

        showContentView();
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        /**
         * SmartRefreshLayout刷新事件
         * */
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a one-second delay, page and mLists are reset before initData so the new
                // first page replaces the list instead of being appended; finishRefresh runs here
                // at once and again in onSuccess for page 1.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mLists.clear();
                        initData();
                        bindingView.refreshLayout.finishRefresh();
                        /* 通过设置 setNoMoreData(false) 来控制数据加载完毕标记的取消 */
                        bindingView.refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is raised before the check, so with allPage 3 and page 3 it becomes
                        // 4, exceeds allPage and loading ends without a request; before any
                        // response allPage is 0, so load-more ends there too.
                        page++;
                        if (page > allPage) {
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            initData();
                            bindingView.refreshLayout.finishLoadMore();
                        }
                    }
                }, 1000);
            }
        });

        bindingView.chooseTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button stores its type and calls autoRefresh, whose refresh listener clears
                // the list and fetches page 1 for that type.
                switch (checkedId) {
                    case R.id.tixian_ing_rb:
                        getType = 1;
                        bindingView.refreshLayout.autoRefresh();
                        break;
                    case R.id.tixian_end_rb:
                        getType = 2;
                        bindingView.refreshLayout.autoRefresh();
                        break;
                }
            }
        });
    }

    /**
     * 获取提現记录数据
     */
    private void initData() {
        HttpClient.Builder.getMJYJServer().withdrawalListAPI("5", Constants.token, userType, getType, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<GetMoneyBean>(this, false) {
                    @Override
                    public void onSuccess(GetMoneyBean getMoneyBean) {
                        bindingView.allMoneyTv.setText(getMoneyBean.getAll_income());
                        bindingView.getMoneyTv.setText(getMoneyBean.getWithdrawal_end());

                        // Rows are appended and the full accumulated list is passed on, so the
                        // adapter mirrors mLists; page decides which loading state to close.
                        allPage = getMoneyBean.getList().getLast_page();
                        mLists.addAll(getMoneyBean.getList().getData());
                        addAdapterData(mLists);
                        if (page == 1) {
                            bindingView.refreshLayout.finishRefresh();
                        } else if (page > 1) {
                            bindingView.refreshLayout.finishLoadMore();
                        }

                    }

                });
    }


    /**
     * 初始化提现记录列表
     */
    private void initRecyclerViewData() {
        if (adapter == null) {
            adapter = new GetMoneyAdapter(this);
        } else {
            adapter.clear();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingView.getMoneyRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        bindingView.getMoneyRv.setItemAnimator(new DefaultItemAnimator());
        bindingView.getMoneyRv.setAdapter(adapter);
    }


    /**
     * 数据记录添加到适配器
     *
     * @param lists
     */
    private void addAdapterData(List<GetMoneyBean.ListBean.DataBean> lists) {
        // lists already holds every earlier page, so clearing before addAll keeps each row once;
        // notifyDataSetChanged then redraws all rows.
        if (adapter == null) {
            adapter = new GetMoneyAdapter(this);
        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();


    }
}
