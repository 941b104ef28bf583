/*
 * Lists the shop's coupons page by page from getManagementShopCouponsAPI and lets each row be
 * deleted. Each request passes the stored token and shop id, a fixed "5" and the page number.
 * onCreate, onResume and pull-to-refresh all start over at page 1, while load-more raises page and
 * fetches only while it does not exceed allPage. Each response extends mLists, and addAdapterData
 * rebuilds the adapter from that whole list and sets the delete listener. A delete removes the row
 * locally at once and sends the request through Delect, whose response message is shown as a
 * toast.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.QuanAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.QuanBean;
import com.gartetia.mjyj.databinding.ActivityManageQuanBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManageQuanActivity extends BaseActivity<ActivityManageQuanBinding> {

    /**
     * Created in initRecyclerView before any response, so onResume can clear it; addAdapterData
     * only creates one if it is still null.
     */
    private QuanAdapter adapter;
    /**
     * Rows loaded so far. Adapter positions match indexes in this list, and the delete listener
     * relies on that.
     */
    private List<QuanBean.DataBean> mLists = new ArrayList<>();
    private int page = 1;
    /**
     * Last page from the latest response with data; 0 until one arrives.
     */
    private int allPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_quan);
        setTitleShow(false);
        setTitle("活动管理");
        showLoading();
        initRecyclerView();
        // onCreate starts a page-1 request here, and onResume, which follows, starts another. The
        // page-1 branch in onSuccess clears mLists, so a second page-1 response replaces the first
        // instead of doubling the rows.
        initData();
        showContentView();
        addClickEvent();
    }

    private void initRecyclerView() {
        // 创建Adapter
        if (adapter == null) {
            adapter = new QuanAdapter(ManageQuanActivity.this);
        } else {
            adapter.clear();
        }
        // 给RecyclerView设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Vertical list with change animations off, and fbLl set as the empty view.
        bindingView.quanRecycler.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) bindingView.quanRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        // 设置Adapter
        bindingView.quanRecycler.setAdapter(adapter);
        bindingView.quanRecycler.setEmptyView(bindingView.fbLl);
    }

    private void addClickEvent() {
        bindingView.leftBackArrow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // fb and addIv both open FaBuQuanActivity with msg "quan".
        bindingView.fb.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(ManageQuanActivity.this,FaBuQuanActivity.class);
                intent.putExtra("msg","quan");
                startActivity(intent);
            }
        });
        bindingView.addIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(ManageQuanActivity.this,FaBuQuanActivity.class);
                intent.putExtra("msg","quan");
                startActivity(intent);
            }
        });

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After 1000 ms the list is reset and page 1 is requested. Unlike load-more, this
                // path empties the adapter at once, so the rows disappear before the new page
                // arrives. finishRefresh runs once the request has started, and
                // setNoMoreData(false) reopens load-more.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        mLists.clear();
                        adapter.clear();
                        adapter.notifyDataSetChanged();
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
                        // Example: with allPage = 2 and page = 2, the next load-more makes page 3
                        // > 2, so no request is made and the footer shows no more data.
                        page++;
                        if (page > allPage){
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            initData();
                            bindingView.refreshLayout.finishLoadMore();
                        }
                    }
                }, 1000);
            }
        });
    }

    private void initData() {

        // The third argument is the fixed string "5". page is read when this runs, so callers set
        // it first.
        Observable<HttpResponse<QuanBean>> activityListAPI = HttpClient.Builder.getMJYJServer().getManagementShopCouponsAPI(Constants.token, Constants.shop_id,"5",page);
        activityListAPI.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<QuanBean>(ManageQuanActivity.this, false) {
                    @Override
                    public void onSuccess(QuanBean quanBeans) {
                        if (quanBeans.getData()!=null){
                            allPage = quanBeans.getLast_page();
                            // Page 1 replaces the rows held (onCreate and onResume both ask for
                            // it); later pages append. A null data list leaves mLists and allPage
                            // unchanged.
                            if (page == 1) {
                                mLists.clear();
                            }
                            mLists.addAll(quanBeans.getData());
                            addAdapterData(mLists);
                        }

                    }

                    @Override
                    public void onNext(HttpResponse<QuanBean> quanBeanHttpResponse) {
                        super.onNext(quanBeanHttpResponse);
                    }
                });
    }

    private void addAdapterData(List<QuanBean.DataBean> mLists) {
        // 创建Adapter
        if (adapter == null) {
            adapter = new QuanAdapter(ManageQuanActivity.this);
        } else {
            adapter.clear();
        }
        adapter.addAll(mLists);
        adapter.notifyDataSetChanged();
        // The listener is replaced on every response. Its mLists parameter is the same object as
        // the field, so it indexes the current rows.
        adapter.setOnDeleteClickListener(new QuanAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                // The ids are read from mLists before the row is removed. The row leaves
                // mLists and the adapter right away, without waiting for the delete response.
                Delect(mLists.get(position).getShop_id()+"",mLists.get(position).getCoup_id()+"");
                // List.remove(int) returns the removed bean, which is then taken out of the
                // adapter, keeping the two in step; closeMenu is called on the recycler
                // afterwards.
                adapter.remove(mLists.remove(position));
                adapter.notifyDataSetChanged();
                bindingView.quanRecycler.closeMenu();
            }
        });
    }

    /**
     * Sends the delete for one coupon by shop id and coupon id. The list is not touched here,
     * because the row has already been removed by the listener.
     */
    private void Delect(String shop_id,String copu_id) {
        Observable<HttpResponse<Object>> observable = HttpClient.Builder.getMJYJServer().getdelShopCouponsAPI(Constants.token, shop_id,copu_id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(ManageQuanActivity.this, false) {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onNext(HttpResponse<Object> data) {
                        // After the base handling, the response's message text is shown as a
                        // toast.
                        super.onNext(data);
                        ToastUtil.showToast(data.getMessage());
                    }

                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears both mLists and the adapter before the request, so the list stays empty until
        // page 1 returns.
        page = 1;
        mLists.clear();
        adapter.clear();
        adapter.notifyDataSetChanged();
        initData();
    }
}
