/*
 * Shows a paged, sortable list of partner shops for the item given by the "nail_id" extra.
 * getMtDetailData asks for one page using the shared page, type and nail_id fields plus the stored
 * location, then appends the result to list_data. setData then refills the adapter from that whole
 * list. Pull-to-refresh and each sort tap set page back to 1 and clear the list before they
 * request. Load-more moves to the next page. Sort taps also recolour the three sort labels and
 * open a loading dialog, which the response callbacks close. Tapping a shop opens
 * ProductDetailsActivity with that shop's service id.
 */
package com.gartetia.mjyj.ui.mjs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.CorporateShopAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.CorporateShopBean;
import com.gartetia.mjyj.databinding.ActivityHzmdBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.Utils;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HzmdActivity extends BaseActivity<ActivityHzmdBinding> {

    private String nail_id;
    /**
     * Holds every page loaded since the last reset, in load order. It is the single source that
     * setData copies into the adapter.
     */
    private List<CorporateShopBean.DataBean> list_data = new ArrayList<>();
    /**
     * The page number is 1-based and is sent with each request. setData compares it with page_max
     * to decide when the footer should stop loading.
     */
    private int page = 1;
    private int page_max = 1;
    private CorporateShopAdapter mjdAdapter;
    private String type = "1";//1:距离排序2:评论排序3:价格由低到高排序4:价格由高到低排序

    /**
     * Holds the latest response; setData reads its total from here.
     */
    private CorporateShopBean shopBean;
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hzmd);
        setTitle("合作美店");
        init();
    }

    private void init() {

        nail_id = getIntent().getStringExtra("nail_id");
        // The first load runs only when an id was passed. Later refreshes and sort taps still send
        // whatever nail_id holds.
        if (nail_id != null && !nail_id.equals("")) {
            getMtDetailData();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingView.mjdListview.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bindingView.mjdListview.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created here but is attached to the list only when setData first runs.
        mjdAdapter = new CorporateShopAdapter(this);

        mjdAdapter.setOnItemClickListener(new OnItemClickListener<CorporateShopBean.DataBean>() {
            @Override
            public void onClick(CorporateShopBean.DataBean dataBean, int position) {
                Intent intent = new Intent(HzmdActivity.this, ProductDetailsActivity.class);
                intent.putExtra("id", dataBean.getService_id());
                startActivity(intent);

            }
        });
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and the list cleared before the request, so the response is
                // appended to an empty list instead of after the old rows.
                page = 1;
                list_data.clear();
                getMtDetailData();
                // This ends the spinner after one second even if no response has come. onNext also
                // ends it when a response arrives.
                bindingView.refreshLayout.finishRefresh(1000);
                // Clears the no-more-data state that setData may have set, so load-more works
                // again after a refresh.
                bindingView.refreshLayout.setNoMoreData(false);
            }
        });
        //加载更多
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                bindingView.refreshLayout.finishLoadMore(1000);
                // The page is raised before the request. setData turns the footer off once page
                // reaches page_max.
                page++;
                getMtDetailData();
            }
        });

        bindingView.jlpxTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                type = "1";
                changeRefresh(type);

            }
        });
        bindingView.plpxTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                type = "2";
                changeRefresh(type);

            }
        });
        bindingView.jgpxRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Decides the price order from the arrow that is showing, by comparing its
                // drawable state with jgpx_up. If the up arrow shows, the order becomes "4" and
                // the arrow turns down. The next tap finds the down arrow, sets "3" and shows the
                // up arrow again.
                if (bindingView.jgpxIv.getDrawable().getCurrent().getConstantState()
                        .equals(CommonUtils.getDrawable(R.mipmap.jgpx_up).getConstantState())) {
                    type = "4";
                    bindingView.jgpxIv.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.jgpx_down));
                } else {
                    type = "3";
                    bindingView.jgpxIv.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.jgpx_up));
                }
                changeRefresh(type);

            }
        });
    }

    /**
     * Shows the chosen order by colouring its label red_tab and the other two black; orders 3 and
     * 4 share the price label. It then reloads from page 1 in the new order.
     */
    private void changeRefresh(String type) {
        // A new dialog replaces the field on every sort tap. Only the latest one is dismissed when
        // a response arrives in onNext, or the request fails in onError.
        dialog = Utils.createLoadingDialog(this);
        dialog.show();
        if (type.equals("1")){
            bindingView.jlpxTv.setTextColor(getResources().getColor(R.color.red_tab));
            bindingView.plpxTv.setTextColor(getResources().getColor(R.color.black));
            bindingView.jgpxTv.setTextColor(getResources().getColor(R.color.black));
        }

        if (type.equals("2")){
            bindingView.jlpxTv.setTextColor(getResources().getColor(R.color.black));
            bindingView.plpxTv.setTextColor(getResources().getColor(R.color.red_tab));
            bindingView.jgpxTv.setTextColor(getResources().getColor(R.color.black));
        }
        if (type.equals("3")||type.equals("4")){
            bindingView.jlpxTv.setTextColor(getResources().getColor(R.color.black));
            bindingView.plpxTv.setTextColor(getResources().getColor(R.color.black));
            bindingView.jgpxTv.setTextColor(getResources().getColor(R.color.red_tab));
        }

        page = 1;
        list_data.clear();
        getMtDetailData();

    }

    public void getMtDetailData() {

        // Sends the token, item id, sort type, stored longitude and latitude, and the current
        // page.
        HttpClient.Builder.getMJYJServer().getCorporateShop(Constants.token, nail_id, type, Constants.getLongitude, Constants.getLatitude, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<CorporateShopBean>(this,false) {
                    @Override
                    public void onSuccess(CorporateShopBean corporateShop) {
                        // A null body is ignored: nothing is appended and the list on screen stays
                        // as it was.
                        if (corporateShop != null) {
                            shopBean = corporateShop;
                            list_data.addAll(shopBean.getData());
                            setData();
                            showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (dialog!=null){
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<CorporateShopBean> response) {
                        // Runs for every response before the base class dispatches it. It ends
                        // both refresh and load-more and closes the sort dialog, whether or not
                        // onSuccess follows.
                        bindingView.refreshLayout.finishRefresh(true);
                        bindingView.refreshLayout.finishLoadMore(true);
                        if (dialog!=null){
                            dialog.dismiss();
                        }
                        super.onNext(response);
                    }
                });
    }


    private void setData() {

        // The response total is used as the last page number. For example, with a total of 3,
        // loading page 3 makes page == page_max, so the footer shows no more data.
        page_max = shopBean.getTotal();
        if (page == page_max) {
            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
            bindingView.refreshLayout.setNoMoreData(true);
        }
        // The adapter is refilled from the whole accumulated list each time, not just the new
        // page. It is set on the list only once, so a later page keeps the scroll position.
        mjdAdapter.clear();
        mjdAdapter.addAll(list_data);
        if (bindingView.mjdListview.getAdapter() != mjdAdapter) {
            bindingView.mjdListview.setAdapter(mjdAdapter);
        } else {
            mjdAdapter.notifyDataSetChanged();
        }
    }
}
