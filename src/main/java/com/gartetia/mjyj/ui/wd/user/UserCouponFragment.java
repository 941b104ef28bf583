/*
 * Shows a user's coupons for one order type as a paged list with pull-to-refresh and load-more.
 * The factory stores the order type in the arguments, onCreate reads it back, and
 * onActivityCreated builds the list and starts the first request. Each request fetches one page.
 * Loaded pages pile up in mLists, and the adapter is refilled from that whole list after every
 * response. The page counter and the last page reported by the server decide when load-more stops,
 * and a refresh resets both the counter and the list.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.RecommendAdapter;
import com.gartetia.mjyj.adapter.UserCouponAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.bean.QuanBean;
import com.gartetia.mjyj.databinding.FragementCouponBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserCouponFragment extends BaseFragment<FragementCouponBinding> {

    /**
     * Every coupon loaded since the last reset, in page order; the adapter is always rebuilt from
     * this list.
     */
    private List<QuanBean.DataBean> mLists = new ArrayList<>();
    private UserCouponAdapter adapter;
    private RecommendAdapter recommendAdapter;
    /**
     * Next page to request, starting at 1; load-more increments it before comparing it with
     * allPage.
     */
    private int page = 1;
    /**
     * Last page number from the latest non-empty response; it stays 0 until one arrives.
     */
    private int allPage;
    /**
     * Set only in onActivityCreated, so any loadData call made before the views and adapter exist
     * does nothing.
     */
    private boolean isPrepair = false;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String order_type;
    private String token;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int setContent() {
        return R.layout.fragement_coupon;
    }

    public static UserCouponFragment newInstance(String _order_type, String _token) {
        UserCouponFragment fragment = new UserCouponFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, _order_type);
        args.putString(ARG_PARAM2, _token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            order_type = getArguments().getString(ARG_PARAM1);
            token = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the adapter must be attached before loadData can produce a response, and
        // the listeners are added after the first request.
        showLoading();
        isPrepair = true;
        initRecyclerViewData();
        loadData();
        showContentView();
        addClickEvent();
    }

    @Override
    protected void loadData() {
        //当前tab被选中，true为初始化状态
        if ((isPrepair && mIsVisible)) {
            // A reload always starts over from page 1 with an empty list, so pages loaded earlier
            // are not shown twice.
            page = 1;
            mLists.clear();
            initData();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerViewData() {
        if (adapter == null) {
            adapter = new UserCouponAdapter(getActivity(), order_type);
        } else {
            adapter.clear();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bindingView.couponRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bindingView.couponRv.setAdapter(adapter);
        // The layout's empty view is handed to the list, for the case where no coupons are loaded.
        bindingView.couponRv.setEmptyView(bindingView.emptyView);
    }

    /**
     * 添加适配器数据
     */
    private void addAdapterData(List<QuanBean.DataBean> lists) {
        // The adapter is cleared and refilled, not appended to: with 10 coupons from page 1 and 10
        // from page 2, the second response clears it and adds all 20 from mLists.
        if (adapter == null) {
            adapter = new UserCouponAdapter(getActivity(), order_type);
        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // The token comes from Constants. The page number is read when the request is built, so
        // refresh and load-more set page before calling here. The request runs on the IO scheduler
        // and results come back on the main thread.
        HttpClient.Builder.getMJYJServer().getmyGetUserCoupons(Constants.token, order_type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<QuanBean>(getActivity(), false) {

                    @Override
                    public void onSuccess(QuanBean quanBeans) {
                        // A null or empty page adds nothing, so allPage keeps its old value,
                        // which starts at 0. The adapter then shows mLists as it stands, emptied
                        // by a refresh.
                        if (quanBeans.getData() != null && quanBeans.getData().size() != 0) {
                            allPage = quanBeans.getLast_page();
                            mLists.addAll(quanBeans.getData());
                        }
                        addAdapterData(mLists);
                    }


                    @Override
                    public void onNext(HttpResponse<QuanBean> response) {
                        super.onNext(response);
                    }
                });

    }

    /**
     * 添加点击事件
     */
    public void addClickEvent() {

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    public void run() {
                        // Same reset as loadData. The refresh indicator closes right after the
                        // request starts, not when its response arrives.
                        page = 1;
                        mLists.clear();
                        initData();
                        bindingView.refreshLayout.finishRefresh();
                        // Clears an earlier no-more-data state so that load-more works again after
                        // a refresh.
                        bindingView.refreshLayout.setNoMoreData(false);
                    }
                }, 1000);

            }
        });


        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    public void run() {
                        // Incremented before the check: with allPage 3 and page 3, page becomes 4,
                        // which is past the last page, so the footer reports no more data and no
                        // request goes out. While allPage is still 0, the first load-more (page 2)
                        // already stops.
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

}
