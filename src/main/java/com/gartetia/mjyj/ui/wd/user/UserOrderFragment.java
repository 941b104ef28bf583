/*
 * Shows one tab of the user's orders as a vertical list that is paged from the server. When an
 * order_type "1" request returns no rows, it shows a two-column grid of recommended items instead.
 * newInstance stores order_type and token in the arguments, onCreate reads them back, and
 * onActivityCreated sets up both lists, runs the first load and wires pull-to-refresh and
 * load-more. page, allPage and mLists are shared by loadData, initData and the refresh listeners.
 * Each response appends to mLists, and the whole list is pushed into the adapter again. Tapping a
 * row in either list opens ProductDetailsActivity with that row's service id under "id".
 */
package com.gartetia.mjyj.ui.wd.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.RecommendAdapter;
import com.gartetia.mjyj.adapter.UserOrderAdapter;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.UserOrderBean;
import com.gartetia.mjyj.databinding.FragmentUserOrderBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.utils.GridSpacingItemDecoration;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.MyGridLayoutManger;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserOrderFragment extends BaseFragment<FragmentUserOrderBinding> {
    /**
     * Bundle keys shared by newInstance and onCreate: param1 carries order_type and param2 carries
     * the token, so both sides must use the same key for each value to come back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Both are read once in onCreate and then passed unchanged to every getUserOrderData call.
     */
    private String order_type;
    private String token;

    private UserOrderAdapter adapter;
    private RecommendAdapter recommendAdapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * isPrepair becomes true in onActivityCreated just before loadData, so loadData does nothing
     * until the views and adapters exist.
     */
    private boolean isPrepair = false;
    /**
     * page starts at 1 and goes back to 1 on loadData and on refresh. allPage holds last_page from
     * the latest response that updated it and stays 0 until then.
     */
    private int page = 1;
    private int allPage;
    /**
     * Rows from every page loaded so far. The list is cleared when paging starts over, and after
     * each response the adapter is refilled from it.
     */
    private List<UserOrderBean.DataBean> mLists = new ArrayList<>();

    @Override
    public int setContent() {
        return R.layout.fragment_user_order;
    }

    public UserOrderFragment() {
        // Required empty public constructor
    }

    /**
     * The values go through arguments rather than constructor parameters, so they come back when
     * the system recreates the fragment through the empty constructor.
     */
    public static UserOrderFragment newInstance(String _order_type, String _token) {
        UserOrderFragment fragment = new UserOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, _order_type);
        args.putString(ARG_PARAM2, _token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            order_type = getArguments().getString(ARG_PARAM1);
            token = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters here: isPrepair must be true before loadData, and the adapters must exist
        // before any response arrives, because the empty-result branch calls adapter.clear() with
        // no null check.
        showLoading();
        isPrepair = true;
        initRecyclerViewData();
        initRecommend();
        loadData();
        // The request is asynchronous, so the content view is shown before the first page comes
        // back.
        showContentView();
        addClickEvent();
    }


    @Override
    protected void loadData() {
        // Returns early unless isPrepair and the inherited mIsVisible flag are both true.
        if (!isPrepair || !mIsVisible) {
            return;
        }
        // Paging starts over from page 1 with an empty list, so the response replaces the earlier
        // rows instead of adding to them.
        page = 1;
        mLists.clear();
        initData();

    }

    private void initRecyclerViewData() {
        // An adapter kept from an earlier view is emptied and reused instead of being replaced.
        if (adapter == null) {
            adapter = new UserOrderAdapter(getActivity());
        } else {
            adapter.clear();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bindingView.userOrderRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bindingView.userOrderRv.setAdapter(adapter);
        // emptyView shows while the adapter has no rows. initData swaps it for noDataLl when
        // order_type "1" returns nothing.
        bindingView.userOrderRv.setEmptyView(bindingView.emptyView);

    }

    /**
     * Replaces the adapter's rows with the whole accumulated list. With 10 rows on page 1 and 10
     * on page 2, the adapter holds 20 after the second response, not 30. The click listener is set
     * again on every call.
     */
    private void addAdapterData(List<UserOrderBean.DataBean> lists) {
        if (adapter == null) {
            adapter = new UserOrderAdapter(getActivity());
        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
        //点击事件
        adapter.setOnItemClickListener(new OnItemClickListener<UserOrderBean.DataBean>() {
            @Override
            public void onClick(UserOrderBean.DataBean dataBean, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                intent.putExtra("id", dataBean.getService_id());
                startActivity(intent);
            }
        });

    }

    /**
     * page is sent with the request, and decides whether finishRefresh (page 1) or
     * finishLoadMore (page above 1) closes the spinner. An order_type other than "0" to "3" sends
     * no request.
     */
    private void initData() {
        if (order_type.equals("1")) {
            HttpClient.Builder.getMJYJServer().getUserOrderData(order_type, token, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<UserOrderBean>(getActivity(), false) {
                        @Override
                        public void onSuccess(UserOrderBean userOrderBean) {
                            // A null body leaves the list and the spinner as they are.
                            if (userOrderBean != null) {
                                mLists.addAll(userOrderBean.getData());
                                // mLists was appended to first, so a size of 0 means nothing has
                                // been loaded at all. In that case the adapter is emptied,
                                // noDataLl becomes the empty view and the recommended grid is
                                // filled from the same response. allPage is not updated on this
                                // path.
                                if (mLists.size() == 0) {
                                    adapter.clear();
                                    adapter.notifyDataSetChanged();
                                    bindingView.userOrderRv.setEmptyView(bindingView.noDataLl);
                                    addRecommendData(userOrderBean.getRecommended());
                                } else {
                                    allPage = userOrderBean.getLast_page();
                                    addAdapterData(mLists);
                                    if (page == 1) {
                                        bindingView.refreshLayout.finishRefresh();
                                    } else if (page > 1) {
                                        bindingView.refreshLayout.finishLoadMore();
                                    }
                                }
                            }
                        }

                        // onNext and onError only pass control to BaseObserverHttp.
                        @Override
                        public void onNext(HttpResponse<UserOrderBean> response) {
                            super.onNext(response);

                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        } else if (order_type.equals("0") || order_type.equals("2") || order_type.equals("3")) {
            // Before the request, the order list is made visible and the no-data layout is hidden.
            bindingView.userOrderRv.setVisibility(View.VISIBLE);
            bindingView.noDataLl.setVisibility(View.GONE);
            HttpClient.Builder.getMJYJServer().getUserOrderData(order_type, token, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<UserOrderBean>(getActivity(), false) {
                        @Override
                        public void onSuccess(UserOrderBean userOrderBean) {

                            if (userOrderBean != null) {
                                mLists.addAll(userOrderBean.getData());
                                // In this branch order_type is never "1", so this test always
                                // passes, and even an empty page updates allPage and refills the
                                // adapter.
                                if (!order_type.equals("1") || mLists.size() != 0) {
                                    allPage = userOrderBean.getLast_page();
                                    addAdapterData(mLists);
                                    if (page == 1) {
                                        bindingView.refreshLayout.finishRefresh();
                                    } else if (page > 1) {
                                        bindingView.refreshLayout.finishLoadMore();
                                    }
                                }
                            } else {
                                // Here a null body empties the adapter, which the "1" branch does
                                // not do.
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onNext(HttpResponse<UserOrderBean> response) {
                            super.onNext(response);

                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });

        }

    }

    public void addClickEvent() {
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a one-second delay, the handler resets page and mLists, requests page 1
                // and closes the spinner at once without waiting for the response. Clearing the
                // no-more-data flag lets load-more work again after the last page was reached.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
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
                        // page is incremented before the check. With allPage 3 and page 3, page
                        // becomes 4, which is greater than 3, so no more data is reported. Before
                        // any response allPage is 0, so the first load-more stops at once. Only a
                        // refresh resets page to 1. The next page is added to the rows loaded so far.
                        page++;
                        if (page > allPage) {
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // The spinner is closed before the response arrives. The response then
                            // calls finishLoadMore again, because page is above 1.
                            initData();
                            bindingView.refreshLayout.finishLoadMore();
                        }

                    }
                }, 1000);

            }
        });
    }

    /**
     * Sets up a two-column vertical grid, with spacing from Utils.IntervalWidth, for the
     * recommendations that the order_type "1" empty case fills in.
     */
    private void initRecommend() {
        if (recommendAdapter == null) {
            recommendAdapter = new RecommendAdapter(getActivity());
        } else {
            recommendAdapter.clear();
        }
        MyGridLayoutManger gridLayoutManager = new MyGridLayoutManger(getActivity(), 2);
        bindingView.tuijianRv.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bindingView.tuijianRv.setItemAnimator(new DefaultItemAnimator());
        bindingView.tuijianRv.addItemDecoration(new GridSpacingItemDecoration(2, Utils.IntervalWidth(getActivity()), false));
        bindingView.tuijianRv.setAdapter(recommendAdapter);

    }

    /**
     * Like addAdapterData, this replaces the grid's rows instead of adding to them, and it sets
     * the click listener again on each call.
     */
    private void addRecommendData(List<UserOrderBean.RecommendedBean> lists) {
        if (recommendAdapter == null) {
            recommendAdapter = new RecommendAdapter(getActivity());
        } else {
            recommendAdapter.clear();
        }
        recommendAdapter.addAll(lists);
        recommendAdapter.notifyDataSetChanged();
        // 点击事件
        recommendAdapter.setOnItemClickListener(new OnItemClickListener<UserOrderBean.RecommendedBean>() {
            @Override
            public void onClick(UserOrderBean.RecommendedBean recommendedBean, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                // Appending "" makes the extra a String.
                intent.putExtra("id", recommendedBean.getService_id() + "");
                startActivity(intent);


            }
        });

    }

}
