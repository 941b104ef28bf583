/*
 * Shows one scrolling list of articles for a single article type, fetched page by page from the
 * MJYJ server. The type and page size come from the fragment arguments. A refresh, a search or the
 * first load resets the page counter and clears the accumulated list before requesting again. Each
 * later page is appended to mLists, and the adapter is then rebuilt from that whole list. A
 * generation counter makes callbacks from superseded requests do nothing. Pull-to-refresh and
 * load-more are driven from outside through onRefresh and onLoadMore, each delayed by one second.
 */
package com.gartetia.mjyj.ui.zb;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.ZBBaseAdapter;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.ZBDataBean;
import com.gartetia.mjyj.databinding.FragmentZbBaseBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.BarUtils;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZBBaseFragment extends BaseFragment<FragmentZbBaseBinding> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Query text sent with every request. Only onRefresh changes it: to the typed text for a
     * search, or back to empty for a plain refresh.
     */
    private String contentStr = ""; //查询内容

    /**
     * Taken from the param1 argument and passed unchanged as the article type of each request.
     */
    private String article_type;

    //新闻请求总页面数
    private int allPage;
    private Dialog dialog;
    private String page_size;
    private ZBBaseAdapter zbBaseAdapter;

    /**
     * param1 becomes the article type and param2 the page size, both read back in onCreate.
     */
    public static ZBBaseFragment newInstance(String param1, String param2) {
        ZBBaseFragment fragment = new ZBBaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public int setContent() {
        return R.layout.fragment_zb_base;
    }

    /**
     * Set in onActivityCreated once the list is set up. loadData requires it and clears it, so one
     * preparation allows one automatic load.
     */
    protected boolean isPrepair = false;




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            article_type = getArguments().getString(ARG_PARAM1);
            page_size = getArguments().getString(ARG_PARAM2);
        }


    }


    /**
     * The RecyclerView must get its adapter before loadData runs. Otherwise a response could
     * arrive with no list attached to show it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        isPrepair = true;
        initRecyclerViewData();
        loadData();
        showContentView();
        initRxBusEvent();
    }

    /**
     * Every item loaded since the last reset, in page order. The adapter always receives this
     * whole list, not just the newest page.
     */
    private List<ZBDataBean.DataBean> mLists = new ArrayList<>();
    private int page = 1;
    /**
     * Incremented on every reset. Each request captures the value at send time so its response can
     * tell whether it is still current.
     */
    private int listGeneration;

    /**
     * 初始化列表集合数据
     */
    private void initRecyclerViewData() {
        // The adapter is kept across view recreation and only emptied, so rows are rebuilt from
        // mLists rather than kept from earlier data.
        if (zbBaseAdapter == null) {
            zbBaseAdapter = new ZBBaseAdapter(getActivity(), 0);
        } else {
            zbBaseAdapter.clear();
        }
        bindingView.zbBaseXrv.setItemAnimator(new DefaultItemAnimator());
        //关闭条目变化动画
        ((SimpleItemAnimator) bindingView.zbBaseXrv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Stable ids let the RecyclerView match rows across the full notifyDataSetChanged calls
        // made after each page.
        zbBaseAdapter.setHasStableIds(true);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bindingView.zbBaseXrv.setLayoutManager(layoutManager);
        //设置垂直 还是 水平
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        //设置适配器
        bindingView.zbBaseXrv.setAdapter(zbBaseAdapter);
        bindingView.zbBaseXrv.setEmptyView(bindingView.emptyView);
    }

    @Override
    protected void loadData() {
        // Needs both isPrepair and the inherited mIsVisible flag. Clearing both afterwards stops a
        // second visibility change from reloading the same list.
        if (!isPrepair || !mIsVisible) {
            return;
        } else {
            mIsVisible = false;
            isPrepair = false;
            page = 1;
            listGeneration++;
            mLists.clear();
            initData();
        }
    }

    /**
     * Empties the adapter, refills it with the full accumulated list and attaches the click
     * listener again. A row click opens ArticleDetailActivity with that row's article_id.
     */
    private void addAdapterData(List<ZBDataBean.DataBean> lists) {
        if (zbBaseAdapter == null) {
            zbBaseAdapter = new ZBBaseAdapter(getActivity(), 0);
        } else {
            zbBaseAdapter.clear();
        }
        zbBaseAdapter.addAll(lists);
        zbBaseAdapter.notifyDataSetChanged();
        zbBaseAdapter.setOnItemClickListener(new OnItemClickListener<ZBDataBean.DataBean>() {
            @Override
            public void onClick(ZBDataBean.DataBean dataBean, int position) {
                Intent intent = new Intent();
                intent.putExtra("article_id", dataBean.getArticle_id());
                BarUtils.startActivityByIntentData(getActivity(), ArticleDetailActivity.class, intent);
            }
        });
    }


    /**
     * Requests the current page using the current type, page size and query. The work runs on the
     * io scheduler and the result is handled on the main thread.
     */
    private void initData() {
        final int generation = listGeneration;
        HttpClient.Builder.getMJYJServer().getArticles(article_type, page_size, contentStr, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ZBDataBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(ZBDataBean zbDataBean) {
                        // Drops a response that is null or stale. For example, a load-more sent at
                        // generation 1 that arrives after a refresh raised the counter to 2 is
                        // ignored, so no old page is appended to the new list.
                        if (zbDataBean != null && generation == listGeneration) {
                            // Total page count from the latest response. It bounds onLoadMore.
                            allPage = zbDataBean.getLast_page();
                            mLists.addAll(zbDataBean.getData());
                            addAdapterData(mLists);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<ZBDataBean> response) {
                        super.onNext(response);
                    }
                });
    }

    public void initRxBusEvent() {

    }

    /**
     * After one second the page number is advanced. With allPage 3 and page 3, page becomes 4,
     * which is greater than 3, so the layout is told there is no more data. Before any response
     * allPage is 0, so the first load-more takes that same branch.
     */
    public void onLoadMore(RefreshLayout refreshLayout) {
        //上拉加载
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                if (page > allPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    initData();
                    refreshLayout.finishLoadMore();
                }
            }
        }, 1000);
    }


    /**
     * After one second the query is set to content when isSearch is true, or cleared otherwise.
     * The list is then reset to page 1 and fetched again. setNoMoreData(false) re-enables
     * load-more after an earlier "no more data" state.
     */
    public void onRefresh(final RefreshLayout refreshLayout, final String content, final boolean isSearch) {

        //下拉刷新
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isSearch) {
                    contentStr = content;
                } else {
                    contentStr = "";
                }
                page = 1;
                listGeneration++;
                mLists.clear();
                initData();
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }
        }, 1000);

    }
}
