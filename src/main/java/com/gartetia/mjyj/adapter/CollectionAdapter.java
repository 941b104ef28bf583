/*
 * Shows collected items as an image and a name. It reuses the row layout of the deletable
 * collection list but sets no price and no check box. An int type picks the fields: 3 reads the
 * album image and name, and any other value reads the service image and name. Images load from a
 * fixed host prefix plus the stored path and are skipped when the view's tag already holds that
 * URL.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.CollectionBean;
import com.gartetia.mjyj.databinding.ItemCollectBinding;

public class CollectionAdapter extends BaseRecyclerViewAdapter<CollectionBean.DataBean> {


    private Context context;
    /**
     * Only the value 3 is tested, so every other value, including 0, takes the service branch.
     */
    private int type;


    public CollectionAdapter(Context context,int type) {
        this.context = context;
        this.type=type;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_collect);
    }

    private class MyHolder extends BaseRecyclerViewHolder<CollectionBean.DataBean, ItemCollectBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(CollectionBean.DataBean positionData, int position) {
            if (positionData != null) {
                // No transform is applied here, so images keep their own shape. A failed load
                // shows the placeholder.
                RequestOptions options = new RequestOptions().dontAnimate().skipMemoryCache(false)
                        .error(R.mipmap.img_two_bi_two);
                if (type==3) {
                    if (!("http://www.pictures.example:7777" + positionData.getNail_album()).equals(binding.collectImg.getTag(R.id.collect_img))) {
                        Glide.with(context).load("http://www.pictures.example:7777" + positionData.getNail_album()).apply(options).into(binding.collectImg);
                        // Tagging right after starting the load lets a rebind of the same row skip
                        // a second request.
                        binding.collectImg.setTag(R.id.collect_img, "http://www.pictures.example:7777" + positionData.getNail_album());
                    }
                    binding.nameTv.setText(positionData.getNail_name());
                } else {
                    if (!("http://www.pictures.example:7777" + positionData.getImgs()).equals(binding.collectImg.getTag(R.id.collect_img))) {
                        Glide.with(context).load("http://www.pictures.example:7777" + positionData.getImgs()).apply(options).into(binding.collectImg);
                        binding.collectImg.setTag(R.id.collect_img, "http://www.pictures.example:7777" + positionData.getImgs());
                    }
                    binding.nameTv.setText(positionData.getService_name());
                }
            }
        }
    }

}
