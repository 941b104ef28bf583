/*
 * Binds article comments into a list, each row showing the writer's avatar, nickname, comment time
 * and text from one ReviewerListBean.DataBean. Every non-null row is read through getWriterMsg(),
 * so that object must be present for each row. Avatar URLs are built by putting a fixed image host
 * in front of the stored path.
 */
package com.gartetia.mjyj.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.ArticleDetailBean;
import com.gartetia.mjyj.databinding.ItemArticleCommentBinding;

public class ArticleCommentAdapter extends BaseRecyclerViewAdapter<ArticleDetailBean.ReviewerListBean.DataBean> {

    /**
     * Glide requests started with this activity are tied to its lifecycle.
     */
    private Activity activity;

    public ArticleCommentAdapter(Activity activity) {
        this.activity=activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_article_comment);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class MyHolder extends BaseRecyclerViewHolder<ArticleDetailBean.ReviewerListBean.DataBean, ItemArticleCommentBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(ArticleDetailBean.ReviewerListBean.DataBean positionData, int position) {
            if (positionData != null) {
                // centerCrop fills the view, and a failed load falls back to the default head
                // portrait.
                RequestOptions options = new RequestOptions().centerCrop().error(R.mipmap.icon_head_portrait);
                // Only reload when the view does not already show this image
                if(!("http://www.pictures.example:7777"+positionData.getWriterMsg().getAvator()).equals(binding.head.getTag(R.id.head))){
                    Glide.with(activity).load("http://www.pictures.example:7777"+positionData.getWriterMsg().getAvator()).apply(options).into(binding.head);
                    // The tag, keyed by the view's own id, records the URL now loading so the
                    // check above skips that same URL on a later bind.
                    binding.head.setTag(R.id.head,"http://www.pictures.example:7777"+positionData.getWriterMsg().getAvator());
                }
                binding.nameTv.setText(positionData.getWriterMsg().getNickname());
                binding.commentTime.setText(positionData.getComment_time());
                binding.commentTv.setText(positionData.getReview_content());
            }
        }
    }
}
