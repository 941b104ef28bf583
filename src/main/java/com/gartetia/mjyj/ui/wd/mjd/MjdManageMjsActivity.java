/*
 * Shows the nail artists linked to the current shop in a paged, pull-to-refresh list. Tapping a
 * row opens that artist's page, and a right-side swipe menu ends the cooperation with that artist.
 * initData fetches the page held in `page` and appends it to mLists, then addAdapterData clears
 * the adapter and refills it from mLists. onResume and pull-to-refresh reset `page` to 1 and
 * refetch, while load-more increments `page` until it passes allPage. A deleted artist leaves both
 * lists only after the server's success callback runs.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MjdManageMjsAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.ShopMjsBean;
import com.gartetia.mjyj.databinding.ActivityMjdManageMjsBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mjs.MjsPrincipalActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 美甲店管理美甲师
 */
public class MjdManageMjsActivity extends BaseActivity< ActivityMjdManageMjsBinding > {
    /**
     * Created lazily, either here or in addAdapterData, then reused; each response empties it and
     * refills it from mLists.
     */
    private MjdManageMjsAdapter adapter;
    /**
     * Sent as a string with every list request, so each page asks for up to 10 entries.
     */
    private String page_size = "10";
    /**
     * Holds every loaded page in order, and swipe-menu positions index into it; each page-1
     * response replaces its content.
     */
    private List< ShopMjsBean.DataBean > mLists = new ArrayList <>();
    /**
     * One-based number of the page requested next; onResume and refresh set it to 1, load-more
     * increments it.
     */
    private int page = 1;
    /**
     * Last page number from the latest response; it is 0 until one arrives, so a load-more before
     * then takes page 2 past it and ends paging.
     */
    private int allPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjd_manage_mjs);
        setTitleShow(false);
        // The list request is asynchronous, so showContentView below runs as soon as it is sent,
        // not when data returns.
        showLoading();
        // The adapter must exist and be attached before initData's response arrives and fills it.
        initRecyclerViewData();
        mLists.clear();
        initData();
        showContentView();
        addClickEvent();
    }

    /**
     * Attaches a vertical layout, the swipe menu creator, its click listener and the adapter to
     * the list view; an adapter that already exists is only cleared.
     */
    private void initRecyclerViewData() {
        if (adapter == null){
            adapter = new MjdManageMjsAdapter(this);
        }else {
            adapter.clear();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingView.mjsSmrv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        bindingView.mjsSmrv.setItemAnimator(new DefaultItemAnimator());
        //给RecyclerView添加Item菜单点击事件
        bindingView.mjsSmrv.setSwipeMenuItemClickListener(mMenuItemClickListener);
        //给RecyclerView添加Item菜单
        bindingView.mjsSmrv.setSwipeMenuCreator(mSwipeMenuCreator);
        bindingView.mjsSmrv.setAdapter(adapter);
    }

    private void initData() {
        // The result is delivered on the main thread, which the binding-view updates below
        // require; fields such as page are read when the response arrives, not when the request
        // was sent.
        HttpClient.Builder.getMJYJServer().getShopMjsData(Constants.token, Constants.shop_id, page_size, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp< ShopMjsBean >(MjdManageMjsActivity.this, false) {
                    @Override
                    public void onSuccess(ShopMjsBean shopMjsBean) {
                        if (null != shopMjsBean){
                            // Shows the server's total count in parentheses, e.g. "(12)", which
                            // can exceed the number of rows loaded so far.
                            bindingView.mjsNumTv.setText("("+shopMjsBean.getTotal()+")");
                            allPage = shopMjsBean.getLast_page();
                            // 第一页的数据替换已有列表，避免重复请求时数据叠加
                            if (page == 1){
                                mLists.clear();
                            }
                            // Example: with page 3 and 20 entries already held, 10 more make
                            // mLists 30 long, and the adapter is refilled with all 30.
                            mLists.addAll(shopMjsBean.getData());
                            addAdapterData(mLists);
                            // Ends whichever indicator matches this page: refresh for page 1,
                            // load-more for later pages.
                            if (page ==1){
                                bindingView.refreshLayout.finishRefresh();
                            }else if(page >1){
                                bindingView.refreshLayout.finishLoadMore();
                            }
                        }else {
                            // A null body clears the count and the adapter but leaves mLists and
                            // the page counters unchanged.
                            bindingView.mjsNumTv.setText("");
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                    @Override
                    public void onNext(HttpResponse< ShopMjsBean > response) {
                        super.onNext(response);
                    }
                });
    }

    /**
     * Rebuilds the adapter from the whole list rather than appending one page, so adapter order
     * matches mLists; the row click listener is set again on every call.
     */
    private void addAdapterData(List< ShopMjsBean.DataBean > lists) {
        if (adapter == null){
            adapter = new MjdManageMjsAdapter(MjdManageMjsActivity.this);
        }else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener< ShopMjsBean.DataBean >() {
            @Override
            public void onClick(ShopMjsBean.DataBean shopMjsBean, int postion) {
                Intent intent = new Intent();
                // The artist id goes to the next screen as a string extra under the key
                // "artist_id".
                intent.putExtra("artist_id", String.valueOf(shopMjsBean.getArtist_id()));
                BarUtils.startActivityByIntentData(MjdManageMjsActivity.this,MjsPrincipalActivity.class, intent);
            }
        });
    }

    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // A 70dp width converted to pixels; the height below makes the button as tall as its
            // row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            // 1.MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2.指定具体的高，比如80;
            // 3.WRAP_CONTENT，自身高度，不推荐;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            {// 设置主菜单
                SwipeMenuItem swipeMenuItem = new SwipeMenuItem(MjdManageMjsActivity.this)
                        .setBackground(R.drawable.selector_slide_delete_red_bg)
                        .setText("解除合作")
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .setHeight(height)
                        .setWidth(width);

                // This is the only menu item and it sits on the right, so the click listener below
                // does not check which item was pressed.
                rightMenu.addMenuItem(swipeMenuItem);// 添加菜单到右侧。
            }

        }
    };

    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            int adapterPosition = menuBridge.getAdapterPosition();
            // Converts the adapter position to an index into mLists, e.g. adapter position 3 with
            // one header row gives index 2.
            final int position = adapterPosition - bindingView.mjsSmrv.getHeaderItemCount();

            if (adapter != null){
                // The artist is read from mLists at the moment of the swipe. The same artist is
                // then removed from both lists after the server confirms.
                final ShopMjsBean.DataBean artist = mLists.get(position);
                // Sends the token, the shop id and the artist id of the swiped row.
                HttpClient.Builder.getMJYJServer().shopDeleteMjs(Constants.token,
                        Constants.shop_id,
                        String.valueOf(artist.getArtist_id()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserverHttp< Object >(MjdManageMjsActivity.this, false) {
                            @Override
                            public void onSuccess(Object obj) {
                                mLists.remove(artist);
                                adapter.remove(artist);
                                adapter.notifyDataSetChanged();
                                menuBridge.closeMenu();
                            }
                            @Override
                            public void onNext(HttpResponse< Object > response) {
                                super.onNext(response);
                                // The server's message is shown for each response that reaches
                                // onNext.
                                ToastUtil.showToast(response.getMessage());
                            }
                        });
            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so a fresh start issues two first-page requests; the page-1
        // clear in onSuccess keeps them from stacking. Returning from the invite or artist screen
        // also reloads from the first page.
        page = 1;
        mLists.clear();
        initData();
        // Re-enables load-more after an earlier "no more data" state.
        bindingView.refreshLayout.setNoMoreData(false);
    }

    private void addClickEvent(){
        //返回键监听
        bindingView.leftBackArrow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.addIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The list is reloaded when this screen resumes after the invite screen.
                BarUtils.startActivity(MjdManageMjsActivity.this, InviteMjsActivity.class);
            }
        });

        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Handles the gesture after a one-second delay on the layout's view.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //  page上拉自增
                        page ++;
                        // Example: allPage 3 and page 3 becomes 4, which is more than 3, so paging
                        // stops; page stays 4 until a refresh or onResume resets it.
                        if (page >allPage){
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            initData();
                            // Called right after the request is sent; onSuccess also calls
                            // finishLoadMore once that page arrives.
                            bindingView.refreshLayout.finishLoadMore();
                        }
                    }
                },1000);
            }
        });
//        刷新
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting page before initData makes the response take the page-1 branch
                        // and replace mLists.
                        page = 1;
                        mLists.clear();
                        initData();
                        bindingView.refreshLayout.finishRefresh();
//                        还原"没有更多数据"状态
                        bindingView.refreshLayout.setNoMoreData(false);
                    }
                },1000);
            }
        });
    }
}
