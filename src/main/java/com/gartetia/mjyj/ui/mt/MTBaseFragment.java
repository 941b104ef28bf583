/*
 * Shows a paginated two-column grid of items fetched with bar_type, page_size, the filter strings
 * type, materials and tools, and the login token. Tapping an item opens MjsDetailActivity with its
 * nail_id. The first load runs through loadData only when both isPrepair and mIsVisible are true,
 * and then clears both flags so it does not repeat. The host calls onRefresh to restart at page 1
 * and onLoadMore to advance one page, up to allPage. Each page is appended to mLists and the whole
 * list is rebound to the adapter.
 */
package com.gartetia.mjyj.ui.mt;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MTBaseAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.MTBean;
import com.gartetia.mjyj.databinding.FragmentMtBaseBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.http.rx.RxBus;
import com.gartetia.mjyj.http.rx.RxBusBaseMessage;
import com.gartetia.mjyj.ui.mjs.MjsDetailActivity;
import com.gartetia.mjyj.utils.GridSpacingItemDecoration;
import com.gartetia.mjyj.utils.Utils;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MTBaseFragment extends BaseFragment<FragmentMtBaseBinding> {
    //搜索参数
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3= "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7= "param7"; //token
    //分页
    private int page = 1;
    /**
     * page is the next page to request and starts at 1. allPage is last_page from the latest
     * response and limits onLoadMore.
     */
    private int allPage;
    private int bar_type;
    private String page_size;
    private String type;
    private String hands;
    private String materials;
    private String tools;
    /**
     * Set in onActivityCreated before loadData, so a fragment that is already visible loads at
     * once.
     */
    protected boolean isPrepair = false;//标志位，标志已经初始化完成。
    private boolean unusedFlag;
    private MTBaseAdapter mtBaseAdapter;
    /**
     * Items from every page fetched so far. They are cleared only when the list restarts at page
     * 1.
     */
    private List<MTBean.DataBean> mLists = new ArrayList<>();
    private Dialog dialog;
    private Subscription rxBusSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The RecyclerView must exist before loadData, because initData binds its results to the
     * adapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        isPrepair = true;
        initRecyclerViewData();
        loadData(); //fragment懒加载
        addClickEvent();
        initRxBusEvent();
    }

    /**
     * bar_type is stored as an int and the other values as strings under the param keys.
     */
    public static MTBaseFragment newInstance(int _bar_type,String _page_size,String _type,String _materials, String _tools, String _hands,  String _token) {
        MTBaseFragment fragment = new MTBaseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, _bar_type);
        args.putString(ARG_PARAM2, _page_size);
        args.putString(ARG_PARAM3, _type);
        args.putString(ARG_PARAM4, _materials);
        args.putString(ARG_PARAM5, _tools);
        args.putString(ARG_PARAM6, _hands);
        args.putString(ARG_PARAM7, _token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only bar_type and page_size are read back here. The filter strings are assigned by
        // onRefresh and onLoadMore.
        if (getArguments() != null) {
            bar_type = getArguments().getInt(ARG_PARAM1);
            page_size = getArguments().getString(ARG_PARAM2);
        }
    }

    private void initRecyclerViewData() {
        if(mtBaseAdapter == null){
            mtBaseAdapter = new MTBaseAdapter(getActivity());
        }else{
            mtBaseAdapter.clear();
        }
        // Two columns, with spacing from Utils.IntervalWidth and no edge spacing. Stable ids let
        // the grid keep item views across rebinds.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        bindingView.mtBaseXrv.setLayoutManager(gridLayoutManager);
        ((SimpleItemAnimator) bindingView.mtBaseXrv.getItemAnimator()).setSupportsChangeAnimations(false);
        mtBaseAdapter.setHasStableIds(true);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        bindingView.mtBaseXrv.setItemAnimator(new DefaultItemAnimator());
        bindingView.mtBaseXrv.addItemDecoration(new GridSpacingItemDecoration(2, Utils.IntervalWidth(getActivity()), false));
        bindingView.mtBaseXrv.setAdapter(mtBaseAdapter);
        bindingView.mtBaseXrv.setEmptyView(bindingView.emptyView);
        bindingView.mtBaseXrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, every visible item is rebound.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    mtBaseAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void initRxBusEvent() {
        // Listens for RxBus code 1. The subscription is kept so onDestroyView can unsubscribe it.
        rxBusSubscription = RxBus.getDefault().toObservable(1, RxBusBaseMessage.class)
                .subscribe(new Action1<RxBusBaseMessage>() {
                    @Override
                    public void call(RxBusBaseMessage rxBusBaseMessage) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing when the view is destroyed stops the bus from holding this fragment.
        // Clearing the field allows a fresh subscription next time.
        if (rxBusSubscription != null && !rxBusSubscription.isUnsubscribed()) {
            rxBusSubscription.unsubscribe();
        }
        rxBusSubscription = null;
        super.onDestroyView();
    }

    public void addClickEvent() {

    }

    @Override
    protected void loadData() {
        // The first load starts from page 1 with an empty list.
        if (isPrepair && mIsVisible) {
            mIsVisible = false;
            isPrepair = false;
            page = 1;
            mLists.clear();
            initData();
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_mt_base;
    }

    private void initData() {
        // The request uses the current page and filter fields. showContentView runs right after
        // subscribing, without waiting for the response.
        HttpClient.Builder.getMJYJServer().getMtmkData(bar_type,page_size,type,materials,tools,Constants.token, page
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MTBean>(getActivity(), true) {
                    @Override
                    public void onSuccess(MTBean mtBean) {
                        if (mtBean != null) {
                            // allPage is updated from each response, so the limit follows the
                            // latest page count.
                            allPage = mtBean.getLast_page();
                            mLists.addAll(mtBean.getData());
                            addAdapterData(mLists);
                        }else
                        {
                            mtBaseAdapter.clear();
                            mtBaseAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<MTBean> response) {
                        super.onNext(response);
                    }
                });
        showContentView();
    }
    /**
     * The adapter is cleared and refilled with the full accumulated list on every page, and its
     * click listener is set again each time.
     */
    private void addAdapterData(List<MTBean.DataBean> lists) {
        if (mtBaseAdapter == null){
            mtBaseAdapter = new MTBaseAdapter(getActivity());
        }else{
            mtBaseAdapter.clear();
        }
        mtBaseAdapter.addAll(lists);
        mtBaseAdapter.notifyDataSetChanged();
        mtBaseAdapter.setOnItemClickListener(new OnItemClickListener<MTBean.DataBean>() {
            @Override
            public void onClick(MTBean.DataBean dataBean, int position) {
                Intent intent = new Intent(getActivity(),MjsDetailActivity.class);
                intent.putExtra("nail_id",dataBean.getNail_id());
                startActivity(intent);
            }
        });
    }

    /*
    *下啦刷新
    * */
    public void onRefresh(RefreshLayout refreshLayout,String _lxks,String _sf,String _cl,boolean _is_restart_search) {
        // A restarted search takes the filter values passed in (_lxks to type, _sf to tools, _cl
        // to materials). Otherwise all three filters are cleared to "".
        if(_is_restart_search){
            materials = _cl;
            tools = _sf;
            type = _lxks;
        }else {
            materials = "";
            tools = "";
            type = "";
        }
        page = 1;
        mLists.clear();
         initData();
        // The refresh indicator closes after 1000 ms whether or not the request has finished.
        // Allowing more data again reopens loading after an earlier end of list.
        refreshLayout.finishRefresh(1000);
        refreshLayout.setNoMoreData(false);
    }
    public void onLoadMore(RefreshLayout refreshLayout,String _lxks,String _sf,String _cl) {
        materials = _cl;
        tools = _sf;
        type = _lxks;
        // page is incremented before the check. For example, with allPage 3, page 2 becomes 3 and
        // fetches the third page. Page 3 becomes 4, which is greater than 3, so no request is made
        // and the layout is told there is no more data.
        page++;
        if (page > allPage){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
             initData();
            refreshLayout.finishLoadMore(1000);
        }
    }
}
