/*
 * Shows the user's collected items in a three-column grid filled from paged server requests, with
 * pull-to-refresh, load-more and a batch-delete mode. newInstance stores the token, collect type
 * and page size; onCreate reads them back; onActivityCreated builds the grid, fetches page 1 if
 * the fragment is visible and installs the refresh and load-more listeners. Each fetch appends the
 * server's page to mLists and then reloads the adapter from that whole list, so mLists holds
 * everything loaded so far. update(true) shows the select-all and delete controls; delete sends
 * the chosen ids in one request and, on success, removes them from both mLists and the adapter.
 */
package com.gartetia.mjyj.ui.wd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.CollectAdapter;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.CollectBean;
import com.gartetia.mjyj.bean.CollectData;
import com.gartetia.mjyj.databinding.FragmentUserCollectBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mjs.MjsDetailActivity;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.GridSpacingItemDecoration;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户个人收藏界面
 */

public class UserCollectFragment extends BaseFragment<FragmentUserCollectBinding> {
    /**
     * Bundle keys for the three newInstance arguments, in order: token, collect type, page size.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private CollectAdapter adapter;
    private String token;
    /**
     * Decides two things: which detail screen an item click opens ("1" uses nail_id, "2" uses id)
     * and which id is sent when deleting.
     */
    private String collect_type;
    /**
     * Kept as a string and passed to the list request unchanged.
     */
    private String page_size;
    /**
     * Scratch list of id strings for the delete request, rebuilt on each delete click.
     */
    private ArrayList<String> mlist = new ArrayList<>();
    /**
     * Set in onActivityCreated once the views exist; loadData fetches only when this and
     * mIsVisible are both true.
     */
    protected boolean isPrepair = false;

