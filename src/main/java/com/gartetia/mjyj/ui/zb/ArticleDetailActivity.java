/*
 * Shows one article, fetched by id from the server, with its author, text, images and a paged,
 * expandable list of comments, and lets the user post a comment or a reply. initData is the single
 * fetch path: onCreate calls it for page 1, pull-to-refresh resets page and empties mLists before
 * calling it, and load-more bumps page first, so page, allPage and mLists are the state these
 * paths share. Tapping a comment group stores its comment_id in to_id, which the next sendComment
 * passes to the server; a successful send triggers an auto refresh. onLayoutChange, registered in
 * onResume, swaps the edit icon and send button when the root view shrinks or grows by more than a
 * third of the screen height.
 */
package com.gartetia.mjyj.ui.zb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.ArticleAdapter;
import com.gartetia.mjyj.adapter.ArticleCommentAdapter;
import com.gartetia.mjyj.adapter.CommentExListViewAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.ArticleDetailBean;
import com.gartetia.mjyj.databinding.ActivityArticleDetailBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.login.LoginActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.SoftInputUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.ViewBigImageActivity;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Listens for layout changes of the root view to tell when the soft keyboard opens or closes.
 */
public class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding> implements View.OnLayoutChangeListener{
    /**
     * Stays -1 when the intent carries no "article_id", in which case onCreate never calls
     * initData.
     */
    private int article_id = -1;
    /**
     * Starts at 1; refresh sets it back to 1, and load-more increments it before fetching.
     */
    private int page = 1;//评论页数
    private ArticleCommentAdapter adapter;
    private View activityRootView;
    private int screenheight = 0;//屏幕高度
    /**
     * With a 1920-pixel display the threshold is 640, so the root view's bottom must move by more
     * than 640 pixels to count as the keyboard opening or closing.
     */
    private int keyHeight = 0; //软键盘弹起的判定阈值

    /**
     * Holds the comment groups of every page loaded so far; the group click handler indexes it by
     * groupPosition, so it must stay in step with the adapter's groups.
     */
    private List<ArticleDetailBean.ReviewerListBean.DataBean> mLists = new ArrayList<>();
    /**
     * Null until the first successful response; the share button does nothing while it is null.
     */
    private ArticleDetailBean articleDetail;
    private CommentExListViewAdapter mCommentExListViewAdapter;
    private ArticleAdapter articleAdapter;
    /**
     * The server's last_page for comments; it is 0 until a response arrives, so a load-more before
     * that sees page 2 > 0 and reports no more data.
     */
    private int allPage;
    /**
     * 0 means a top-level comment; any other value is the comment_id being replied to.
     */
    private int to_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        setTitleShow(false);
        showLoading();
        //获取屏幕高度
        screenheight = this.getWindowManager().getDefaultDisplay().getHeight();
        //阀值设置为屏幕高度的1/3
        keyHeight = screenheight / 3;

        article_id = getIntent().getIntExtra("article_id",-1);
        if(article_id!=-1){
            initData();
        }
        // initData only subscribes and returns, so the content view is shown without waiting for
        // the response.
        showContentView();
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits one second, then clears mLists and resets page so the first page replaces
                // the list instead of being appended; finishRefresh here runs right after the
                // request starts, and onSuccess calls it again.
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
                        // For example, with allPage 3, page goes from 3 to 4 and 4 > 3 stops
                        // loading; page stays at 4 until a refresh resets it.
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

