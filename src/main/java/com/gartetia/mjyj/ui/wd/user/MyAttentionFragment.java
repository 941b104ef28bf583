/*
 * Shows a paged, pull-to-refresh list of the accounts the user follows, of the kind given by
 * focus_type, and lets each row open its profile page or unfollow it. Arguments from newInstance
 * are read in onCreate, and onActivityCreated builds the list view before the first fetch.
 * initData requests one page, appends its rows to mjs_list and refills the adapter from that whole
 * list, while page and allPage decide when refresh and load-more stop. A host can register
 * OnEventListener1 to get the two follow totals after each response.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MyAttentionAdapter;
import com.gartetia.mjyj.adapter.MyAttentionShopAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.MyAttentionBean;
import com.gartetia.mjyj.databinding.FragmentMyAttentionBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mjd.MjdPrincipalActivity;
import com.gartetia.mjyj.ui.mjs.MjsPrincipalActivity;
import com.gartetia.mjyj.utils.BarUtils;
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
 * description: 我的关注Fragment
 */
public class MyAttentionFragment extends BaseFragment<FragmentMyAttentionBinding> {
    /**
     * Keys for the three Bundle arguments; onCreate reads them back in this order as token,
     * focus_type and page_size.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Set in onActivityCreated only after the adapter is attached, so loadData can never start a
     * fetch before the views it fills exist.
     */
    protected boolean isPrepair = false;
    private String token;
    private String focus_type;
    private String page_size;
    /**
     * Holds every page fetched since the last reset; each response's rows are appended here and
     * the adapter is refilled from the whole list.
     */
    private List<MyAttentionBean.DataBean> mjs_list = new ArrayList<>();
    private List<MyAttentionBean.DataBean> mjd_list = new ArrayList<>();
    private MyAttentionAdapter mjs_adapter;
    private MyAttentionShopAdapter mjd_adapter;
    private String mjsNum,mjdNum = "";
    private OnEventListener1 onEventListener1;
    /**
     * Last page number from the most recent response, and 0 until one arrives; load-more makes no
     * request once page exceeds it.
     */
    private int allPage;
    /**
     * 1-based page number sent to the server; refresh and loadData set it back to 1 together with
     * clearing the list, and load-more increments it.
     */
    private int page = 1;

