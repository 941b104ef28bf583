/*
 * Lists order rows for Constants.artist_id, choosing the request by the focus_type argument: "0"
 * uses the paged getMjsOrderData call and any other value uses getBuyOrderAPI. Arguments go in
 * through newInstance and are read back in onCreate; onActivityCreated marks the fragment ready,
 * builds the list and calls loadData, which fetches only when the fragment is both ready and
 * visible. Each response appends to mLists, and addAdapterData refills the adapter from the whole
 * list and sets a click handler that opens MjsDetailActivity. Refresh restarts from page 1 and
 * load-more advances page until it passes allPage.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MjsOrderAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.MjsOrderBean;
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
 * 美甲师订单页面
 */
public class MjsOrderFragment extends BaseFragment<FragmentMyAttentionBinding> {
    private static final String ARG_PARAM1 = "param1";    //用户token
    private static final String ARG_PARAM2 = "param2";    //订单类型
    private static final String ARG_PARAM3 = "param3";    //每页条数

    private List<MjsOrderBean.DataBean> mLists = new ArrayList<>();
    private MjsOrderAdapter adapter;

    /**
     * last_page from the paged response, or 1 for the other request; 0 until any response arrives.
     */
    private int allPage;
    /**
     * Set only in onActivityCreated once the list is built, so a loadData call before that fetches
     * nothing and touches no views.
     */
    protected boolean isPrepair = false;
    private String token, focus_type, page_size;
    private int page = 1;

    private OnEventListener1 onEventListener1;
    private OnEventListener2 onEventListener2;

    @Override
    protected void loadData() {
        // mIsVisible comes from BaseFragment; both flags must hold, so a fragment that is set up
        // but off screen waits for a later loadData call.
        if (isPrepair && mIsVisible) {
            initData();
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_attention;
    }

    public MjsOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the three values in the argument Bundle so they come back with the fragment;
     * focus_type must be non-null, since initData calls equals on it.
     */
    public static MjsOrderFragment newInstance(String token, String focus_type, String page_size) {
        MjsOrderFragment fragment = new MjsOrderFragment();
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
        // Without arguments token, focus_type and page_size stay null, and initData would then
        // throw on focus_type.equals.
        if (getArguments() != null) {
            token = getArguments().getString(ARG_PARAM1);
            focus_type = getArguments().getString(ARG_PARAM2);
            page_size = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // isPrepair is set before loadData so the check can pass on this first call, and the
        // adapter exists before any response reaches addAdapterData.
        showLoading();
        isPrepair = true;
        initRecyclerViewData();
        loadData();
        showContentView();

        /**
         * SmartRefreshLayout刷新事件
         * */
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting page and clearing mLists before initData makes the new first
                        // page replace the list rather than extend it.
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
                        // With the non-paged request allPage is 1, so the first load-more raises
                        // page to 2, finds it above allPage and ends without calling initData.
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
     * 接口回调
     */
    public void setOnEventListener1(OnEventListener1 onEventListener1) {
        this.onEventListener1 = onEventListener1;
    }

    public void setOnEventListener2(OnEventListener2 onEventListener2) {
        this.onEventListener2 = onEventListener2;
    }

    public interface OnEventListener2 {

        void onMjdSuccess(String mjdNum);//向Activity传递数据

    }

    public interface OnEventListener1 {

        void onMjsSuccess(String mjsNum);//向Activity传递数据

    }

    /**
     * Both branches send Constants.token and Constants.artist_id, append the returned rows to
     * mLists, and close the refresh state when page is 1 or the load-more state when it is higher.
     */
    private void initData() {
        // focus_type "0" loads artist orders page by page. Any other value calls getBuyOrderAPI,
        // which takes no page argument. allPage is then 1, as only that one page can be fetched.
        if (focus_type.equals("0")) {
            HttpClient.Builder.getMJYJServer().getMjsOrderData(Constants.token, Constants.artist_id, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<MjsOrderBean>(getActivity(), false) {
                        @Override
                        public void onSuccess(MjsOrderBean mjsOrderBean) {
                            allPage = mjsOrderBean.getLast_page();
                            mLists.addAll(mjsOrderBean.getData());
                            addAdapterData(mLists);
                            if (page == 1) {
                                bindingView.refreshLayout.finishRefresh();
                            } else if (page > 1) {
                                bindingView.refreshLayout.finishLoadMore();
                            }
                        }

                        // Runs for each response: after the base handling in super.onNext, any
                        // non-empty message is shown as a toast.
                        @Override
                        public void onNext(HttpResponse<MjsOrderBean> response) {//进行公共事件处理
                            super.onNext(response);
                            if (!response.getMessage().equals("")) {
                                ToastUtil.showToast(response.getMessage());
                            }
                        }
                    });
        } else {
            HttpClient.Builder.getMJYJServer().getBuyOrderAPI(Constants.token, Constants.artist_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<MjsOrderBean>(getActivity(), false) {
                        @Override
                        public void onSuccess(MjsOrderBean mjsOrderBean) {
                            allPage = 1;
                            mLists.addAll(mjsOrderBean.getData());
                            addAdapterData(mLists);
                            if (page == 1) {
                                bindingView.refreshLayout.finishRefresh();
                            } else if (page > 1) {
                                bindingView.refreshLayout.finishLoadMore();
                            }
                        }

                        @Override
                        public void onNext(HttpResponse<MjsOrderBean> response) {//进行公共事件处理
                            super.onNext(response);
                            if (!response.getMessage().equals("")) {
                                ToastUtil.showToast(response.getMessage());
                            }
                        }
                    });
        }
    }


    /**
     * 数据添加到适配器
     *
     * @param lists
     */
    private void addAdapterData(List<MjsOrderBean.DataBean> lists) {
        if (adapter == null) {
            adapter = new MjsOrderAdapter(getActivity(), focus_type);
        } else {
            adapter.clear();
        }
        // lists is the accumulated mLists, so clearing before addAll keeps each row once and
        // notifyDataSetChanged redraws them all.
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
        // The click handler is set again on every response; nail_id is sent as a string extra, so
        // a nail_id of 42 becomes "42".
        adapter.setOnItemClickListener(new OnItemClickListener<MjsOrderBean.DataBean>() {
            @Override
            public void onClick(MjsOrderBean.DataBean data, int position) {//跳转美甲师详情页
                Intent intent = new Intent(getActivity(), MjsDetailActivity.class);
                intent.putExtra("nail_id", data.getNail_id() + "");
                startActivity(intent);
            }
        });
    }


    /**
     * 初始化订单列表
     */
    private void initRecyclerViewData() {
        if (adapter == null) {
            adapter = new MjsOrderAdapter(getActivity(), focus_type);
        } else {
            adapter.clear();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The default item animator is kept but its change duration is zero, so rows updated in
        // place switch without a cross-fade.
        bindingView.attentionRv.getItemAnimator().setChangeDuration(0);
        bindingView.attentionRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        bindingView.attentionRv.setAdapter(adapter);
        bindingView.attentionRv.setEmptyView(bindingView.emptyView);
    }


}
