/*
 * Shows the shop's activity list, fetched page by page from getSendShopActivityListAPI with the
 * stored token and shop id. onResume resets page to 1, empties mLists and requests the first page.
 * Pull-to-refresh does the same after a 1000 ms delay. Load-more raises page and fetches it only
 * while page does not exceed allPage, the last page reported by the server. Each response is
 * appended to mLists, and the whole list is copied into the adapter again; two views open
 * FaBuQuanActivity with the extra msg set to "jian".
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.ManjianAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.ManjianBean;
import com.gartetia.mjyj.databinding.ActivityManageJianBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManageJianActivity extends BaseActivity<ActivityManageJianBinding> {

    /**
     * Created in initRecyclerView and refilled from mLists by addAdapterData after each response.
     */
    private ManjianAdapter adapter;
    /**
     * Every row loaded since the last reset to page 1; the adapter is rebuilt from this whole list
     * each time.
     */
    private List<ManjianBean.DataBean> mLists = new ArrayList<>();
    /**
     * 1-based number of the latest requested page; set back to 1 by onResume and refresh, raised
     * by load-more.
     */
    private int page = 1;
    /**
     * Last page number from the latest response with data. It stays 0 until one arrives, so a
     * load-more before then sees page 2 > 0 and stops.
     */
    private int allPage;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_jian);
        setTitleShow(false);
        setTitle("活动管理");
        // onCreate starts no request itself; the first page is fetched by onResume, which Android
        // runs after onCreate.
        showLoading();
        initRecyclerView();
        showContentView();
        addClickEvent();
    }

    private void initRecyclerView() {
        // 创建Adapter
        if (adapter == null) {
            // On first use the adapter is created; a later call keeps it and only empties it.
            adapter = new ManjianAdapter(ManageJianActivity.this);
        } else {
            adapter.clear();
        }
        // 给RecyclerView设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Vertical linear list. Change animations on the default item animator are switched off,
        // so changed items are redrawn without a cross-fade.
        bindingView.jianRecycler.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) bindingView.jianRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        // 设置Adapter
        bindingView.jianRecycler.setAdapter(adapter);
        // fbLl is handed to the recycler as its empty view.
        bindingView.jianRecycler.setEmptyView(bindingView.fbLl);
    }

    private void addClickEvent() {
        bindingView.leftBackArrow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // fb and addIv do the same thing: open FaBuQuanActivity with msg "jian".
        bindingView.fb.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(ManageJianActivity.this,FaBuQuanActivity.class);
                intent.putExtra("msg","jian");
                startActivity(intent);
            }
        });
        bindingView.addIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(ManageJianActivity.this,FaBuQuanActivity.class);
                intent.putExtra("msg","jian");
                startActivity(intent);
            }
        });

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset runs 1000 ms after the pull. finishRefresh is called as soon as the
                // request is started, not when its response arrives, and setNoMoreData(false)
                // re-enables load-more after an earlier no-more-data finish.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // mLists is emptied before the request so that the page-1 response
                        // replaces the rows instead of extending them; the adapter keeps showing
                        // the old rows until that response rebuilds it.
                        mLists.clear();
                        initData();
                        bindingView.refreshLayout.finishRefresh();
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
                        // Example: with allPage = 3 and page = 3, the next pull makes page 4,
                        // which exceeds allPage, so the footer is set to no more data and no
                        // request is sent. page stays raised on that path; only onResume or
                        // refresh sets it back to 1.
                        page++;
                        if (page > allPage){
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            initData();
                            bindingView.refreshLayout.finishLoadMore();
                        }
                    }
                }, 1000);
            }
        });
    }

    private void initData() {
        // Requests the current value of page. The response is handled on the main thread, so
        // mLists and the views are only touched there.
        Observable<HttpResponse<ManjianBean>> activityListAPI = HttpClient.Builder.getMJYJServer().getSendShopActivityListAPI(Constants.token,Constants.shop_id,page);
        activityListAPI.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ManjianBean>(ManageJianActivity.this, false) {
                    @Override
                    public void onSuccess(ManjianBean quanBeans) {
                        // A null data list leaves allPage and mLists unchanged. Otherwise allPage
                        // is updated, and the page's rows are appended to mLists before the whole
                        // list is pushed to the adapter.
                        if (quanBeans.getData()!=null){
                            allPage = quanBeans.getLast_page();
                            mLists.addAll(quanBeans.getData());
                            addAdapterData(mLists);
                        }

                    }

                    // Adds nothing to the base handling.
                    @Override
                    public void onNext(HttpResponse<ManjianBean> quanBeanHttpResponse) {
                        super.onNext(quanBeanHttpResponse);
                    }
                });
    }

    /**
     * Receives the field mLists. The adapter is cleared and given the full list each time, so
     * after pages 1 and 2 of 10 rows each it holds 20 rows, not 30.
     */
    private void addAdapterData(List<ManjianBean.DataBean> mLists) {
        // 创建Adapter
        if (adapter == null) {
            adapter = new ManjianAdapter(ManageJianActivity.this);
        } else {
            adapter.clear();
        }
        adapter.addAll(mLists);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, e.g. back from FaBuQuanActivity, so the list is
        // reloaded from page 1. The adapter is not cleared here; it keeps the old rows until the
        // response rebuilds it from mLists.
        page = 1;
        mLists.clear();
        initData();
    }
}
