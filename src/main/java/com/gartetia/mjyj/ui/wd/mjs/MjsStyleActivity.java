/*
 * Shows the artist's nail-style works in a three-column grid, loaded page by page from the server,
 * with pull-to-refresh, load-more and a manage mode for deleting several works at once. onCreate
 * builds the grid, requests page 1 and wires the click handlers. initData appends each fetched
 * page to mLists and rebuilds the adapter from that whole list through addAdapterData. The fields
 * page and allPage are shared by the refresh, load-more and response handlers: load-more
 * increments page and stops once it passes the last_page from the latest response. The manage
 * toggle calls update, which switches the adapter's selection state and binds the select-all and
 * delete controls; delete sends the selected ids as one comma-joined string and removes them
 * locally when the server answers with code 1.
 */
package com.gartetia.mjyj.ui.wd.mjs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MjsStyleAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.MjsStyleBean;
import com.gartetia.mjyj.databinding.ActivityMjsStyleBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mjs.MjsDetailActivity;
import com.gartetia.mjyj.ui.mt.MtDepictActivity;
import com.gartetia.mjyj.ui.wd.mjd.SearchMJDStyleActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.GridSpacingItemDecoration;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The screen's state lives in the fields below, and the bound layout is reached through
 * bindingView.
 */
public class MjsStyleActivity extends BaseActivity<ActivityMjsStyleBinding> {

