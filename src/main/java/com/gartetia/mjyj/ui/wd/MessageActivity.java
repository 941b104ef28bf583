/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. initData fetches
 * pages of five and appends them to mLists, and addAdapterData then reloads the adapter from that
 * whole list. loadedPage records the last page that arrived, so load-more asks for the page after
 * it rather than trusting page, and refresh resets both to start again from page 1. Both gestures
 * wait 1000 ms before acting.
 */
package com.gartetia.mjyj.ui.wd;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MessageAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.MessageBean;
import com.gartetia.mjyj.databinding.ActivityMessageBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.example.http.rx.BaseObserverHttp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageActivity extends BaseActivity<ActivityMessageBinding> {
    /**
     * Sent as the page size on every request.
     */
    private String page_size="5";
    /**
     * allPage is the server's last page; it stays 0 until the first response arrives.
     */
    private int page=1,allPage;
    /**
     * Last page whose response was received; 0 while nothing is loaded.
     */
    private int loadedPage;
    /**
     * Every row loaded since the last refresh; the adapter is rebuilt from it after each page.
     */
    private List<MessageBean.DataBean> mLists=new ArrayList<>();
    private MessageAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setTitleShow(true);
        setTitle("消息");
        showLoading();
        // Runs before initData so the adapter is attached before any response needs it.
        initRecyclerViewData();
        initData();
        showContentView();
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Both counters return to the start so a later load-more asks for page 2,
                        // and mLists is emptied so page 1 is not appended twice.
                        page = 1;
                        loadedPage = 0;
                        mLists.clear();
                        initData();
                        // The indicator stops as soon as the request is sent; setNoMoreData(false)
                        // reopens load-more after an earlier finishLoadMoreWithNoMoreData.
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: loadedPage 2 and allPage 3 give page 3 and a fetch; once it
                        // arrives loadedPage is 3, and the next attempt gives 4 > 3, so the
                        // no-more-data footer is shown. Before the first response allPage is 0, so
                        // page 1 > 0 ends load-more the same way.
                        page = loadedPage + 1;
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

    private void initData() {
        // Kept so loadedPage is set to the page this response answers, even if page has changed
        // meanwhile.
        final int requestPage = page;
        HttpClient.Builder.getMJYJServer().getMessageData(Constants.token,page_size,page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MessageBean>(this, false) {
                    @Override
                    public void onSuccess(MessageBean messageBean) {
                        if (messageBean!=null){
                            allPage=messageBean.getLast_page();
                            loadedPage = requestPage;
                            mLists.addAll(messageBean.getData());
                            addAdapterData(mLists);
                            // Uses the page field, not requestPage, to choose which indicator to
                            // stop.
                            if(page==1) {
                                bindingView.refreshLayout.finishRefresh();
                            }else if( page>1) {
                                bindingView.refreshLayout.finishLoadMore();
                            }

                        }
                    }
                });
    }

    private void initRecyclerViewData() {
        if(adapter == null) {
            adapter = new MessageAdapter(this);
        }else{
            adapter.clear();
        }
        //设置 RecyclerView 布局管理器为 线性布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        bindingView.messageRv.setLayoutManager(mLayoutManager);

        //设置滚动方向为垂直滚动
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        //设置默认的动画效果
        bindingView.messageRv.setItemAnimator(new DefaultItemAnimator());

        //设置 RecyclerView 的Adapter
        bindingView.messageRv.setAdapter(adapter);

        //设置 RecyclerView ImageView[空布局]
        bindingView.messageRv.setEmptyView(bindingView.emptyView);

    }
    /**
     * Clears the adapter and adds the full accumulated list, so the adapter mirrors mLists instead
     * of receiving only the new page. The listener is set again on each call; its onSuccess starts
     * an automatic refresh, which reloads from page 1.
     */
    private void addAdapterData(List<MessageBean.DataBean> mLists) {
        if(adapter == null) {
            adapter = new MessageAdapter(this);
        }else{
            adapter.clear();
        }
        adapter.addAll(mLists);
        adapter.notifyDataSetChanged();

        adapter.setOnEventListener(new MessageAdapter.OnEventListener() {
            @Override
            public void onSuccess() {
                bindingView.refreshLayout.autoRefresh();
            }
        });

    }



}
