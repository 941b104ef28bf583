/*
 * Binds shop review rows in a RecyclerView. For each ShopCommentBean.DataBean the holder loads the
 * service image, the reviewer avatar and up to three review photos through Glide, and fills the
 * text fields. It turns the numeric rating into a label with getCommentGrade. It then either shows
 * the shop's reply or makes the review text open ReplyActivity. Every image URL is the fixed image
 * host prefix plus a path from the bean, and each image view keeps its last URL in a view tag so a
 * rebind with the same data skips the reload. Holders are recycled, so visibility and click
 * listeners are set explicitly in each branch.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.ShopCommentBean;
import com.gartetia.mjyj.databinding.ItemShopCommentBinding;
import com.gartetia.mjyj.ui.wd.mjd.ReplyActivity;
import com.gartetia.mjyj.utils.GlideRoundTransform;

public class ShopCommentAdapter extends BaseRecyclerViewAdapter<ShopCommentBean.DataBean> {
    /**
     * Every Glide load, every GlideRoundTransform and the ReplyActivity launch go through this
     * context.
     */
    private Context context;

    public ShopCommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * The adapter position doubles as the item id, so an id names a slot in the list rather than a
     * particular comment.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_shop_comment);
    }

    private class MyHolder extends BaseRecyclerViewHolder<ShopCommentBean.DataBean, ItemShopCommentBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(final ShopCommentBean.DataBean positionData, int position) {
            // A null item binds nothing, so the recycled row keeps showing whatever it was last
            // bound to.
            if (positionData != null) {
                // Options for the service thumbnail: GlideRoundTransform with argument 2, no
                // animation, memory cache left on, and the about mipmap if loading fails.
                RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(context, 2))
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.about);
                // The tag under key R.id.content_iv holds the URL last requested for this view.
                // Only a different URL starts a new Glide load, so rebinding the same comment, for
                // example after notifyDataSetChanged, does not reload the image.
                if (!("http://img.example:7777" + positionData.getService_info().getImgs()).equals(binding.contentIv.getTag(R.id.content_iv))) {
                    Glide.with(context).load("http://img.example:7777" + positionData.getService_info().getImgs()).apply(options).into(binding.contentIv);
                    binding.contentIv.setTag(R.id.content_iv, "http://img.example:7777" + positionData.getService_info().getImgs());
                }
                binding.contentName.setText(positionData.getService_info().getService_name());
                binding.commentGrade.setStarMark(positionData.getRemark_level());
                binding.commentGrade.changeTouchEvent(false);
                binding.commentGradeTv.setText(getCommentGrade(positionData.getRemark_level()));

                // The avatar uses centerCrop instead of the rounded transform and falls back to
                // the head-portrait icon on failure.
                RequestOptions options1 = new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.icon_head_portrait);
                if (!("http://img.example:7777" + positionData.getUser_info().getUser_avator()).equals(binding.userHead.getTag(R.id.user_head))) {
                    Glide.with(context).load("http://img.example:7777" + positionData.getUser_info().getUser_avator()).apply(options1).into(binding.userHead);
                    binding.userHead.setTag(R.id.user_head, "http://img.example:7777" + positionData.getUser_info().getUser_avator());
                }
                binding.userNickname.setText(positionData.getUser_info().getUser_nickname());
                binding.commentTimeTv.setText(positionData.getRemark_time());
                binding.userCommentTv.setText(positionData.getRemark_content());

                // All review photos share these options with GlideRoundTransform argument 5, and
                // each of the three photo slots below is guarded by the same tag check.
                RequestOptions options2 = new RequestOptions()
                        .transform(new GlideRoundTransform(context, 5))
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.img_two_bi_two);
                // Reset to visible first, because this row may have been recycled from a comment
                // whose photo section was hidden.
                binding.commentImgLl.setVisibility(View.VISIBLE);
                // The photo count picks the layout: 0 hides the section, 1 shows only the first
                // slot, 2 shows slots one and two, and 3 shows all three. A null list hides the
                // section just like an empty one.
                if (positionData.getImgs() != null) {
                    if (positionData.getImgs().size() == 0) {
                        binding.commentImgLl.setVisibility(View.GONE);
                    } else if (positionData.getImgs().size() == 1) {
                        // Slots two and three are hidden explicitly because a recycled row may
                        // have left them visible; slot one's container is not toggled anywhere in
                        // this method.
                        binding.imgRl2.setVisibility(View.GONE);
                        binding.imgRl3.setVisibility(View.GONE);
                        if (!("http://img.example:7777" + positionData.getImgs().get(0)).equals(binding.imgIv1.getTag(R.id.img_iv_1))) {
                            Glide.with(context).load("http://img.example:7777" + positionData.getImgs().get(0)).apply(options2).into(binding.imgIv1);
                            binding.imgIv1.setTag(R.id.img_iv_1, "http://img.example:7777" + positionData.getImgs().get(0));
                        }
                    } else if (positionData.getImgs().size() == 2) {
                        binding.imgRl2.setVisibility(View.VISIBLE);
                        binding.imgRl3.setVisibility(View.GONE);
                        if (!("http://img.example:7777" + positionData.getImgs().get(0)).equals(binding.imgIv1.getTag(R.id.img_iv_1))) {
                            Glide.with(context).load("http://img.example:7777" + positionData.getImgs().get(0)).apply(options2).into(binding.imgIv1);
                            binding.imgIv1.setTag(R.id.img_iv_1, "http://img.example:7777" + positionData.getImgs().get(0));
                        }
                        if (!("http://img.example:7777" + positionData.getImgs().get(1)).equals(binding.imgIv2.getTag(R.id.img_iv_2))) {
                            Glide.with(context).load("http://img.example:7777" + positionData.getImgs().get(1)).apply(options2).into(binding.imgIv2);
                            binding.imgIv2.setTag(R.id.img_iv_2, "http://img.example:7777" + positionData.getImgs().get(1));
                        }
                    } else if (positionData.getImgs().size() == 3) {
                        binding.imgRl2.setVisibility(View.VISIBLE);
                        binding.imgRl3.setVisibility(View.VISIBLE);
                        if (!("http://img.example:7777" + positionData.getImgs().get(0)).equals(binding.imgIv1.getTag(R.id.img_iv_1))) {
                            Glide.with(context).load("http://img.example:7777" + positionData.getImgs().get(0)).apply(options2).into(binding.imgIv1);
                            binding.imgIv1.setTag(R.id.img_iv_1, "http://img.example:7777" + positionData.getImgs().get(0));
                        }
                        if (!("http://img.example:7777" + positionData.getImgs().get(1)).equals(binding.imgIv2.getTag(R.id.img_iv_2))) {
                            Glide.with(context).load("http://img.example:7777" + positionData.getImgs().get(1)).apply(options2).into(binding.imgIv2);
                            binding.imgIv2.setTag(R.id.img_iv_2, "http://img.example:7777" + positionData.getImgs().get(1));
                        }
                        if (!("http://img.example:7777" + positionData.getImgs().get(2)).equals(binding.imgIv3.getTag(R.id.img_iv_3))) {
                            Glide.with(context).load("http://img.example:7777" + positionData.getImgs().get(2)).apply(options2).into(binding.imgIv3);
                            binding.imgIv3.setTag(R.id.img_iv_3, "http://img.example:7777" + positionData.getImgs().get(2));
                        }
                    }
                } else {
                    binding.commentImgLl.setVisibility(View.GONE);
                }

                // An empty reply string means the shop has not answered yet, so the reply block is
                // hidden and tapping the review text opens ReplyActivity for this comment.
                if (positionData.getReplay_content().equals("")) {
                    binding.shopReplyLl.setVisibility(View.GONE);
                    binding.userCommentTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ReplyActivity.class);
                            // The whole bean is passed as an extra under "databean", which
                            // requires its type to be Serializable or Parcelable.
                            intent.putExtra("databean", positionData);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    binding.shopReplyLl.setVisibility(View.VISIBLE);
                    // Clearing the listener stops a recycled row from keeping the ReplyActivity
                    // launcher of an earlier, unanswered comment.
                    binding.userCommentTv.setOnClickListener(null);
                    binding.shopReplyTv.setText(positionData.getReplay_content());
                }
            }
        }
    }


    /**
     * Maps remark levels 1 to 5 to fixed rating labels that run from worst at 1 to best at 5; for
     * example, 4 gives 比较满意.
     */
    private String getCommentGrade(int remark_level) {
        if (remark_level == 1) {
            return "非常糟糕";
        } else if (remark_level == 2) {
            return "有点失望";
        } else if (remark_level == 3) {
            return "感觉一般";
        } else if (remark_level == 4) {
            return "比较满意";
        } else if (remark_level == 5) {
            return "近乎完美";
        }
        // Any level outside 1..5, including 0, yields an empty label, so the grade text view is
        // blank.
        return "";
    }


}