    private MjsStyleAdapter adapter;
    /**
     * Holds every item fetched since the last refresh, across all pages; refresh clears it, and
     * successful deletes remove from it so it keeps matching the adapter.
     */
    private List<MjsStyleBean.DataBean> mLists = new ArrayList<>();
    private String page_size = "10";//分页参数
    /**
     * A snapshot of the selection, taken when delete is tapped; the success callback reuses it so
     * the same items are removed that were sent to the server.
     */
    private List<MjsStyleBean.DataBean> deleteData = new ArrayList<>();
    /**
     * The page number sent with the next request, starting at 1; refresh resets it and load-more
     * increments it before requesting.
     */
    private int page = 1;
    /**
     * Set to last_page from each response; it stays 0 until the first response arrives, so a
     * load-more before then sees page 2 > 0 and reports no more data.
     */
    private int allPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjs_style);
        setTitleShow(false);
        // The request in initData is asynchronous, so the content view is shown right away and the
        // grid fills in when the response arrives.
        showLoading();
        initRecyclerViewData();
        initData();
        showContentView();
        addClickEvent();
    }

    //RV数据初始化
    private void initRecyclerViewData() {
        // Reuses an existing adapter by clearing it, so calling this again does not leave stale
        // items.
        if (adapter == null) {
            adapter = new MjsStyleAdapter(this);
        } else {
            adapter.clear();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        bindingView.mjsStyleRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((SimpleItemAnimator) bindingView.mjsStyleRv.getItemAnimator()).setSupportsChangeAnimations(false);
        int spanCount = 3; // 3 columns
        int spacing = 10;
        boolean includeEdge = false;
        // Adds 10 of spacing between the three columns; with includeEdge false, no spacing is
        // added on the outer edges.
        bindingView.mjsStyleRv.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        bindingView.mjsStyleRv.setAdapter(adapter);
        bindingView.mjsStyleRv.setEmptyView(bindingView.emptyView);
    }

    //RV数据添加
    private void addAdapterData(List<MjsStyleBean.DataBean> lists) {
        // Replaces the adapter's contents with the whole list passed in, not just the newest page;
        // for example, after pages 1 and 2 of 10 items each, it clears the adapter and adds all
        // 20.
        if (adapter == null) {
            adapter = new MjsStyleAdapter(this);
        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
        // The click listener is set again on every call; tapping a work opens its detail screen
        // with nail_id passed as a string.
        adapter.setOnItemClickListener(new OnItemClickListener<MjsStyleBean.DataBean>() {
            @Override
            public void onClick(MjsStyleBean.DataBean dataBean, int position) {
                //点击跳转
                Intent intent = new Intent();
                intent.putExtra("nail_id", String.valueOf(dataBean.getNail_id()));
                BarUtils.startActivityByIntentData(MjsStyleActivity.this, MjsDetailActivity.class, intent);
            }
        });
    }

    /**
     * 功能描述：初始化页面的数据
     */
    private void initData() {
        //请求数据
        HttpClient.Builder.getMJYJServer().getMjsStyleData(Constants.token, Constants.artist_id, "", page_size, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MjsStyleBean>(this,false) {
                    @Override
                    public void onSuccess(MjsStyleBean mjsStyleBean) {
                        // A null response skips everything here, including ending the refresh or
                        // load-more indicator.
                        if (mjsStyleBean != null) {
                            allPage = mjsStyleBean.getLast_page();
                            // Appends this page to the accumulated list, then hands the full list
                            // to addAdapterData, which rebuilds the grid from it.
                            mLists.addAll(mjsStyleBean.getData());
                            addAdapterData(mLists);
                            // A response for page 1 ends a pull-to-refresh, and one for any later
                            // page ends a load-more.
                            if (page == 1) {
                                bindingView.refreshLayout.finishRefresh();
                            } else if (page > 1) {
                                bindingView.refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

    /**
     * 功能描述：管理状态切换
     *
     * @param state 是否处于管理状态
     */
    public void update(boolean state) {
        if (adapter != null) {
            adapter.setState(state);
        }
        // Entering manage mode shows the select-all/delete bar and installs fresh listeners on its
        // controls every time the mode is switched on.
        if (state == true) {
            bindingView.chooseDeleteLl.setVisibility(View.VISIBLE);
            bindingView.allImg.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The select-all icon is the only record of whether everything is selected:
                    // the code compares its current drawable's constant state with choose_blank.
                    // If it is blank, it selects all and shows the checked icon; if it is checked,
                    // it clears the selection and shows the blank icon.
                    if (bindingView.allImg.getDrawable().getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.choose_blank).getConstantState())) {
                        adapter.setOn(true);
                        bindingView.allImg.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.choose));
                    } else if (bindingView.allImg.getDrawable().getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.choose).getConstantState())) {
                        adapter.setOn(false);
                        bindingView.allImg.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
                    }
                }
            });
            bindingView.deleteLl.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Takes the adapter's current selection when the tap happens; the loop below
                    // joins the ids with commas, so ids 4, 7 and 9 become "4,7,9", and an empty
                    // selection gives an empty string.
                    deleteData = adapter.getDeleteData();
                    String nail_ids = "";
                    for (int i = 0; i < deleteData.size(); i++) {
                        if (nail_ids.equals("")) {
                            nail_ids = nail_ids + deleteData.get(i).getNail_id();
                        } else {
                            nail_ids = nail_ids + "," + deleteData.get(i).getNail_id();
                        }
                    }
                    HttpClient.Builder.getMJYJServer()
                            .delArtistNailAPI(Constants.token, Constants.artist_id, nail_ids)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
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
                                    // Code 1 means the delete succeeded. Each item is removed from
                                    // both the adapter and mLists, because later page loads
                                    // rebuild the adapter from mLists and would otherwise bring
                                    // deleted works back.
                                    if (jsonObject.get("code").getAsInt() == 1) {
                                        for (int i = 0; i < deleteData.size(); i++) {
                                            adapter.remove(deleteData.get(i));
                                            mLists.remove(deleteData.get(i));
                                            adapter.notifyDataSetChanged();
                                        }
                                        // After a successful delete, the select-all state and its
                                        // icon are reset to unselected.
                                        adapter.setOn(false);
                                        bindingView.allImg.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
                                    } else {
                                        // Any other code shows the server's msg, and the local
                                        // lists are left unchanged.
                                        ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                    }
                                }
                            });
                }
            });

        } else {
            // Leaving manage mode clears the selection, resets the select-all icon and hides the
            // bar.
            adapter.setOn(false);
            bindingView.allImg.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
            bindingView.chooseDeleteLl.setVisibility(View.GONE);
        }
    }

    //页面点击事件
    private void addClickEvent() {
        //"管理"的点击事件
        bindingView.manageTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The label's own text holds the mode. "管理" switches to manage mode and hides the
                // add and search buttons, and "完成" restores them and leaves manage mode.
                if (bindingView.manageTv.getText().equals("管理")) {
                    bindingView.manageTv.setText("完成");
                    bindingView.addIv.setVisibility(View.GONE);
                    bindingView.searchIv.setVisibility(View.GONE);
                    update(true);
                } else if (bindingView.manageTv.getText().equals("完成")) {
                    bindingView.manageTv.setText("管理");
                    bindingView.addIv.setVisibility(View.VISIBLE);
                    bindingView.searchIv.setVisibility(View.VISIBLE);
                    update(false);
                }
            }
        });

        //搜索点击事件
        bindingView.searchIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                // Opens the search screen with a type extra of 1.
                intent.putExtra("type", 1);
                BarUtils.startActivityByIntentData(MjsStyleActivity.this, SearchMJDStyleActivity.class, intent);
            }
        });

        //返回箭头
        bindingView.leftBackArrow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        //添加作品
        bindingView.addIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //跳转到作品添加的页面
                BarUtils.startActivity(MjsStyleActivity.this, MtDepictActivity.class);
            }
        });

        //下拉刷新，上滑加载更多
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 1000 ms delay, refresh goes back to page 1 and clears the accumulated
                // list before fetching, so the new page 1 replaces the old items instead of being
                // appended to them; it also re-enables load-more after an earlier no-more-data
                // state.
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
                        // The page number is incremented before the check. For example, with
                        // allPage 3 and page 3, page becomes 4, which is more than 3, so the
                        // layout shows no more data and page stays at 4 until a refresh resets it.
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
