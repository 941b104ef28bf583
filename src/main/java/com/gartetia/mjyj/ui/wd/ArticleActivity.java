/*
 * Lists the user's articles page by page, with pull-to-refresh and load-more. The "id" and "type"
 * extras pick the list, and the first page is requested only when both are non-empty. page,
 * allPage and mLists are shared by the listeners and the request callback: each response sets
 * allPage and appends its items to mLists, and addAdapterData then empties the adapter and refills
 * it with all of mLists. Refresh resets page to 1 and clears mLists before asking again, while
 * load-more advances page and stops once it passes allPage. Tapping an item opens
 * ArticleDetailActivity with that article's id.
 */
package com.gartetia.mjyj.ui.wd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.ZBBaseAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.ZBDataBean;
import com.gartetia.mjyj.databinding.ActivityArticleBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.zb.ArticleDetailActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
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
 * 我的文章
 */

public class ArticleActivity extends BaseActivity<ActivityArticleBinding> {

    /**
     * Page count from the last response's last_page; it is 0 until a response arrives, so an early
     * load-more sees page 2 > 0 and reports no more data.
     */
    private int allPage;
    private ZBBaseAdapter zbBaseAdapter;
    /**
     * Both are overwritten from the intent in onCreate and may become null there.
     */
    private String id="",type="";
    /**
     * 1-based page number sent with each request; refresh resets it to 1 and load-more adds one.
     */
    private int page=1;
    /**
     * Every item loaded since the last refresh, across all pages.
     */
    private List<ZBDataBean.DataBean> mLists=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        setTitleShow(true);
        setTitle("我的文章");
        setRightTvShow(false);
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");
        // TextUtils.isEmpty treats null and "" alike, so either missing extra skips the first
        // request.
        if(!TextUtils.isEmpty(id)&&!TextUtils.isEmpty(type)){
            getMyArticleListAPI();//获取我的文章列表
        }

        // The request callback runs on the main thread after onCreate returns, so the adapter
        // built here exists before any data arrives.
        init();
        showLoading();/**页面状态显示*/
        showContentView();
        addKeyEvent();
    }

    private void init(){
        // Reuses an existing adapter but empties it, so calling init again starts from an empty
        // list.
        if(zbBaseAdapter==null){
            zbBaseAdapter=new ZBBaseAdapter(this,1);
        }else{
            zbBaseAdapter.clear();
        }

        ((SimpleItemAnimator)bindingView.slide.getItemAnimator()).
                setSupportsChangeAnimations(false);
        // RecyclerView only allows stable ids to be switched on while the adapter has no
        // observers, which is why this comes before setAdapter below.
        zbBaseAdapter.setHasStableIds(true);

        LinearLayoutManager ms=new LinearLayoutManager(this);
        bindingView.slide.setLayoutManager(ms);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        bindingView.slide.setItemAnimator(new DefaultItemAnimator());
        bindingView.slide.setAdapter(zbBaseAdapter);
        bindingView.slide.setEmptyView(bindingView.emptyView);
    }

    private void addKeyEvent(){
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        //刷新状态监听
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Waits one second before reloading page 1.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        // The list is cleared before the request so that page 1 replaces, rather
                        // than extends, the old items.
                        mLists.clear();
                        getMyArticleListAPI();
                        // The refresh indicator stops as soon as the request is sent, not when its
                        // response arrives.
                        bindingView.refreshLayout.finishRefresh();
                        // Turns load-more back on after an earlier finishLoadMoreWithNoMoreData.
                        bindingView.refreshLayout.setNoMoreData(false);//恢复上拉状态
                    }
                },1000);
            }
        });

        //加载更多监听
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with allPage 3 and page 3, page becomes 4 and the no-more-data
                        // branch runs. page stays at 4 until a refresh resets it.
                        page++;
                        if(page>allPage){
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            getMyArticleListAPI();
                            bindingView.refreshLayout.finishLoadMore();
                        }
                    }
                },1000);
            }
        });
    }

    /**
     * 获取我的文章列表
     */
    public void getMyArticleListAPI(){
        // Requests the current page for the id and type read from the intent.
        HttpClient.Builder.getMJYJServer().getMyArticleListAPI(Constants.token,"8",id,type,page).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<ZBDataBean>(this,false){

                    @Override
                    public void onSuccess(ZBDataBean zbDataBean) {
                        if(zbDataBean!=null){
                            // allPage is updated on every response, so the page limit follows the
                            // latest reply.
                            allPage=zbDataBean.getLast_page();
                            // New items are appended, so after two pages of 10 items mLists holds
                            // 20 items.
                            mLists.addAll(zbDataBean.getData());
                            addAdapterData(mLists);
                        }
                    }
                    @Override
                    public void onNext(HttpResponse<ZBDataBean> grabSpikeResponseInfo) {
                        super.onNext(grabSpikeResponseInfo);
                        // Any non-empty server message is shown as a toast, whether or not the
                        // request succeeded.
                        if(!TextUtils.isEmpty(grabSpikeResponseInfo.getMessage())){
                            ToastUtil.showToast(grabSpikeResponseInfo.getMessage());
                        }
                    }
                });
    }
    /**
     * Called with the full mLists each time; the adapter is emptied and refilled, so items are not
     * added twice.
     */
    private void addAdapterData(List<ZBDataBean.DataBean> list){
        if(zbBaseAdapter==null){
            zbBaseAdapter=new ZBBaseAdapter(this,1);
        }else{
            zbBaseAdapter.clear();
        }
        zbBaseAdapter.addAll(list);
        zbBaseAdapter.notifyDataSetChanged();

        //列表条目点击事件
        zbBaseAdapter.setOnItemClickListener(new OnItemClickListener<ZBDataBean.DataBean>() {
            @Override
            public void onClick(ZBDataBean.DataBean dataBean, int position) {
                Intent intent=new Intent();
                intent.putExtra("article_id",dataBean.getArticle_id());
                BarUtils.startActivityByIntentData(ArticleActivity.this,ArticleDetailActivity.class,intent);
            }
        });
    }
}
