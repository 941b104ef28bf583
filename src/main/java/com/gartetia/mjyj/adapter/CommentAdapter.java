/*
 * Binds comment rows with the commenter's avatar, nickname, time and text, read directly from each
 * MjsDeailBean.CommentBean.DataBeanX.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.MjsDeailBean;
import com.gartetia.mjyj.databinding.ItemCommentBinding;

public class CommentAdapter extends BaseRecyclerViewAdapter<MjsDeailBean.CommentBean.DataBeanX> {

    /**
     * Used only to start Glide loads.
     */
    private Context context;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_comment);
    }

    private class MyHolder extends BaseRecyclerViewHolder<MjsDeailBean.CommentBean.DataBeanX, ItemCommentBinding> {

        /**
         * Built once per holder and reused for every row that holder binds. A failed avatar falls
         * back to the default portrait.
         */
        RequestOptions options = new RequestOptions().centerCrop().error(R.mipmap.icon_head_portrait);

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(MjsDeailBean.CommentBean.DataBeanX positionData, int position) {
            if (positionData != null) {
                binding.commentTv.setText(positionData.getReview_content());
                binding.nameTv.setText(positionData.getNickname());
                binding.timeTv.setText(positionData.getComment_time());
                // There is no tag check here, so each bind, even of the same row, starts a new
                // Glide request for the avatar URL built from the host prefix and the stored path.
                Glide.with(context).load("http://www.pictures.example:7777" + positionData.getAvator()).apply(options).into(binding.headIv);
            }
        }
    }
}
