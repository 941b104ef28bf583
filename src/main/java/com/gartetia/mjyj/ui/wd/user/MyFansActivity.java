/*
 * Lists the current user's followers page by page, with pull-to-refresh and load-more, and shows
 * the total count in the header. onCreate attaches the adapter, fetches page 1, then wires the
 * back arrow and the refresh listeners. initData requests the current page with the global token
 * and a fixed page size, appends the rows to mLists and refills the adapter from that list. page
 * and allPage decide when load-more stops making requests.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MyFansAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.MyFansBean;
import com.gartetia.mjyj.databinding.ActivityMyFansBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description: 我的粉丝
 */
public class MyFansActivity extends BaseActivity<ActivityMyFansBinding> {
    private MyFansAdapter adapter;
    /**
     * Page size sent to the server as a string; each request asks for up to 10 rows.
     */
    private String page_size = "10";
    private List<MyFansBean.DataBean> mLists = new ArrayList<>();
    /**
     * Last page from the latest response, 0 until the first one arrives; if load-more fires before
     * that, page 2 exceeds 0 and no request is made.
     */
    private int allPage;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        setTitleShow(false);
        showLoading();
        initRecyclerViewData();
        initData();
        showContentView();
        bindingView.leftBackArrow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets paging and the list before fetching, so the reload starts at page
                        // 1 without duplicating earlier rows; finishRefresh runs right away, not
                        // when the response arrives.
                        page = 1;
                        mLists.clear();
                        initData();
                        bindingView.refreshLayout.finishRefresh();//关闭头部刷新
                        bindingView.refreshLayout.setNoMoreData(false);//恢复上拉状态
                    }
                }, 1000);

            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//加载
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with allPage 2 and page 2, the next pull sets page to 3, which
                        // exceeds allPage, so the footer shows no more data and nothing is
                        // fetched.
                        page++;
                        if (page > allPage){
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();//关闭脚部刷新
                        }else {
                            initData();
                            bindingView.refreshLayout.finishLoadMore();//关闭脚部刷新
                        }


                    }
                }, 1000);

            }
        });

    }


    private void initRecyclerViewData() {
        if (adapter == null) {
            adapter = new MyFansAdapter(this);
        } else {
            adapter.clear();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingView.fansRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        ((DefaultItemAnimator) bindingView.fansRv.getItemAnimator()).setSupportsChangeAnimations(false);//解决刷新RecyclerView条目出现闪烁现象和莫名移动现象
        bindingView.fansRv.setAdapter(adapter);
        bindingView.fansRv.setEmptyView(bindingView.noDataLl); //设置空背景页
    }

    /**
     * Receives the whole accumulated mLists, so an existing adapter is cleared first and earlier
     * pages are not shown twice.
     */
    private void addAdapterData(List<MyFansBean.DataBean> lists) {
        if (adapter == null) {
            adapter = new MyFansAdapter(this);
            adapter.setHasStableIds(true);
        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        // The request runs on the IO scheduler and is delivered on the main thread; the page field
        // is read when the call is built.
        HttpClient.Builder.getMJYJServer().getFansData(Constants.token, page_size, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyFansBean>(this, false) {

                    @Override
                    public void onSuccess(MyFansBean myFansBean) {
                        if (myFansBean != null) {
                            allPage = myFansBean.getLast_page();
                            mLists.addAll(myFansBean.getData());
                            addAdapterData(mLists);
                            // The total is shown in parentheses, so a total of 25 reads "(25)",
                            // and it is rewritten after every page.
                            bindingView.fansNumTv.setText("("+myFansBean.getTotal() + ")");
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<MyFansBean> response) {
                        super.onNext(response);
                    }
                });
    }
}