        bindingView.mainCommentListElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Remembers which comment is being answered, then toggles the keyboard and moves
                // focus to the input.
                to_id = mLists.get(groupPosition).getComment_id();
                SoftInputUtils.togSoft(ArticleDetailActivity.this);
                bindingView.commentEt.setFocusable(true);
                bindingView.commentEt.setFocusableInTouchMode(true);
                bindingView.commentEt.requestFocus();
                // Returning true marks the click as handled, so the group is not collapsed by the
                // default toggle.
                return true;
            }
        });

        bindingView.sendTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Empty input is ignored here without a message; sendComment repeats the check and
                // shows a toast.
                if(!bindingView.commentEt.getText().toString().equals("")){
                    sendComment();
                    SoftInputUtils.hideSoft(ArticleDetailActivity.this,bindingView.sendTv);
                }
            }
        });
        bindingView.leftBackArrow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.shareIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (articleDetail == null) {
                    return;
                }
                // The shared link is built from the loaded article's id, not from the intent
                // extra.
                String url = "http://www.app-server.example:7777/shareArticle?article_id="+String.valueOf(articleDetail.getArticle_id());
                Utils.share(ArticleDetailActivity.this,articleDetail.getArticle_title(),url);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result on to UMShareAPI so the share flow started in Utils.share receives it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void sendComment() {
        // An empty token means the user is not logged in, so the login screen opens instead of a
        // request being sent.
        if(!Constants.token.equals("")){
            if(!bindingView.commentEt.getText().toString().equals("")){
                HttpClient.Builder.getMJYJServer().sendComment(article_id,Constants.token,to_id,bindingView.commentEt.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the text and to_id are kept, so the user can press send
                        // again.
                        ToastUtil.showToast("评论失败");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Only code 1 counts as success; any other code gives no feedback.
                        // autoRefresh runs the refresh listener, which reloads page 1 so the new
                        // comment shows.
                        if(jsonObject.get("code").getAsInt()==1){
                            bindingView.refreshLayout.autoRefresh();
                            bindingView.commentEt.setText("");
                            // to_id is read before it is reset to pick the toast, and resetting it
                            // makes the next send a top-level comment again.
                            if(to_id==0){
                                ToastUtil.showToast("评论成功");
                            }else {
                                ToastUtil.showToast("回复成功");
                                to_id = 0;
                            }

                        }
                    }
                });
            }else {
                ToastUtil.showToast("请输入内容");
            }
        }else {
            BarUtils.startActivity(ArticleDetailActivity.this, LoginActivity.class);
        }

    }

    /**
     * Expands every group so replies under each comment are visible; it must run after setAdapter,
     * since a new adapter starts with its groups collapsed.
     */
    private void expandAllGroup(){
        for (int i=0;i<mCommentExListViewAdapter.getGroupCount();i++){
            bindingView.mainCommentListElv.expandGroup(i);
        }
}

    private void initData(){

        // onSuccess receives the unwrapped bean; the onNext override below also shows any
        // non-empty server message after the base handling.
        HttpClient.Builder.getMJYJServer().getArticleDetailData(article_id, Constants.token, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<ArticleDetailBean>(this,false) {
            @Override
            public void onSuccess(ArticleDetailBean articleDetailBean) {
                if(articleDetailBean.toString() != null){
                    articleDetail = articleDetailBean;
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .error(R.mipmap.icon_head_portrait);
                    // The avatar path from the server is relative and is joined to the server
                    // base; the default head icon is shown if loading fails.
                    Glide.with(ArticleDetailActivity.this).load("http://www.app-server.example:7777"+articleDetailBean.getPresenter_info().getAvator()).apply(options).into(bindingView.head);
                    bindingView.nameTv.setText(articleDetailBean.getPresenter_info().getNickname());
                    bindingView.articleTime.setText(articleDetailBean.getPublish_time());
                    bindingView.articleContent.setText(articleDetailBean.getArticle_content());
                    bindingView.browseNum.setText("浏览 : "+articleDetailBean.getHit_num());
                    bindingView.articleTitle.setText(articleDetailBean.getArticle_title());
                    RequestOptions options1 = new RequestOptions()
                            .skipMemoryCache(false)
                            .dontAnimate()
                            .transform(new GlideRoundTransform(ArticleDetailActivity.this, 5))
                            .error(R.mipmap.img_two_bi_one);

                    // Collects full image addresses for the big-image viewer; it is rebuilt on
                    // every response and captured by both click handlers below.
                    final ArrayList<String> path_list = new ArrayList<>();
                    // Three layouts: a non-empty first-image field or exactly one entry in imgs
                    // shows the single image view; otherwise the grid gets all of imgs, e.g. three
                    // paths give three grid cells and three entries in path_list.
                    if(!TextUtils.isEmpty(articleDetailBean.getArticle_image_first())){
                        bindingView.imgIvNews.setVisibility(View.VISIBLE);
                        bindingView.myGridview.setVisibility(View.GONE);
                        // The view's tag holds the address last loaded, so a refresh with the same
                        // image skips the Glide reload; each branch keeps its address under its
                        // own tag key.
                        if(!("http://www.app-server.example:7777"+articleDetailBean.getArticle_image_first()).equals(bindingView.imgIvNews.getTag(R.id.img_iv_news))) {
                            Glide.with(ArticleDetailActivity.this).load("http://www.app-server.example:7777"+articleDetailBean.getArticle_image_first()).apply(options1).into(bindingView.imgIvNews);
                            bindingView.imgIvNews.setTag(R.id.img_iv_news,"http://www.app-server.example:7777"+articleDetailBean.getArticle_image_first());
                        }
                        path_list.add("http://www.app-server.example:7777"+articleDetailBean.getArticle_image_first());
                    }else {
                        if(articleDetailBean.getImgs().size()==1){
                            bindingView.imgIvNews.setVisibility(View.VISIBLE);
                            bindingView.myGridview.setVisibility(View.GONE);
                            if(!("http://www.app-server.example:7777"+articleDetailBean.getImgs().get(0)).equals(bindingView.imgIvNews.getTag(R.id.news_img))) {
                                Glide.with(ArticleDetailActivity.this).load("http://www.app-server.example:7777"+articleDetailBean.getImgs().get(0)).apply(options1).into(bindingView.imgIvNews);
                                bindingView.imgIvNews.setTag(R.id.news_img,"http://www.app-server.example:7777"+articleDetailBean.getImgs().get(0));
                            }
                            path_list.add("http://www.app-server.example:7777"+articleDetailBean.getImgs().get(0));
                        }else {
                            bindingView.imgIvNews.setVisibility(View.GONE);
                            bindingView.myGridview.setVisibility(View.VISIBLE);
                            articleAdapter = new ArticleAdapter(articleDetailBean.getImgs(),ArticleDetailActivity.this);
                            bindingView.myGridview.setAdapter(articleAdapter);
                            for(String path :articleDetailBean.getImgs()){
                                path_list.add("http://www.app-server.example:7777"+path);
                            }
                        }
                    }

                    // The viewer gets the whole list plus the tapped position as its start index.
                    bindingView.myGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Bundle bundle=new Bundle();
                            bundle.putInt("selet", 2);
                            bundle.putInt("code", position);
                            bundle.putStringArrayList("imageuri",path_list);
                            Intent intent=new Intent(ArticleDetailActivity.this, ViewBigImageActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    bindingView.imgIvNews.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle=new Bundle();
                            bundle.putInt("selet", 2);
                            // The single-image view always opens the viewer at index 0, the only
                            // entry in path_list.
                            bundle.putInt("code", 0);
                            bundle.putStringArrayList("imageuri",path_list);
                            Intent intent=new Intent(ArticleDetailActivity.this, ViewBigImageActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    bindingView.commentNum.setText("评论("+articleDetailBean.getComment_total()+")");

                    // If reviewer_list is present but its data is null, neither visibility nor the
                    // list changes; only a null reviewer_list shows the empty view.
                    if(articleDetailBean.getReviewer_list()!=null){
                        if(articleDetailBean.getReviewer_list().getData()!=null){
                            bindingView.mainCommentListElv.setVisibility(View.VISIBLE);
                            bindingView.emptyView.setVisibility(View.GONE);

                            // Refreshed on every page so load-more always compares against the
                            // latest total.
                            allPage = articleDetailBean.getReviewer_list().getLast_page();
                            // The page from the server is appended to mLists, which a refresh
                            // empties first, and a new adapter is built on every response.
                            mLists.addAll(articleDetailBean.getReviewer_list().getData());
                            // A new adapter over the shared mLists is set on each response, which
                            // is why every group is expanded again right after.
                            mCommentExListViewAdapter = new CommentExListViewAdapter(ArticleDetailActivity.this, mLists);
                            bindingView.mainCommentListElv.setAdapter(mCommentExListViewAdapter);
                            bindingView.mainCommentListElv.setGroupIndicator(null);
                            //将所有项设置成默认展开
                            expandAllGroup();
                        }
                    }else {
                        bindingView.mainCommentListElv.setVisibility(View.GONE);
                        bindingView.emptyView.setVisibility(View.VISIBLE);
                    }
                    // Ends whichever gesture started the fetch: page 1 means the initial load or a
                    // refresh, any higher page a load-more.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh();
                    } else if (page > 1) {
                        bindingView.refreshLayout.finishLoadMore();
                    }

                }
            }
            @Override
            public void onNext(HttpResponse<ArticleDetailBean> response) {
                super.onNext(response);
                // Any non-empty server message is shown as a toast, including on success.
                if(!response.getMessage().equals("")){
                    ToastUtil.showToast(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A drop in bottom larger than keyHeight means the keyboard opened, e.g. 1920 to 1100 is
        // 820 > 640, so the send button replaces the edit icon.
        if (oldBottom != 0 && bottom != 0 &&(oldBottom - bottom > keyHeight)){
            bindingView.editIv.setVisibility(View.GONE);
            bindingView.sendTv.setVisibility(View.VISIBLE);
        }else if(oldBottom != 0 && bottom != 0 &&(bottom - oldBottom > keyHeight)){
            bindingView.editIv.setVisibility(View.VISIBLE);
            bindingView.sendTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keyboard detection starts only once the activity resumes, and the listener is added
        // again on each resume.
        bindingView.rootview.addOnLayoutChangeListener(this);
    }
}
