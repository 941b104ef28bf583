/*
 * Binds ServiceRemarksBean.RemarkBean.DataBean items into item_service_comment rows. Each bind
 * hands the item to the layout binding and loads the avatar with Glide. It then shows up to three
 * remark images in firstIv, secondIv and thirdIv, hiding the containers left empty, and sets click
 * listeners on the first image view and the other containers.
 */
package com.gartetia.mjyj.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.ServiceRemarksBean;
import com.gartetia.mjyj.databinding.ItemServiceCommentBinding;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;

public class ServiceCommentAdapter extends BaseRecyclerViewAdapter<ServiceRemarksBean.RemarkBean.DataBean> {

    /**
     * Used as the Glide request scope and as the context for the rounding transform.
     */
    private Activity activity;

    public ServiceCommentAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent,R.layout.item_service_comment);
    }

    private class MyHolder extends BaseRecyclerViewHolder<ServiceRemarksBean.RemarkBean.DataBean, ItemServiceCommentBinding> {
        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(ServiceRemarksBean.RemarkBean.DataBean positionData, int position) {
            if (positionData != null) {
                // The layout's binding expressions read the item from here.
                binding.setDataBean(positionData);

                // Avatar: centre crop, no rounding, portrait icon on failure.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .error(R.mipmap.icon_head_portrait);
                Glide.with(activity).load("http://www.shop.example:7777" +positionData.getAvator()).apply(options).into(binding.headIv);

                // Remark images are rounded with radius 5 and fall back to a different image on
                // failure.
                RequestOptions options1 = new RequestOptions()
                        .transform(new GlideRoundTransform(activity, 5))
                        .error(R.mipmap.img_two_bi_one);

                // recycled views may still have image rows hidden from an earlier item
                binding.styleAll.setVisibility(View.VISIBLE);
                binding.style2.setVisibility(View.VISIBLE);
                binding.style3.setVisibility(View.VISIBLE);

                // getRemark_img must not be null. No images hides styleAll, one hides style2 and
                // style3, and two hide style3. With more than three no branch runs, so every row
                // stays visible and keeps whatever images the recycled views held.
                if (positionData.getRemark_img().size() == 0) {
                    binding.styleAll.setVisibility(View.GONE);
                } else if (positionData.getRemark_img().size() == 1) {
                    binding.style2.setVisibility(View.GONE);
                    binding.style3.setVisibility(View.GONE);

                    // Images go in order: index 0 to firstIv, 1 to secondIv, 2 to thirdIv.
                    Glide.with(activity).load("http://www.shop.example:7777" + positionData.getRemark_img().get(0)).apply(options1).into(binding.firstIv);
                } else if (positionData.getRemark_img().size() == 2) {
                    binding.style3.setVisibility(View.GONE);

                    Glide.with(activity).load("http://www.shop.example:7777" + positionData.getRemark_img().get(0)).apply(options1).into(binding.firstIv);
                    Glide.with(activity).load("http://www.shop.example:7777" + positionData.getRemark_img().get(1)).apply(options1).into(binding.secondIv);
                } else if (positionData.getRemark_img().size() == 3) {
                    Glide.with(activity).load("http://www.shop.example:7777" + positionData.getRemark_img().get(0)).apply(options1).into(binding.firstIv);
                    Glide.with(activity).load("http://www.shop.example:7777" + positionData.getRemark_img().get(1)).apply(options1).into(binding.secondIv);
                    Glide.with(activity).load("http://www.shop.example:7777" + positionData.getRemark_img().get(2)).apply(options1).into(binding.thirdIv);
                }

                // A new listener is set on every bind and replaces the one from the row's previous
                // item.
                binding.firstIv.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                    }
                });

                // For the second and third slots the listener goes on the container, not on the
                // image view.
                binding.style2.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                    }
                });

                binding.style3.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                    }
                });

            }
        }
    }
}
