/*
 * Shows one tab of an artist list, filtered by an artist type taken from the fragment arguments,
 * and loads pages of it from the server into a RecyclerView. loadData fetches page 1 only when the
 * views are ready and the fragment is visible. It then clears both flags, so it runs once until
 * they are set again. initData requests the current page with the area code and token, appends the
 * results to mLists and gives the whole list to the adapter. The parent fragment owns the refresh
 * layout and calls onRefresh and onLoadMore on the visible tab; both wait one second before they
 * act. Tapping an item opens MjsPrincipalActivity with the artist id.
 */
package com.gartetia.mjyj.ui.mjs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MJSBaseAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.MJSBean;
import com.gartetia.mjyj.databinding.FragmentMjsBaseBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MJSBaseFragment extends BaseFragment<FragmentMjsBaseBinding> {

    protected boolean isPrepair = false;   //判断fragment是否已经准备好，例如控件初始化
    private MJSBaseAdapter adapter;
    /**
     * Holds all rows loaded since the last reset; the adapter is refilled from this list every
     * time.
     */
    private List<MJSBean.DataBean> mLists = new ArrayList<>();
    private int page = 1;
    /**
     * The last page number reported by the most recent response; onLoadMore stops once page goes
     * past it.
     */
    private int allPage;
    private Dialog dialog = null;
    private FragmentMjsBaseBinding binding;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * The artist type filter for this tab, read from the arguments in onCreate and sent with each
     * request.
     */
    private String artist_type;
    private String page_size;
    private String token;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData() {
        // Both flags are cleared before the request, so later calls do nothing until both are true
        // again. This keeps a visible tab from reloading on every call.
        if (isPrepair && mIsVisible) {
            mIsVisible = false;
            isPrepair = false;
            page = 1;
            mLists.clear();
            initData();
        }
    }

    /**
     * Puts artist_type and page_size into the arguments, which onCreate reads back under the same
     * keys.
     */
    public static MJSBaseFragment newInstance(String artist_type, String page_size, String token) {
        MJSBaseFragment fragment = new MJSBaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, artist_type);
        args.putString(ARG_PARAM2, page_size);
        args.putString(ARG_PARAM4, Constants.token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            artist_type = getArguments().getString(ARG_PARAM1);
            page_size = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        // The views exist at this point, so the flag is set before loadData to let the first
        // visible load run.
        isPrepair = true;
        // The adapter is attached before any data arrives, so addAdapterData only has to refill
        // it.
        initRecyclerViewData();
        loadData();
        showContentView();
        initRxBusEvent();
    }

    /**
     * 初始化rx事件订阅处理，供子类重写
     */
    public void initRxBusEvent() {

    }

    @Override
    public int setContent() {
        return R.layout.fragment_mjs_base;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerViewData() {

        // If this runs again, the existing adapter is reused and its old rows are cleared instead
        // of creating a second adapter.
        if (adapter == null) {
            adapter = new MJSBaseAdapter(getActivity());
        } else {
            adapter.clear();
        }

        ((SimpleItemAnimator) bindingView.mjsBaseRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // RecyclerView throws if stable ids are changed after an observer is registered, so the
        // flag is only set before the adapter is attached.
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bindingView.mjsBaseRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bindingView.mjsBaseRv.setItemAnimator(new DefaultItemAnimator());
        bindingView.mjsBaseRv.setAdapter(adapter);
        bindingView.mjsBaseRv.setEmptyView(bindingView.emptyView);

    }

    private void initData() {
        // The page number is turned into a string by concatenation; the area code and token come
        // from shared constants.
        HttpClient.Builder.getMJYJServer().getMjsData(artist_type, page_size, Constants.area_code, Constants.token, "" + page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MJSBean>(getActivity(),false) {
                    @Override
                    public void onSuccess(MJSBean mjsBean) {

                        // A null body clears the rows on screen, but mLists keeps its entries, so
                        // the next page would still include them.
                        if (mjsBean != null) {
                            allPage = mjsBean.getLast_page();
                            mLists.addAll(mjsBean.getData());
                            // The whole accumulated list is passed in. For example, after page 2
                            // the adapter is cleared and refilled with the rows of both page 1 and
                            // page 2.
                            addAdapterData(mLists);
                        } else {
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }

                    @Override
                    public void onNext(HttpResponse<MJSBean> response) {
                        super.onNext(response);

                        // After the base class handles the response, a message asking the user to
                        // log in again is shown and the activity is passed to Utils.exit.
                        if (response!=null&&response.getMessage().equals("请重新登录")) {
                            ToastUtil.showToast(response.getMessage());
                            Utils.exit(getActivity());
                        }
                    }
                });
    }


    private void addAdapterData(List<MJSBean.DataBean> lists) {
        if (adapter == null) {
            adapter = new MJSBaseAdapter(getActivity());
        } else {
            adapter.clear();
        }

        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
        // The click listener is set again on every refill; each click opens the artist screen for
        // the tapped row.
        adapter.setOnItemClickListener(new OnItemClickListener<MJSBean.DataBean>() {
            @Override
            public void onClick(MJSBean.DataBean dataBean, int position) {

                Intent intent = new Intent(getActivity(), MjsPrincipalActivity.class);

                intent.putExtra("artist_id", dataBean.getArtist_id());
                startActivity(intent);
            }
        });
    }

    public void onRefresh(RefreshLayout refreshLayout) {
        // After a one-second delay this resets to page 1, clears the list and requests again. It
        // ends the refresh as soon as the request is issued, not when the response arrives.
        refreshLayout.getLayout().postDelayed(new Runnable() {

            @Override
            public void run() {
                page = 1;
                mLists.clear();
                initData();
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
            }
        }, 1000);


    }

    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page is raised before the check. With allPage 2, moving from page 2 to page
                // 3 makes 3 > 2, so the footer shows no more data. page stays at 3 until a refresh
                // resets it to 1.
                page++;
                if (page > allPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {

                    initData();//加载数据
                    refreshLayout.finishLoadMore();
                }
            }
        }, 1000);
    }
}