    @Override
    protected void loadData() {
        // Paging and the list are reset together, so a reload starts again at page 1 instead of
        // appending a second copy of rows already shown.
        if (isPrepair && mIsVisible) {
            page = 1;
            mjs_list.clear();
            mjd_list.clear();
            initData();
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_my_attention;
    }

    /**
     * param1 becomes the token, param2 the focus type compared with "1" on item click, and param3
     * the page size sent as a string.
     */
    public static MyAttentionFragment newInstance(String param1, String param2
            , String param3) {
        MyAttentionFragment fragment = new MyAttentionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            token = getArguments().getString(ARG_PARAM1);
            focus_type = getArguments().getString(ARG_PARAM2);
            page_size = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isPrepair has to be set before loadData, or the first fetch is skipped, and
        // initRecyclerViewData attaches the adapter before any response can fill it.
        showLoading();
        isPrepair = true;
        initRecyclerViewData();
        loadData();
        showContentView();

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The reload runs after a fixed one-second delay; finishRefresh is called as soon
                // as the request starts, not when it returns, and setNoMoreData(false) turns
                // load-more back on after an earlier last page turned it off.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mjs_list.clear();
                        mjd_list.clear();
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
                        // Example: with allPage 3 and page 3, a pull makes page 4, which is
                        // greater than allPage, so no request is made and the footer shows no more
                        // data. page keeps its raised value until a refresh resets it.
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

    private void initData() {
        // The request runs on the IO scheduler and is delivered on the main thread, so onSuccess
        // can touch views; page is read when the call is built, so callers set it first.
        HttpClient.Builder.getMJYJServer().getAtteentionData(token, focus_type,page_size,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MyAttentionBean>(getActivity(), false) {

                    @Override
                    public void onSuccess(MyAttentionBean myAttentionBean) {
                        if (myAttentionBean!= null) {
                            // Appending and then refilling keeps every loaded page on screen: page
                            // 2's rows go after page 1's in mjs_list, and the adapter is cleared
                            // and given the combined list.
                            allPage = myAttentionBean.getLast_page();
                            mjs_list.addAll(myAttentionBean.getData());
                            addMjsAdapterData(mjs_list);
                            // Closes the header or the footer indicator, depending on the value
                            // page has when the response is delivered.
                            if (page == 1) {
                                bindingView.refreshLayout.finishRefresh();
                            }else if (page > 1){
                                bindingView.refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<MyAttentionBean> response) {
                        super.onNext(response);
                        // onEventListener1, when set, receives the artist and service totals on
                        // every response.
                        if (onEventListener1 != null) {
                            onEventListener1.onMjsSuccess(response.getArtist_all_count() ,response.getService_all_count());
                        }
                    }
                });
    }

    /**
     * Called with the full accumulated list rather than only the new page, so an existing adapter
     * is cleared before addAll; both click listeners are set again on every call.
     */
    private void addMjsAdapterData(List<MyAttentionBean.DataBean> lists) {
        if (mjs_adapter == null) {
            mjs_adapter = new MyAttentionAdapter(getActivity(),focus_type);
        } else {
            mjs_adapter.clear();
        }
        mjs_adapter.addAll(lists);
        mjs_adapter.notifyDataSetChanged();
        mjs_adapter.setOnItemClickListener(new OnItemClickListener<MyAttentionBean.DataBean>() {
            @Override
            public void onClick(MyAttentionBean.DataBean dataBean, int position) {
                Intent intent = new Intent();
                // focus_type "1" opens the artist page keyed by artist_id; any other value opens
                // the shop page keyed by shop_id. The id is passed as a string extra.
                if (focus_type.equals("1")) {
                    intent.putExtra("artist_id", String.valueOf(dataBean.getArtist_id()));
                    BarUtils.startActivityByIntentData(getActivity(), MjsPrincipalActivity.class, intent);
                }else {
                    intent.putExtra("shop_id", String.valueOf(dataBean.getShop_id()));
                    BarUtils.startActivityByIntentData(getActivity(), MjdPrincipalActivity.class, intent);

                }

            }
        });
        mjs_adapter.setOnButtonClickListener(new MyAttentionAdapter.OnButtonClickListener() {
            @Override
            public void OnButtonListerner(String id, final int position, String type) {
                // Sends the row's id and type with the global Constants.token, not this fragment's
                // token argument. On success the row is removed locally and autoRefresh reloads
                // from page 1, so paging and totals are fetched again; the server message is
                // toasted for every response.
                HttpClient.Builder.getMJYJServer().getGuanzhuData(Constants.token, id,type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserverHttp<Object>(getActivity(), false) {

                            @Override
                            public void onSuccess(Object o) {
                                mjs_adapter.remove(position);
                                mjs_adapter.notifyDataSetChanged();
                                bindingView.refreshLayout.autoRefresh();
                            }
                            @Override
                            public void onNext(HttpResponse<Object> response) {
                                super.onNext(response);
                                ToastUtil.showToast(response.getMessage());
                            }
                        });

            }
        });
    }

    /**
     * Creates the adapter if there is none, so the list has one attached before the first fetch;
     * addMjsAdapterData later reuses this same instance and its focus_type.
     */
    private void initRecyclerViewData() {
        if (mjs_adapter == null) {
            mjs_adapter = new MyAttentionAdapter(getActivity(),focus_type);
        } else {
            mjs_adapter.clear();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bindingView.attentionRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        bindingView.attentionRv.setAdapter(mjs_adapter);
        bindingView.attentionRv.setEmptyView(bindingView.emptyView); //设置空背景页
    }


    public void setOnEventListener1(OnEventListener1 onEventListener) {
        this.onEventListener1 = onEventListener;
    }

    /**
     * Delivers the artist total first and the service total second, in the order initData passes
     * them.
     */
    public interface OnEventListener1 {
        void onMjsSuccess(int mjsNum , int mjdNum);
    }

}
