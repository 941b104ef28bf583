/*
 * Binds each item of a feed list to the item_mtmk layout: the artist avatar, the nail album image,
 * a like icon and up to three shop logos, all loaded with Glide from URLs built by prefixing the
 * server address to the row's paths. Each ImageView keeps the last URL it loaded as a view tag, so
 * a recycled holder skips Glide when the new row has the same image. Tapping the shop strip opens
 * HzmdActivity with the row's nail_id. Tapping the like icon sends a like request through
 * ImpGetZanModel, then flips is_zank on the row and repaints the icon.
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
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.MTBean;
import com.gartetia.mjyj.databinding.ItemMtmkBinding;
import com.gartetia.mjyj.model.mt.ImpModel.ImpGetZanModel;
import com.gartetia.mjyj.ui.mjs.HzmdActivity;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;

public class MTBaseAdapter  extends BaseRecyclerViewAdapter<MTBean.DataBean> {

    /**
     * Used for every Glide call, for starting HzmdActivity and for building ImpGetZanModel, so it
     * must stay valid for as long as rows are bound.
     */
    private Context context;

    public MTBaseAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses the same layout; viewType is not consulted.
        return new MyHolder(parent, R.layout.item_mtmk);
    }

    private class MyHolder extends BaseRecyclerViewHolder<MTBean.DataBean, ItemMtmkBinding> {
        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(final MTBean.DataBean positionData, int position) {
            // A null row leaves the recycled holder showing whatever it was last bound to.
            if (positionData != null) {
                binding.setMtData(positionData);
                // Avatar options: centre crop, with the head portrait icon shown if loading fails.
                RequestOptions lRequestOptions3 = new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.icon_head_portrait);
                // Image URLs are tagged on the views so an unchanged image is not reloaded
                if(!("http://www.app.example:7777"+positionData.getArtist_avator()).equals(binding.headIv.getTag(R.id.head_iv))) {
                    Glide.with(context).load("http://www.app.example:7777" + positionData.getArtist_avator()).apply(lRequestOptions3).into(binding.headIv);
                    // The tag is written right after the load starts, so a later bind with the
                    // same avatar path passes the check above and makes no new Glide request.
                    binding.headIv.setTag(R.id.head_iv, "http://www.app.example:7777" + positionData.getArtist_avator());
                }
                // These options serve the nail album and all three shop logos: GlideRoundTransform
                // with 10, and the about icon shown if loading fails.
                RequestOptions lRequestOptions2 = new RequestOptions()
                        .transform(new GlideRoundTransform(context, 10))
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.about);
                if(!("http://www.app.example:7777"+positionData.getNail_album()).equals(binding.mjIv.getTag(R.id.mj_iv))) {
                    Glide.with(context).load("http://www.app.example:7777"+positionData.getNail_album()).apply(lRequestOptions2).into(binding.mjIv);
                    binding.mjIv.setTag(R.id.mj_iv, "http://www.app.example:7777"+positionData.getNail_album());
                }
                // Only 0 and 1 set the icon; any other is_zank leaves the icon the recycled view
                // already had.
                if(positionData.getIs_zank()==0) binding.zanIv.setImageResource(R.mipmap.zan_mt_gray);
                else if(positionData.getIs_zank()==1) binding.zanIv.setImageResource(R.mipmap.zan_mt_red);
                // The shop count decides how many of the three logo slots show, and moreTv appears
                // only at three or more; slots hidden here keep their old image and tag.
                if(positionData.getBuy_shops().size()==0)
                {
                    binding.moreTv.setVisibility(View.GONE);
                    binding.hzmd1.setVisibility(View.GONE);
                    binding.hzmd2.setVisibility(View.GONE);
                    binding.hzmd3.setVisibility(View.GONE);
                }
                else if(positionData.getBuy_shops().size()==1)
                {binding.moreTv.setVisibility(View.GONE);
                    // With one shop, only the first slot is shown and loaded from index 0.
                    binding.hzmd1.setVisibility(View.VISIBLE);
                    binding.hzmd2.setVisibility(View.GONE);
                    binding.hzmd3.setVisibility(View.GONE);
                    if(!("http://www.app.example:7777"+positionData.getBuy_shops().get(0).getShop_logo()).equals(binding.hzmd1.getTag(R.id.hzmd_1))) {
                        Glide.with(context).load("http://www.app.example:7777" + positionData.getBuy_shops().get(0).getShop_logo()).apply(lRequestOptions2).into(binding.hzmd1);
                        binding.hzmd1.setTag(R.id.hzmd_1, "http://www.app.example:7777" + positionData.getBuy_shops().get(0).getShop_logo());
                    }
                }
                else if(positionData.getBuy_shops().size()==2)
                {
                    // With two shops, slots one and two are loaded from indexes 0 and 1.
                    binding.moreTv.setVisibility(View.GONE);
                    binding.hzmd1.setVisibility(View.VISIBLE);
                    binding.hzmd2.setVisibility(View.VISIBLE);
                    binding.hzmd3.setVisibility(View.GONE);
                    if(!("http://www.app.example:7777"+positionData.getBuy_shops().get(0).getShop_logo()).equals(binding.hzmd1.getTag(R.id.hzmd_1)))
                    {
                        Glide.with(context).load("http://www.app.example:7777"+positionData.getBuy_shops().get(0).getShop_logo()).apply(lRequestOptions2).into(binding.hzmd1);
                        binding.hzmd1.setTag(R.id.hzmd_1, "http://www.app.example:7777"+positionData.getBuy_shops().get(0).getShop_logo());
                    }
                    if(!("http://www.app.example:7777"+positionData.getBuy_shops().get(1).getShop_logo()).equals(binding.hzmd2.getTag(R.id.hzmd_2)))
                    {
                        Glide.with(context).load("http://www.app.example:7777"+positionData.getBuy_shops().get(1).getShop_logo()).apply(lRequestOptions2).into(binding.hzmd2);
                        binding.hzmd2.setTag(R.id.hzmd_2, "http://www.app.example:7777"+positionData.getBuy_shops().get(1).getShop_logo());
                    }
                }
                else if(positionData.getBuy_shops().size()>=3)
                {
                    // Five shops, for example, show the logos at indexes 0, 1 and 2 plus moreTv;
                    // shops from index 3 on get no slot.
                    binding.moreTv.setVisibility(View.VISIBLE);
                    binding.hzmd1.setVisibility(View.VISIBLE);
                    binding.hzmd2.setVisibility(View.VISIBLE);
                    binding.hzmd3.setVisibility(View.VISIBLE);
                    if(!("http://www.app.example:7777"+positionData.getBuy_shops().get(0).getShop_logo()).equals(binding.hzmd1.getTag(R.id.hzmd_1))) {
                        Glide.with(context).load("http://www.app.example:7777" + positionData.getBuy_shops().get(0).getShop_logo()).apply(lRequestOptions2).into(binding.hzmd1);
                        binding.hzmd1.setTag(R.id.hzmd_1, "http://www.app.example:7777"+positionData.getBuy_shops().get(0).getShop_logo());
                    }
                    if(!("http://www.app.example:7777"+positionData.getBuy_shops().get(1).getShop_logo()).equals(binding.hzmd2.getTag(R.id.hzmd_2)))
                    {
                        Glide.with(context).load("http://www.app.example:7777"+positionData.getBuy_shops().get(1).getShop_logo()).apply(lRequestOptions2).into(binding.hzmd2);
                        binding.hzmd2.setTag(R.id.hzmd_2, "http://www.app.example:7777"+positionData.getBuy_shops().get(1).getShop_logo());
                    }
                    if(!("http://www.app.example:7777"+positionData.getBuy_shops().get(2).getShop_logo()).equals(binding.hzmd3.getTag(R.id.hzmd_3)))
                    {
                        Glide.with(context).load("http://www.app.example:7777"+positionData.getBuy_shops().get(2).getShop_logo()).apply(lRequestOptions2).into(binding.hzmd3);
                        binding.hzmd3.setTag(R.id.hzmd_3, "http://www.app.example:7777"+positionData.getBuy_shops().get(2).getShop_logo());
                    }
                }
                // A new listener is set on each bind, so a click always uses the row that is bound
                // now, held through the final positionData.
                binding.hzmdLl.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // nail_id is passed as a String extra, not as a number.
                        context.startActivity(new Intent(context, HzmdActivity.class).putExtra("nail_id", String.valueOf(positionData.getNail_id())));
                    }
                });
                binding.zanIv.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The like request goes out only if Constants.token is non-empty once this
                        // call returns; otherwise the click does nothing more here.
                        Utils.isLogin(context);
                        if (!Constants.token.equals("")) {
                            // A new model is made on each click, and its listener acts on the row
                            // captured at bind time.
                            final ImpGetZanModel iGetZanModel = new ImpGetZanModel(context);
                            iGetZanModel.getClickZan(Constants.token, String.valueOf(positionData.getNail_id()));
                            iGetZanModel.setOnEventListener(new ImpGetZanModel.OnEventListener() {
                                @Override
                                public void onSuccessEven() {
                                    // The like toggle is decided by this row's is_zank. Only 0
                                    // counts as not liked; anything else counts as liked and flips
                                    // to grey. The icon is changed only while the holder still
                                    // shows this row.
                                    boolean stillBound = ((ItemMtmkBinding)binding).getMtData() == positionData;
                                    // The change goes into positionData itself, so the next bind
                                    // of this row shows the new state even if the icon was not
                                    // repainted.
                                    if (positionData.getIs_zank() == 0)
                                    {
                                        if (stillBound) ((ItemMtmkBinding)binding).zanIv.setImageResource(R.mipmap.zan_mt_red);
                                        positionData.setIs_zank(1);
                                        ToastUtil.showToast("点赞成功");
                                    }
                                    else {
                                        if (stillBound) ((ItemMtmkBinding)binding).zanIv.setImageResource(R.mipmap.zan_mt_gray);
                                        positionData.setIs_zank(0);
                                        ToastUtil.showToast("取消点赞成功");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }
}