    /**
     * Items from every page loaded so far; cleared whenever loading restarts at page 1.
     */
    private List<CollectBean.DataBean> mLists = new ArrayList<>();
    private List<CollectData> mList2 = new ArrayList<>();
    private int type = 1;
    /**
     * Items selected in the adapter when delete was tapped, kept in a field so the response
     * callback can remove the same objects.
     */
    List<CollectBean.DataBean> deleteData = new ArrayList<>();
    /**
     * One-based page of the latest request; allPage holds the last page number the server
     * reported.
     */
    private int page = 1;
    private int allPage;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        // Must be set before loadData, or loadData's guard skips the first fetch.
        isPrepair = true;
        initRecyclerViewData();
        loadData();
        showContentView();
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After a 1000 ms delay, resets to page 1 and clears mLists so the fetched page
                // replaces the list instead of appending; setNoMoreData(false) re-enables
                // load-more after an earlier end of data.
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
            public void onLoadMore(final RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable()

                {
                    @Override
                    public void run() {
                        // Advances the page first; with allPage 3, a fourth pull makes page 4, so
                        // the footer shows no more data and no request is sent.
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
     * Stores the three values as arguments so onCreate can read them back.
     */
    public static UserCollectFragment newInstance(String token, String collect_type, String page_size) {
        UserCollectFragment fragment = new UserCollectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, token);
        args.putString(ARG_PARAM2, collect_type);
        args.putString(ARG_PARAM3, page_size);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, token, collect_type and page_size stay null.
        if (getArguments() != null) {
            token = getArguments().getString(ARG_PARAM1);
            collect_type = getArguments().getString(ARG_PARAM2);
            page_size = getArguments().getString(ARG_PARAM3);
        }
    }

    private void initRecyclerViewData() {
        // The adapter is created once with collect_type and stable ids; later calls only clear it.
        if (adapter == null) {
            adapter = new CollectAdapter(getActivity(), collect_type);
            adapter.setHasStableIds(true);
        } else {
            adapter.clear();
        }
        mLists.clear();
        ((SimpleItemAnimator) bindingView.collectRv.getItemAnimator()).setSupportsChangeAnimations(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        bindingView.collectRv.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Spacing decoration sized for the same span count of 3 as the layout manager.
        bindingView.collectRv.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        bindingView.collectRv.setAdapter(adapter);
        bindingView.collectRv.setEmptyView(bindingView.emptyView);
    }

    /**
     * Receives the whole accumulated list: after page 2 loads, the adapter is cleared and refilled
     * with pages 1 and 2 together. The click listener is set again on each call.
     */
    private void addAdapterData(List<CollectBean.DataBean> lists) {
        if (adapter == null) {
            adapter = new CollectAdapter(getActivity(), collect_type);
            adapter.setHasStableIds(true);

        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener<CollectBean.DataBean>() {
            @Override
            public void onClick(CollectBean.DataBean collectData, int position) {
                // Type "1" opens MjsDetailActivity keyed by nail_id; type "2" opens
                // ProductDetailsActivity keyed by id; other types do nothing on click.
                if (collect_type.equals("1")) {
                    Intent intent = new Intent();
                    intent.putExtra("nail_id", String.valueOf(collectData.getNail_id()));
                    BarUtils.startActivityByIntentData(getActivity(), MjsDetailActivity.class, intent);
                } else if (collect_type.equals("2")) {
                    Intent intent = new Intent();
                    intent.putExtra("id", String.valueOf(collectData.getId()));
                    BarUtils.startActivityByIntentData(getActivity(), ProductDetailsActivity.class, intent);
                }
            }
        });
    }

    /**
     * true enters edit mode and wires the select-all and delete controls; false clears selections
     * and hides the bar.
     */
    public void update(boolean state) {
        if (adapter != null) {
            adapter.setState(state);
        }
        if (state) {
            bindingView.chooseDeleteLl.setVisibility(View.VISIBLE);
            bindingView.allImg.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Select-all state is read from the image itself: if it shows choose_blank,
                    // every item is selected and the image switches to choose; if it shows choose,
                    // the selection is cleared.
                    if (bindingView.allImg.getDrawable().getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.choose_blank).getConstantState())) {
                        adapter.setOn(true);
                        bindingView.allImg.setImageDrawable(getActivity().getApplicationContext().getResources().getDrawable(R.mipmap.choose));
                    } else if (bindingView.allImg.getDrawable().getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.choose).getConstantState())) {
                        adapter.setOn(false);
                        bindingView.allImg.setImageDrawable(getActivity().getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
                    }
                }
            });
            bindingView.deleteLl.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    deleteData = adapter.getDeleteData();
                    mlist.clear();
                    for (int i = 0; i < deleteData.size(); i++) {
                        // Type "2" sends item ids and other types send nail ids, appended to an
                        // empty string to turn them into strings.
                        mlist.add((collect_type.equals("2") ? deleteData.get(i).getId() : deleteData.get(i).getNail_id()) + "");
                    }
                    // List toString gives "[12, 15]"; stripping the brackets leaves "12, 15", the
                    // comma-separated form sent as collected_ids.
                    String collected_ids = StringUtils.strip(mlist.toString(), "[]");
                    HttpClient.Builder.getMJYJServer().deleteCollect(token, collected_ids, collect_type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<JsonObject>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtil.showToast("删除失败");
                                }

                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    // Only code 1 counts as success; other codes change nothing,
                                    // and a request error shows a toast.
                                    if (jsonObject.get("code").getAsInt() == 1) {
                                        mlist.clear();
                                        for (int i = 0; i < deleteData.size(); i++) {
                                            // Removing from mLists as well as the adapter keeps
                                            // deleted items out of the next reload, since
                                            // addAdapterData refills from mLists.
                                            mLists.remove(deleteData.get(i));
                                            adapter.remove(deleteData.get(i));
                                            adapter.notifyDataSetChanged();
                                        }
                                        // After a delete, selection is cleared and the select-all
                                        // image reset to blank.
                                        adapter.setOn(false);
                                        bindingView.allImg.setImageDrawable(getActivity().getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
                                    }
                                }
                            });
                }
            });

        } else {
            // Leaving edit mode resets selection and the select-all image before hiding the
            // control bar.
            adapter.setOn(false);
            bindingView.allImg.setImageDrawable(getActivity().getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
            bindingView.chooseDeleteLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // mIsVisible comes from BaseFragment; a passing check always restarts from page 1 with an
        // empty list.
        if (isPrepair && mIsVisible) {
            page = 1;
            mLists.clear();
            initData();
        }
    }

    private void initData() {
        // Requests the given page for this token and collect type on an io thread; results are
        // handled on the main thread.
        HttpClient.Builder.getMJYJServer().getCollectData(token, collect_type, page_size, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<CollectBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(CollectBean collectBean) {
                        if (collectBean != null) {
                            // allPage is refreshed from every response, so load-more always
                            // compares against the server's latest count.
                            allPage = collectBean.getLast_page();
                            mLists.addAll(collectBean.getData());
                            addAdapterData(mLists);
                            // Page 1 ends the refresh animation; the load-more footer is finished
                            // here only when page already exceeds the newly reported last page.
                            if (page == 1) {
                                bindingView.refreshLayout.finishRefresh();
                            } else if (page > allPage) {
                                bindingView.refreshLayout.finishLoadMore();
                            }
                        } else {
                            // A null body empties the adapter but leaves mLists as it was.
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<CollectBean> response) {
                        super.onNext(response);
                    }
                });

    }


    @Override
    public int setContent() {
        return R.layout.fragment_user_collect;
    }

}
