/*
 * Lists nail styles for a shop in one vertical list, with pull-to-refresh and load-more.
 * newInstance stores token, focus_type and page_size, and onCreate reads them back.
 * onActivityCreated builds the adapter, starts the first load, wires the refresh listeners and
 * sets a row click that opens MjsDetailActivity with the row's nail_id. Both request branches
 * share page, allPage and mLists: each response appends to mLists, records last_page in allPage
 * and refills the adapter with the whole list.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.YetBuyStyleAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.YetBuyStyleBean;
import com.gartetia.mjyj.databinding.FragmentMyAttentionBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mjs.MjsDetailActivity;
import com.gartetia.mjyj.utils.ToastUtil;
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
 * Lists nail styles for the shop. A focus_type of "0" uses the time-list API, and any other value
 * uses the order-list API. Both requests use Constants.token, Constants.shop_id, page_size and page.
 */
public class YetBuyStyleFragment extends BaseFragment<FragmentMyAttentionBinding> {


    /**
     * Bundle keys: param1 carries token, param2 carries focus_type and param3 carries page_size,
     * matched by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String token;
    /**
     * focus_type chooses the API in initData and is also given to the adapter. page_size goes as a
     * String straight into both requests.
     */
    private String focus_type;
    private String page_size;

    private YetBuyStyleAdapter adapter;
    private List<YetBuyStyleBean.DataBean> mLists = new ArrayList<>();
    /**
     * Becomes true in onActivityCreated before loadData, which does nothing until then.
     */
    protected boolean isPrepair = false;
    /**
     * page starts at 1 and goes back to 1 on refresh. allPage stays 0 until the first response
     * sets it from last_page.
     */
    private int page = 1;
    private int allPage;

    public YetBuyStyleFragment() {
        // Required empty public constructor
    }

    @Override
    protected void loadData() {
        // Unlike the refresh handler, this does not reset page or clear mLists. It requests the
        // current page and appends its rows to whatever is already held.
        if (!isPrepair || !mIsVisible) {
            return;
        }
        initData();

    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_attention;
    }

    public static YetBuyStyleFragment newInstance(String token, String focus_type, String page_size) {
        YetBuyStyleFragment fragment = new YetBuyStyleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, token);
        args.putString(ARG_PARAM2, focus_type);
        args.putString(ARG_PARAM3, page_size);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null.
        if (getArguments() != null) {
            token = getArguments().getString(ARG_PARAM1);
            focus_type = getArguments().getString(ARG_PARAM2);
            page_size = getArguments().getString(ARG_PARAM3);

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initRecyclerViewData must run before the listener is set at the end, because it is what
        // creates the adapter. isPrepair must be true before loadData.
        showLoading();
        isPrepair = true;
        initRecyclerViewData();
        loadData();
        showContentView();
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a one-second delay, the handler resets page and mLists, requests page 1,
                // closes the spinner without waiting for the response, and clears the no-more-data
                // flag so load-more works again.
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
                        // Uses the same paging rule as the order list. With last_page 2, the
                        // second load-more makes page 3 and reports no more data. Because allPage
                        // is 0 before any response, a load-more at that point stops at once.
                        page++;
                        if (page > allPage) {
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            initData();
                            // The spinner closes before the response arrives, and the response
                            // calls finishLoadMore again because page is above 1.
                            bindingView.refreshLayout.finishLoadMore();
                        }

                    }
                }, 1000);

            }
        });
        //点击事件
        adapter.setOnItemClickListener(new OnItemClickListener<YetBuyStyleBean.DataBean>() {
            // The listener is set only once. addAdapterData keeps this same adapter, since it is
            // never null by then, so the listener stays in place.
            @Override
            public void onClick(YetBuyStyleBean.DataBean dataBean, int position) {
                Intent intent = new Intent(getActivity(), MjsDetailActivity.class);
                // Appending "" makes the nail_id extra a String.
                intent.putExtra("nail_id",dataBean.getNail_id()+"");
                startActivity(intent);
            }
        });
    }


    private void initData() {
        if (focus_type.equals("0")) {
            HttpClient.Builder.getMJYJServer().getShopBuyNailTimeListAPI(Constants.token, Constants.shop_id, page_size, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<YetBuyStyleBean>(getActivity(), false) {
                        @Override
                        public void onSuccess(YetBuyStyleBean mjsOrderBean) {
                            // allPage is updated from every response, even one with an empty page.
                            allPage = mjsOrderBean.getLast_page();
                            mLists.addAll(mjsOrderBean.getData());
                            addAdapterData(mLists);
                            if (page == 1) {
                                bindingView.refreshLayout.finishRefresh();
                            } else if (page > 1) {
                                bindingView.refreshLayout.finishLoadMore();
                            }
                        }

                        @Override
                        public void onNext(HttpResponse<YetBuyStyleBean> response) {
                            super.onNext(response);
                            // A non-empty server message is shown as a toast after
                            // BaseObserverHttp has handled the response.
                            if (!response.getMessage().equals("")) {
                                ToastUtil.showToast(response.getMessage());
                            }

                        }
                    });

        } else {
            //购买过的
            HttpClient.Builder.getMJYJServer().getShopBuyNailOrderListAPI(Constants.token, Constants.shop_id, page_size, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<YetBuyStyleBean>(getActivity(), false) {
                        @Override
                        public void onSuccess(YetBuyStyleBean mjsOrderBean) {
                            allPage = mjsOrderBean.getLast_page();
                            mLists.addAll(mjsOrderBean.getData());
                            addAdapterData(mLists);
                            if (page == 1) {
                                bindingView.refreshLayout.finishRefresh();
                            } else if (page > 1) {
                                bindingView.refreshLayout.finishLoadMore();
                            }
                        }

                        @Override
                        public void onNext(HttpResponse<YetBuyStyleBean> response) {
                            super.onNext(response);
                            if (!response.getMessage().equals("")) {
                                ToastUtil.showToast(response.getMessage());
                            }

                        }
                    });
        }

    }

    /**
     * Replaces the adapter's rows with the whole accumulated list. After pages of 10 and 10 it
     * holds 20, not 30.
     */
    private void addAdapterData(List<YetBuyStyleBean.DataBean> lists) {
        if (adapter == null) {
            adapter = new YetBuyStyleAdapter(getActivity(), focus_type);
        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();

    }

    private void initRecyclerViewData() {
        if (adapter == null) {
            adapter = new YetBuyStyleAdapter(getActivity(), focus_type);
        } else {
            adapter.clear();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bindingView.attentionRv.getItemAnimator().setChangeDuration(0);
        bindingView.attentionRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bindingView.attentionRv.setAdapter(adapter);
        // emptyView shows while the adapter has no rows.
        bindingView.attentionRv.setEmptyView(bindingView.emptyView);
    }

    /**
     * 回调方法
     */
    public interface OnEventListener1 {
        /**
         * A single-method callback that carries a String. A caller registers it through
         * setOnEventListener1, which replaces any listener set before.
         */
        void onMjsSuccess(String result);
    }

    private OnEventListener1 onEventListener1;

    public void setOnEventListener1(OnEventListener1 onEventListener) {
        this.onEventListener1 = onEventListener;
    }

    /**
     * 回调方法
     */
    public interface OnEventListener2 {
        /**
         * A single-method callback that carries a String. A caller registers it through
         * setOnEventListener2, which replaces any listener set before.
         */
        void onMjdSuccess(String result);
    }

    private OnEventListener2 onEventListener2;

    public void setOnEventListener2(OnEventListener2 onEventListener) {
        this.onEventListener2 = onEventListener;
    }
}
