/*
 * Shows the user's fans, one row each with avatar and nickname. The avatar URL is the server base
 * address plus the user's avatar path. It is stored as a tag on the image view under R.id.head_iv,
 * so rebinding the same user skips the Glide load.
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
import com.gartetia.mjyj.bean.MyFansBean;
import com.gartetia.mjyj.databinding.ItemFansBinding;

/**
 * 我的粉丝
 */
public class MyFansAdapter extends BaseRecyclerViewAdapter<MyFansBean.DataBean> {
    private Context context;

    public MyFansAdapter(Context context) {
        this.context = context;
    }

    /**
     * The id is the row index, so ids follow positions and not particular fans.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_fans);
    }

    private class MyHolder extends BaseRecyclerViewHolder<MyFansBean.DataBean, ItemFansBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(MyFansBean.DataBean positionData, int position) {
            if (positionData != null) {
                // Crops to the view, skips animation, keeps the memory cache, and uses the default
                // portrait if loading fails.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.icon_head_portrait);
                // A first bind has no tag, and a different user has a different URL. Either case
                // starts a new load, and an equal URL leaves the current image in place.
                if (!("http://www.nailserver.example:7777" + positionData.getUser_avator()).equals(binding.headCiv.getTag(R.id.head_iv))) {
                    Glide.with(context).load("http://www.nailserver.example:7777" + positionData.getUser_avator()).apply(options).into(binding.headCiv);
                    binding.headCiv.setTag(R.id.head_iv,"http://www.nailserver.example:7777" + positionData.getUser_avator());
                }
                // The nickname is set on every bind, so a recycled row never keeps the previous
                // fan's name.
                binding.nickNameTv.setText(positionData.getUser_nickname());
            }
        }
    }
}
