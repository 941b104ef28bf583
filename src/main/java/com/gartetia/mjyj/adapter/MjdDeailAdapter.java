/*
 * Lists a shop's services in a RecyclerView, each row showing a service image with a rounding
 * transform, the service name and its price. Each row is bound through the base holder, and item
 * ids are simply positions.
 */
package com.gartetia.mjyj.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.MjdDeailBean;
import com.gartetia.mjyj.databinding.ItemMjdDetailBinding;
import com.gartetia.mjyj.utils.GlideRoundTransform;

/*美甲店详细信息--》服务*/
public class MjdDeailAdapter extends BaseRecyclerViewAdapter<MjdDeailBean.ServiceBean.DataBean> {

    /**
     * Needed both for Glide loads and for building the rounding transform.
     */
    private Activity activity;

    public MjdDeailAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_mjd_detail);
    }

    private class MyHolder extends BaseRecyclerViewHolder<MjdDeailBean.ServiceBean.DataBean, ItemMjdDetailBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(MjdDeailBean.ServiceBean.DataBean positionData, int position) {
            if(positionData!=null){
                RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(activity,10))
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.img_two_bi_one);
                // The full image URL is kept as a tag on the view under the R.id.mj_iv key. When a
                // rebound row already carries the same URL, the Glide request is skipped, so the
                // image is not loaded again. The tag is written only when a load is started.
                if(!("http://www.media-host.example:7777"+positionData.getImgs()).equals(binding.mjIv.getTag(R.id.mj_iv))) {
                    Glide.with(activity).load("http://www.media-host.example:7777"+positionData.getImgs())
                            .apply(options).into(binding.mjIv);
                    binding.mjIv.setTag(R.id.mj_iv,"http://www.media-host.example:7777"+positionData.getImgs());
                }

                // The service name and the price string are set on every bind, even when the image
                // load is skipped.
                binding.styleTv.setText(positionData.getService_name());
                binding.zanIv.setText(positionData.getService_price());
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay tied to an item only while the list order does not
        // change.
        return position;
    }
}
