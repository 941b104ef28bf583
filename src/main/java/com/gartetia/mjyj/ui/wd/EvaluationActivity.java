/*
 * Lists the reviews of one service, page by page, under six filter tabs. The service id comes from
 * the launching intent, and every fetch goes through getdata, which sends the current type and
 * page and passes the response to setData. Pull-to-refresh and selectType, which the tab clicks
 * call, reset paging the same way before fetching, while load-more only advances page. page is
 * shared: the listeners change it before a request, and setData overwrites it with the page the
 * server reports.
 */
package com.gartetia.mjyj.ui.wd;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.ServiceCommentAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.ServiceRemarksBean;
import com.gartetia.mjyj.databinding.ActivityEvaluationBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluationActivity extends BaseActivity<ActivityEvaluationBinding> {
    /**
     * Read once in init; a null or empty id skips only the first fetch, while refresh and tab
     * clicks still fetch with it.
     */
    private String service_id;
    private ServiceCommentAdapter adapter;
    /**
     * Filter code sent with every request, 0 to 5 in the tab order qb, zx, yt, hp, zp, cp; the
     * field starts at 0, the same code selectType gives qb.
     */
    private int  type;
    /**
     * Page to request next; starts at 1, and setData replaces it with the server's current page.
     */
    private int page=1;
    /**
     * Last page reported by the server; once page reaches it, load-more is switched off.
     */
    private int page_max=1;
    private ServiceRemarksBean remarksInfo;
    /**
     * Holds only the most recent loading dialog from a tab click; onNext or onError dismisses it.
     */
    private Dialog dialog;
    /**
     * Latest request started by getdata; refresh and tab changes unsubscribe it so its response is
     * no longer delivered into the cleared list, while load-more simply overwrites it.
     */
    private Subscription subscription;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        setTitleShow(true);
        setTitle("查看评价");
        setRightTvShow(false);
        showLoading();
        init();
        showContentView();
    }

    private void init() {
        service_id=getIntent().getStringExtra("service_id");

        if (service_id!=null&&!service_id.equals("")){

            // The adapter is created further down, but the response is delivered on the main
            // thread after init returns, when adapter is already set.
            getdata();
        }

        //设置 RecyclerView 布局管理器为 线性布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        bindingView.pjRecycler.setLayoutManager(mLayoutManager);
        //设置滚动方向为垂直滚动
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置默认的动画效果
        bindingView.pjRecycler.setItemAnimator(new DefaultItemAnimator());

        // Not attached to the RecyclerView here; setData attaches it when the first rows arrive.
        adapter = new ServiceCommentAdapter(this);

        //上拉加载下拉刷新
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request; if that request fails, onError steps it back.
                page=page+1;
                getdata();//这个方法写的就是网络请求，获取数据
                // Stops the load-more indicator after 1000 ms whatever the request does; onSuccess
                // stops it sooner on a fast response.
                bindingView.refreshLayout.finishLoadMore(1000);
            }
        });

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset kept in this order: stop the old request, go back to page 1, undo any
                // load-more disable from reaching the last page, empty the list, then fetch.
                if (subscription!=null)subscription.unsubscribe();
                page=1;
                bindingView.refreshLayout.setEnableLoadMore(true);
                adapter.clear();
                getdata();
                bindingView.refreshLayout.finishRefresh(1000);
            }
        });

        bindingView.qbRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each tab click stores a new loading dialog before selectType starts the request
                // whose onNext or onError dismisses it.
                dialog=Utils.createLoadingDialog(EvaluationActivity.this);
                selectType("qb");
            }
        });

        bindingView.zxRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog=Utils.createLoadingDialog(EvaluationActivity.this);
                selectType("zx");
            }
        });

        bindingView.ytRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog=Utils.createLoadingDialog(EvaluationActivity.this);
                selectType("yt");
            }
        });

        bindingView.hpRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog=Utils.createLoadingDialog(EvaluationActivity.this);
                selectType("hp");
            }
        });

        bindingView.zpRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog=Utils.createLoadingDialog(EvaluationActivity.this);
                selectType("zp");
            }
        });

        bindingView.cpRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog=Utils.createLoadingDialog(EvaluationActivity.this);
                selectType("cp");
            }
        });

        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Maps a tab code to type 0 to 5, gives that tab the shape_submit background and the other
     * five shape_evaluation; an unknown code changes neither but still reloads with the previous
     * type.
     */
    private void selectType(String s) {
        if (s.equals("qb")){
            type=0;
            bindingView.qbRe.setBackground(getResources().getDrawable(R.drawable.shape_submit));
            bindingView.zxRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.ytRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.hpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.zpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.cpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
        }

        if (s.equals("zx")){
            type=1;
            bindingView.qbRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.zxRe.setBackground(getResources().getDrawable(R.drawable.shape_submit));
            bindingView.ytRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.hpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.zpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.cpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
        }
        if (s.equals("yt")){
            type=2;
            bindingView.qbRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.zxRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.ytRe.setBackground(getResources().getDrawable(R.drawable.shape_submit));
            bindingView.hpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.zpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.cpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
        }
        if (s.equals("hp")){
            type=3;
            bindingView.qbRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.zxRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.ytRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.hpRe.setBackground(getResources().getDrawable(R.drawable.shape_submit));
            bindingView.zpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.cpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
        }
        if (s.equals("zp")){
            type=4;
            bindingView.qbRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.zxRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.ytRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.hpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.zpRe.setBackground(getResources().getDrawable(R.drawable.shape_submit));
            bindingView.cpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
        }
        if (s.equals("cp")){
            type=5;
            bindingView.qbRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.zxRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.ytRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.hpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.zpRe.setBackground(getResources().getDrawable(R.drawable.shape_evaluation));
            bindingView.cpRe.setBackground(getResources().getDrawable(R.drawable.shape_submit));
        }
        // Same reset as onRefresh, so the new filter starts from page 1 with an empty list.
        if (subscription!=null)subscription.unsubscribe();
        page=1;
        bindingView.refreshLayout.setEnableLoadMore(true);
        adapter.clear();
        getdata();

    }

    private void getdata() {
        // Copy of page so onError can tell whether page still belongs to this request. Example:
        // load-more moves page to 3 and the request fails; page == requestPage == 3, so page drops
        // to 2 and the next load-more asks for 3 again. If a refresh has reset page to 1 first,
        // the check fails and page stays 1.
        final int requestPage=page;
        // Sends the token, the service id, the fixed string "8", the filter type and the page; the
        // call runs on an IO thread and the callbacks on the main thread.
        subscription=HttpClient.Builder.getMJYJServer().getServiceRemarks(Constants.token,service_id,
                "8",type,page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ServiceRemarksBean>(this, false) {
                    @Override
                    public void onSuccess(ServiceRemarksBean remarksBean) {
                        // Both indicators are stopped because a response may answer either a
                        // refresh or a load-more.
                        bindingView.refreshLayout.finishLoadMore(true);
                        bindingView.refreshLayout.finishRefresh(true);
                        // A null body leaves the list and the tab counts as they were.
                        if (remarksBean!=null){
                            remarksInfo=remarksBean;
                            setData(remarksInfo);
                            showContentView();
                        }
                    }
                    @Override
                    public void onNext(HttpResponse<ServiceRemarksBean> t) {
                        // Dismisses the latest tab dialog and shows any non-empty server message
                        // before super.onNext handles the response.
                        if (dialog!=null)dialog.dismiss();
                        if (!t.getMessage().equals(""))
                            ToastUtil.showToast(t.getMessage());
                        super.onNext(t);
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (dialog!=null)dialog.dismiss();
                        // page > 1 keeps a failed first page from pushing page below 1.
                        if (page==requestPage&&page>1)page=page-1;
                        super.onError(e);
                    }
                });
    }

    private void setData(ServiceRemarksBean remarksInfo) {
        // Counts are read at indices 2 to 5, the same numbers selectType uses as type for the yt,
        // hp, zp and cp tabs; the qb and zx labels are not updated here.
        bindingView.ytTv.setText("有图("+remarksInfo.getCount().get(2)+")");
        bindingView.hpTv.setText("好评("+remarksInfo.getCount().get(3)+")");
        bindingView.zpTv.setText("中评("+remarksInfo.getCount().get(4)+")");
        bindingView.cpTv.setText("差评("+remarksInfo.getCount().get(5)+")");
        if (remarksInfo.getRemark().getData()!=null){
            // page follows the server, so the next load-more asks for current_page + 1. Example:
            // last_page 3 and current_page 3 give page == page_max, and load-more is turned off.
            page_max = remarksInfo.getRemark().getLast_page();
            page=remarksInfo.getRemark().getCurrent_page();
            if(page==page_max){
                bindingView.refreshLayout.setEnableLoadMore(false);
            }
            // Appends to what is already listed; rows are cleared only by refresh or a tab change.
            // The adapter is attached on the first page and notified afterwards.
            adapter.addAll(remarksInfo.getRemark().getData());
            if (bindingView.pjRecycler.getAdapter()!=adapter) bindingView.pjRecycler.setAdapter(adapter);
            else adapter.notifyDataSetChanged();
        }else {
            // A null data list empties the screen and turns load-more off until a refresh or tab
            // change turns it back on.
            adapter.clear();
            adapter.notifyDataSetChanged();
            bindingView.refreshLayout.setEnableLoadMore(false);
        }

    }
}
