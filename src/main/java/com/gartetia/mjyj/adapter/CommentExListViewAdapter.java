/*
 * Adapts a flat list of comment beans to an ExpandableListView as childless groups. Each group row
 * is bound through data binding, and a recycled row's binding is reused. Glide loads the writer's
 * avatar, and a placeholder is shown when the writer data is missing.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.bean.ArticleDetailBean;
import com.gartetia.mjyj.databinding.ItemArticleCommentBinding;

import java.util.List;

/**
 * An article's comments, one group row each (writer's avatar, nickname, time and text). Replies
 * come in the same list as comments of their own, so groups have no children and group i is
 * item i of the list, as the screen's group click expects.
 */
public class CommentExListViewAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ArticleDetailBean.ReviewerListBean.DataBean> list;

    public CommentExListViewAdapter(Context context, List<ArticleDetailBean.ReviewerListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always zero, so no group has rows to expand and the child methods below have nothing to
        // supply.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which shift when comments are inserted or removed, so they are not
        // reported as stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView comes from an earlier call of this method and already carries an
        // ItemArticleCommentBinding, which getBinding returns instead of inflating again.
        ItemArticleCommentBinding binding = convertView == null
                ? DataBindingUtil.<ItemArticleCommentBinding>inflate(LayoutInflater.from(context), R.layout.item_article_comment, parent, false)
                : DataBindingUtil.<ItemArticleCommentBinding>getBinding(convertView);
        ArticleDetailBean.ReviewerListBean.DataBean bean = list.get(groupPosition);
        // Writer data may be absent, and then every writer field must be reset; a recycled row
        // would otherwise keep the previous comment's avatar and name.
        if (bean.getWriterMsg() != null) {
            // Avatar paths are server-relative, and a failed load falls back to the default head
            // icon.
            Glide.with(context).load(Constants.IMG_URL + bean.getWriterMsg().getAvator())
                    .apply(new RequestOptions().centerCrop().error(R.mipmap.icon_head_portrait)).into(binding.head);
            binding.nameTv.setText(bean.getWriterMsg().getNickname());
        } else {
            // Clearing cancels a Glide load still pending from the row's previous use, which could
            // otherwise land on top of the placeholder.
            Glide.with(context).clear(binding.head);
            binding.head.setImageResource(R.mipmap.icon_head_portrait);
            binding.nameTv.setText("");
        }
        // Time and text are set on every bind, including null values, so nothing from an earlier
        // comment survives recycling.
        binding.commentTime.setText(bean.getComment_time());
        binding.commentTv.setText(bean.getReview_content());
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
