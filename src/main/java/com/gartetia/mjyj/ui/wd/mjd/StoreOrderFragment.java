/*
 * Shows one paged list for a shop, chosen by the focus_type argument: types "0", "1" and "2" fetch
 * shop orders of that type, and "3" fetches shop comments using the page size argument and hides
 * the total-count row. newInstance packs the token, type and size into arguments, and onCreate
 * reads them back. onActivityCreated then attaches the RecyclerView adapter for the type, loads
 * page 1 and wires pull-to-refresh and load-more. Each response appends its page to mList or
 * comment_list and refills the adapter from that whole list. page and allPage decide when
 * load-more stops.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.ShopCommentAdapter;
import com.gartetia.mjyj.adapter.ShopOrderAdapter;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.ShopCommentBean;
import com.gartetia.mjyj.bean.ShopOrderBean;
import com.gartetia.mjyj.databinding.FragmentShopOrderBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mt.FirmOrderActivity;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StoreOrderFragment extends BaseFragment<FragmentShopOrderBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Set to true only in onActivityCreated; until then loadData does nothing.
     */
    protected boolean isPrepair = false;
    private String token;
    private ShopOrderAdapter adapter;
    private ShopCommentAdapter comment_adapter;
    /**
     * Holds the orders of every page loaded since the last reset; each response refills the
     * adapter from it.
     */
    private List<ShopOrderBean.DataBean> mList = new ArrayList<>();
    private List<ShopCommentBean.DataBean> comment_list = new ArrayList<>();
    private String focus_type;
    private String page_size;
    /**
     * Next page to request, starting at 1; reset to 1 on every reload and raised by load-more.
     */
    private int page = 1;
    /**
     * Last page number reported by the most recent response; load-more stops once page goes past
     * it.
     */
    private int allPage;

    @Override
    protected void loadData() {
        // isPrepair is set only in onActivityCreated, so calls made before the binding and
        // adapters exist do nothing. page restarts at 1 with the lists emptied.
        if (isPrepair && mIsVisible) {
            page = 1;
            mList.clear();
            comment_list.clear();
            initData();
        }
    }

    /**
     * Requests the current page for focus_type and handles the response on the main thread. A type
     * other than "0" to "3" sends no request, and a null focus_type throws on the first equals.
     */
    private void initData() {
        if (focus_type.equals("0") || focus_type.equals("1") || focus_type.equals("2")) {
            HttpClient.Builder.getMJYJServer().getShopOrders(token, focus_type, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<ShopOrderBean>(getActivity(), false) {
                        @Override
                        public void onSuccess(ShopOrderBean shopOrderBean) {
                            if (shopOrderBean != null) {
                                allPage = shopOrderBean.getLast_page();
                                // Appends rather than replaces, so by page 3 mList holds the rows
                                // of pages 1 to 3, and the adapter is refilled with all of them.
                                mList.addAll(shopOrderBean.getData());
                                addAdapterData(mList);
                                // Page 1 comes from a first load or a refresh, and higher pages
                                // come from load-more, so the matching indicator of the refresh
                                // layout is closed.
                                if (page == 1) {
                                    bindingView.refreshLayout.finishRefresh();
                                } else if (page > 1) {
                                    bindingView.refreshLayout.finishLoadMore();
                                }
                                // Shows the total from the response, not the number of rows loaded
                                // so far.
                                bindingView.numTv.setText("共计: " + shopOrderBean.getTotal() + "单");
                            }
                        }

                        @Override
                        public void onNext(HttpResponse<ShopOrderBean> t) {
                            super.onNext(t);
                        }
                    });
        }
        if (focus_type.equals("3")) {
            // The count row is hidden for comments because no total is shown for them.
            bindingView.allNumLl.setVisibility(View.GONE);
            // Comments send the page_size argument; orders send only the type and the page.
            HttpClient.Builder.getMJYJServer().getShopCommentData(token, page_size, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<ShopCommentBean>(getActivity(), false) {
                        @Override
                        public void onSuccess(ShopCommentBean shopCommentBean) {
                            Log.e("TAG", "onSuccess: " + shopCommentBean);
                            if (shopCommentBean != null) {
                                allPage = shopCommentBean.getLast_page();
                                comment_list.addAll(shopCommentBean.getData());
                                addCommentAdapter(comment_list);
                                if (page == 1) {
                                    bindingView.refreshLayout.finishRefresh();
                                } else if (page > 1) {
                                    bindingView.refreshLayout.finishLoadMore();
                                }
                            }
                        }

                        @Override
                        public void onNext(HttpResponse<ShopCommentBean> t) {
                            super.onNext(t);
                        }
                    });
        }
    }

    /**
     * Clears the existing adapter before adding the whole accumulated list, so rows loaded earlier
     * are not added twice. It creates an adapter only if initRecyclerViewData has not already done
     * so. The click listener is set again on each call and opens FirmOrderActivity with the row's
     * service id, its user's nickname and k set to "1".
     */
    private void addAdapterData(List<ShopOrderBean.DataBean> lists) {
        if (adapter == null) {
            adapter = new ShopOrderAdapter(getActivity());
        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener<ShopOrderBean.DataBean>() {
            @Override
            public void onClick(ShopOrderBean.DataBean dataBean, int position) {
                Intent intent = new Intent(getActivity(), FirmOrderActivity.class);
                intent.putExtra("service_id", dataBean.getService_id());
                intent.putExtra("name", dataBean.getUser_info().getUser_nickname());
                intent.putExtra("k", "1");
                startActivity(intent);
            }
        });
    }

    /**
     * Rebuilds the comment adapter the same way addAdapterData rebuilds the order adapter; the
     * click listener set here does nothing on click.
     */
    private void addCommentAdapter(List<ShopCommentBean.DataBean> lists) {
        if (comment_adapter == null) {
            comment_adapter = new ShopCommentAdapter(getActivity());
        } else {
            comment_adapter.clear();
        }
        comment_adapter.addAll(lists);
        comment_adapter.notifyDataSetChanged();
        comment_adapter.setOnItemClickListener(new OnItemClickListener<ShopCommentBean.DataBean>() {
            @Override
            public void onClick(ShopCommentBean.DataBean dataBean, int position) {

            }
        });
    }

    @Override
    public int setContent() {
        return R.layout.fragment_shop_order;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // showLoading and showContentView bracket only the synchronous setup, because the request
        // started by loadData completes later on the main thread.
        showLoading();
        // Must be set before loadData is called below, or that first load is skipped.
        isPrepair = true;
        // The adapter is attached before any data arrives, so later responses only refill it.
        initRecyclerViewData();
        loadData();
        showContentView();
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs after a one-second delay. It resets page, both lists and the
                // no-more-data flag, so a list that reached its last page can load more again.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mList.clear();
                        comment_list.clear();
                        initData();
                        // finishRefresh runs right after the request is sent; onSuccess calls it
                        // again when page 1 arrives.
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
                        // page is raised before the check. With allPage 3 and page 3, page becomes
                        // 4, nothing is requested and the layout shows no more data. page then
                        // stays at 4 until a refresh resets it.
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
    }

    /**
     * focus_type must be non-null because initData and initRecyclerViewData call equals on it;
     * size is used only for the comment list.
     */
    public static StoreOrderFragment newInstance(String token, String focus_type, String size) {
        StoreOrderFragment fragment = new StoreOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, token);
        args.putString(ARG_PARAM2, focus_type);
        args.putString(ARG_PARAM3, size);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, token, focus_type and page_size all stay null.
        if (getArguments() != null) {
            token = getArguments().getString(ARG_PARAM1);
            focus_type = getArguments().getString(ARG_PARAM2);
            page_size = getArguments().getString(ARG_PARAM3);
        }
    }

    //列表的各个条目  样式
    private void initRecyclerViewData() {
        ((DefaultItemAnimator) bindingView.shopOrderRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // A vertical linear list; the adapter matching the focus type is attached here, ahead of
        // the first response.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bindingView.shopOrderRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The same type values as in initData pick the adapter; any other type leaves the
        // RecyclerView without one.
        if (focus_type.equals("0") || focus_type.equals("1") || focus_type.equals("2")) {
            if (adapter == null) {
                adapter = new ShopOrderAdapter(getActivity());
            } else {
                adapter.clear();
            }
            bindingView.shopOrderRv.setAdapter(adapter);
        }
        if (focus_type.equals("3")) {
            if (comment_adapter == null) {
                comment_adapter = new ShopCommentAdapter(getActivity());
            } else {
                comment_adapter.clear();
            }
            bindingView.shopOrderRv.setAdapter(comment_adapter);
        }
        bindingView.shopOrderRv.setEmptyView(bindingView.emptyView);

    }

    @Override
    public void onResume() {
        super.onResume();
        //评价列表每次显示时刷新数据
        if (focus_type.equals("3")) {
            // autoRefresh runs the refresh listener, which reloads from page 1. This also happens
            // on the first resume, right after the load started in onActivityCreated.
            bindingView.refreshLayout.autoRefresh();
        }

    }


}
