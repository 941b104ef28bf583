/*
 * Searches one of four catalogues, chosen by the "type" intent extra, and shows the matches in a
 * three-column grid with pull-to-refresh and load-more paging. The search button and a refresh
 * both reset page to 1 and empty the stored lists before initData sends the request, while
 * load-more only raises page. Each response appends its page to the list for the current type. The
 * matching add method then clears its adapter and refills it with that whole list, so the grid
 * shows every page fetched so far. allPage comes from the latest response and stops load-more.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.CollectionAdapter;
import com.gartetia.mjyj.adapter.MJDManageAdapter;
import com.gartetia.mjyj.adapter.MjsStyleAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.CollectionBean;
import com.gartetia.mjyj.bean.MJDManageStyleBean;
import com.gartetia.mjyj.bean.MjsStyleBean;
import com.gartetia.mjyj.databinding.ActivitySearchMjdStyleBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mjs.MjsDetailActivity;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.utils.GridSpacingItemDecoration;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.example.http.rx.BaseObserverHttp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*=====   美甲店铺  美甲档案  搜索界面  ===== */
public class SearchMJDStyleActivity extends BaseActivity<ActivitySearchMjdStyleBinding> {
    /**
     * Shown only when type is 2; its success event triggers a full refresh from page 1.
     */
    private MJDManageAdapter adapter; //美甲店
    private MjsStyleAdapter mjs_adapter;
    private CollectionAdapter collectionAdapter;
    /**
     * Sent as a string with the type 1 and type 2 requests.
     */
    private String page_size = "10";
    /**
     * 1-based number of the page to request next.
     */
    private int page = 1;
    /**
     * Last page number reported by the latest response. It stays 0 until a search succeeds, so
     * load-more before any search stops at once with no request.
     */
    private int allPage;
    /**
     * These lists build up results across pages for types 2, 1 and 3/4 in that order; only the one
     * matching type is ever filled.
     */
    private List<MJDManageStyleBean.DataBean> mLists = new ArrayList<>();
    private List<MjsStyleBean.DataBean> mjs_lists = new ArrayList<>();
    private List<CollectionBean.DataBean> coll_lists = new ArrayList<>();
    /**
     * Any other value, including the default -1, shows the collection adapter, but initData then
     * sends no request.
     */
    int type = -1;//  1 美甲师数字   2 美甲店的数据   3 图库搜索 4 产品库搜索

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_mjd_style);
        setTitleShow(false);
        showLoading();
        // Read before initRecyclerViewData, which picks the adapter from it.
        type = getIntent().getIntExtra("type", -1);
        initRecyclerViewData();
        showContentView();

        bindingView.searchTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A new search starts again at the first page with empty lists; otherwise its
                // results would be appended after the previous query's.
                page = 1;
                mjs_lists.clear();
                mLists.clear();
                coll_lists.clear();
                initData(bindingView.searchEt.getText().toString());
            }
        });
        bindingView.deleteIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.searchEt.setText("");
            }
        });

        bindingView.leftBackArrow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs after 1000 ms, and finishRefresh is called as soon as the
                // request is issued, not when its response arrives.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mLists.clear();
                        mjs_lists.clear();
                        coll_lists.clear();
                        initData(bindingView.searchEt.getText().toString());
                        bindingView.refreshLayout.finishRefresh();
                        // Turns load-more back on after an earlier finishLoadMoreWithNoMoreData.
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
                        // page is raised before the check. With allPage 3, a load from page 3
                        // gives 4 > 3 and stops without a request, and page stays 4 until a search
                        // or refresh resets it.
                        page++;
                        if (page > allPage) {
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            initData(bindingView.searchEt.getText().toString());
                            bindingView.refreshLayout.finishLoadMore();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * An adapter that already exists is cleared rather than rebuilt, so later calls keep the same
     * instances.
     */
    private void initRecyclerViewData() {
        if (mjs_adapter == null) {
            mjs_adapter = new MjsStyleAdapter(SearchMJDStyleActivity.this);
        } else {
            mjs_adapter.clear();
        }
        if (collectionAdapter == null) {
            collectionAdapter = new CollectionAdapter(SearchMJDStyleActivity.this, type);
        } else {
            collectionAdapter.clear();
        }

        if (adapter == null) {
            adapter = new MJDManageAdapter(SearchMJDStyleActivity.this);
        } else {
            adapter.clear();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        ((SimpleItemAnimator) bindingView.shopStyleRv.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.shopStyleRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        bindingView.shopStyleRv.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        // Types 1 and 2 each have their own adapter; every other type, 3 and 4 included, uses the
        // collection adapter.
        if (type == 1) {
            bindingView.shopStyleRv.setAdapter(mjs_adapter);
        } else if (type == 2) {
            bindingView.shopStyleRv.setAdapter(adapter);
        } else {
            bindingView.shopStyleRv.setAdapter(collectionAdapter);
        }
        // The empty view shows whenever the attached adapter holds no items, e.g. before the first
        // search.
        bindingView.shopStyleRv.setEmptyView(bindingView.emptyView);
    }

    /**
     * Replaces the shop adapter's contents with the full stored list, then attaches a fresh event
     * listener after every page.
     */
    private void addAdapterData(List<MJDManageStyleBean.DataBean> lists) {
        if (adapter == null) {
            adapter = new MJDManageAdapter(SearchMJDStyleActivity.this);
        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();
        adapter.setOnEventListener(new MJDManageAdapter.OnEventListener() {
            @Override
            public void onSuccess() {
                // Fires the refresh listener, which reloads from page 1 with the current search
                // text.
                bindingView.refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Fills the collection grid for types 3 and 4. The click listener reads type when clicked to
     * decide where an item leads.
     */
    private void addCollectAdapterData(List<CollectionBean.DataBean> lists) {
        if (collectionAdapter == null) {
            collectionAdapter = new CollectionAdapter(SearchMJDStyleActivity.this, type);
        } else {
            collectionAdapter.clear();
        }
        collectionAdapter.addAll(lists);
        collectionAdapter.notifyDataSetChanged();
        collectionAdapter.setOnItemClickListener(new OnItemClickListener<CollectionBean.DataBean>() {
            @Override
            public void onClick(CollectionBean.DataBean dataBean, int position) {
                Intent intent = new Intent();
                //  1 美甲师数字   2 美甲店的数据   3 图库搜索 4 产品库搜索
                if (type == 3) {
                    intent.setClass(SearchMJDStyleActivity.this, MjsDetailActivity.class);
                    intent.putExtra("nail_id", dataBean.getNail_id());
                } else {
                    intent.setClass(SearchMJDStyleActivity.this, ProductDetailsActivity.class);
                    intent.putExtra("id", "" + dataBean.getService_id());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Unlike the other two add methods, this one attaches no click or event listener.
     */
    private void addMjsStyleAdapter(List<MjsStyleBean.DataBean> lists) {
        if (mjs_adapter == null) {
            mjs_adapter = new MjsStyleAdapter(SearchMJDStyleActivity.this);
        } else {
            mjs_adapter.clear();
        }
        mjs_adapter.addAll(lists);
        mjs_adapter.notifyDataSetChanged();
    }


    /**
     * Requests page `page` for the current type and handles the result on the main thread. A null
     * response leaves the lists, allPage and the adapter as they were.
     */
    private void initData(String searchName) {
        if (type == 1) {
            HttpClient.Builder.getMJYJServer().getMjsStyleData(Constants.token, Constants.artist_id, searchName, page_size, page).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<MjsStyleBean>(this, false) {
                @Override
                public void onSuccess(MjsStyleBean mjsStyleBean) {
                    if (mjsStyleBean != null) {
                        // Refreshed on every successful page, so the load-more limit follows the
                        // latest reply.
                        allPage = mjsStyleBean.getLast_page();
                        mjs_lists.addAll(mjsStyleBean.getData());
                        addMjsStyleAdapter(mjs_lists);
                    }
                }
            });
        } else if (type == 2) { //美甲店铺
            HttpClient.Builder.getMJYJServer().getStyleData(Constants.token, Constants.shop_id, page_size, "", searchName, page).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<MJDManageStyleBean>(this, false) {
                @Override
                public void onSuccess(MJDManageStyleBean mjdManageStyleBean) {

                    if (mjdManageStyleBean != null) {
                        allPage = mjdManageStyleBean.getLast_page();
                        mLists.addAll(mjdManageStyleBean.getData());
                        addAdapterData(mLists);
                    }
                }
            });
        } else if (type == 3 || type == 4) {
            // search_type  1 搜索图库   2 搜索产品库
            String search_type;
            // Type 3 sends search type "1" and type 4 sends "2".
            if (type == 3) {
                search_type = "1";
            } else {
                search_type = "2";
            }
            // The size is the literal "10" rather than page_size.
            HttpClient.Builder.getMJYJServer().getsearchCollectionAPI(Constants.token, searchName, search_type, "10", page).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<CollectionBean>(this, false) {
                @Override
                public void onSuccess(CollectionBean mjdManageStyleBean) {

                    if (mjdManageStyleBean != null) {
                        allPage = mjdManageStyleBean.getLast_page();
                        coll_lists.addAll(mjdManageStyleBean.getData());
                        addCollectAdapterData(coll_lists);

                    }
                }
            });
        }
    }

}
