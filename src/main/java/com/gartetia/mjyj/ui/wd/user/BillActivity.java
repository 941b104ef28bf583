/*
 * Shows a paged list of bills for the user type and bill type passed in the starting intent, with
 * pull-to-refresh and load-more. onCreate sets up the list, sends the first request and registers
 * the refresh and load-more handlers. Each handler adjusts page and then calls initData, whose
 * success callback appends the page to mLists and refills the adapter from the whole list. Tapping
 * a row opens BillDetailActivity with that row's order_sn and the userType, and the title-bar
 * right button opens GetMoneyRecordActivity with the userType. page and allPage are shared by the
 * handlers and the network callbacks, which all run on the main thread.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.BillAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.BillBean;
import com.gartetia.mjyj.databinding.ActivityBillBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.example.http.rx.BaseObserverHttp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillActivity extends BaseActivity<ActivityBillBinding> {
    /**
     * Overwritten by the intent extra whenever an intent is present, so it becomes null if the
     * extra is missing. The same value goes into every request, the adapter and the screens opened
     * from here.
     */
    private String userType="";
    private BillAdapter adapter;
    /**
     * Holds every row loaded since the last refresh; after each successful page the adapter is
     * refilled from this whole list.
     */
    private List<BillBean.DataBean> mLists = new ArrayList<>();
    /**
     * One-based number of the page last requested; allPage holds the last all_count from the
     * server and is the upper bound checked by load-more.
     */
    private int page=1;
    private int allPage;
    private  int billType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        setTitleShow(true);
        setTitle("账单");
        setRightTvShow(true);
        setBarRightText("提现记录");
        showLoading();
        Intent intent = getIntent();
        if(null!=intent){
             userType=intent.getStringExtra("userType");
            // Becomes -1 when the extra is absent.
            billType=intent.getIntExtra("billType",-1);
        }
        // The adapter must exist before initData runs, because the success callback writes into
        // it.
        initRecyclerViewData();
        mLists.clear();
        initData();
        // Called right after the request is started, so it does not wait for the reply.
        showContentView();

        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        setRightClick(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("userType",userType);
                BarUtils.startActivityByIntentData(BillActivity.this,GetMoneyRecordActivity.class,intent);
            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Runs after a 1000 ms delay. finishRefresh is called as soon as the request is
                // sent, not when the reply arrives.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        mLists.clear();
                        initData();
                        bindingView.refreshLayout.finishRefresh();
                        // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
                        bindingView.refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }
        });



        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is incremented before the check and keeps that value until a
                        // refresh resets it. For example, with allPage 3 and page 3, page becomes
                        // 4 > 3, so the no-more-data footer shows and no request is sent.
                        page++;
                        if(page>allPage){
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            initData();
                            bindingView.refreshLayout.finishLoadMore();
                        }
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        // Captured so onError can tell whether page has changed since this request was sent.
        final int requestPage = page;
        HttpClient.Builder.getMJYJServer().getBillData("10", Constants.token,userType,billType,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<BillBean>(this,false) {
                    @Override
                    public void onSuccess(BillBean billBean) {
                        if(null!=billBean){
                            // allPage is overwritten on every successful reply.
                            allPage=billBean.getAll_count();
                            // Clearing and re-adding the accumulated list avoids duplicates: page
                            // 1 with 10 rows shows 10, and page 2 with 7 more refills the adapter
                            // with 17.
                            adapter.clear();
                            mLists.addAll(billBean.getData());
                            adapter.addAll(mLists);
                            adapter.notifyDataSetChanged();
                        }else{
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back a failed load-more so the next one requests the same page
                        // again. If page 3 fails, page returns to 2 and the next load-more asks
                        // for 3. There is no rollback for page 1, or when a refresh has already
                        // changed page.
                        if (page == requestPage && requestPage > 1) {
                            page = requestPage - 1;
                        }
                    }
                });
    }

    /*
     * 初始化账单列表recycleView
     * */
    private void initRecyclerViewData() {
        // A second call reuses the existing adapter and only empties it.
        if (adapter == null) {
            adapter = new BillAdapter(this,userType);
        } else {
            adapter.clear();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingView.billRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        //添加adapter
        bindingView.billRv.setAdapter(adapter);

        //初始化Empty View
        bindingView.billRv.setEmptyView(bindingView.emptyView);
        //item点击事件
        adapter.setOnItemClickListener(new OnItemClickListener<BillBean.DataBean>() {
            @Override
            public void onClick(BillBean.DataBean item, int position) {
                Intent intent = new Intent();
                intent.putExtra("order_sn",item.getOrder_sn());
                intent.putExtra("userType",userType);
                BarUtils.startActivityByIntentData(BillActivity.this,BillDetailActivity.class,intent);
            }
        });
    }
}
