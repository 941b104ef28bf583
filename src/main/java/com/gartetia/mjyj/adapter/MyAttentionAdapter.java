/*
 * Binds a list of followed artists or shops. The type given at construction picks the fields used:
 * "1" shows each row's artist avatar and name, and any other value shows the shop logo and name. A
 * load is skipped when the view's tag already holds the same image URL. Tapping the follow button
 * sends the artist or shop id, the row position and the type to the OnButtonClickListener
 * registered through setOnButtonClickListener. The adapter itself makes no request and does not
 * change its list.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.MyAttentionBean;
import com.gartetia.mjyj.databinding.ItemMyAttentionBinding;
import com.gartetia.mjyj.utils.PerfectClickListener;

/**
 * 我的关注或我关注的数据
 */
public class MyAttentionAdapter extends BaseRecyclerViewAdapter<MyAttentionBean.DataBean> {
    /**
     * Must be set before any follow button is tapped, because the click handler calls it directly.
     */
    public OnButtonClickListener listener;
    private Context context;
    /**
     * Fixed at construction, so every row in this adapter uses either the artist fields or the
     * shop fields.
     */
    private String type;
    private String id = "";
    /**
     * Overwritten on every bind, so it holds the position of the most recently bound row.
     */
    private int selcectPostiton = 0;

    public MyAttentionAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_my_attention);
    }

    private class MyHolder extends BaseRecyclerViewHolder<MyAttentionBean.DataBean, ItemMyAttentionBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(MyAttentionBean.DataBean positionData, final int position) {
            if (positionData != null) {
                selcectPostiton = position;
                // Crops to the view, keeps the memory cache, skips animation, and falls back to
                // the default portrait if the load fails.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .error(R.mipmap.icon_head_portrait);
                // Only the exact string "1" selects artist data. Every other type is treated as a
                // shop.
                if (type.equals("1")) {//美甲师
                    // The URL is stored as a tag under R.id.head_civ, so rebinding the same avatar
                    // into a recycled view skips the Glide call.
                    if (!("http://www.nailserver.example:7777" + positionData.getArtist_avator()).equals(binding.headCiv.getTag(R.id.head_civ))) {
                        Glide.with(context).load("http://www.nailserver.example:7777" + positionData.getArtist_avator()).apply(options).into(binding.headCiv);
                        binding.headCiv.setTag(R.id.head_civ, "http://www.nailserver.example:7777" + positionData.getArtist_avator());
                    }
                    binding.nameTv.setText(positionData.getArtist_name());
                } else {  //店铺
                    if (!("http://www.nailserver.example:7777" + positionData.getShop_logo()).equals(binding.headCiv.getTag(R.id.head_civ))) {
                        Glide.with(context).load("http://www.nailserver.example:7777" + positionData.getShop_logo()).apply(options).into(binding.headCiv);
                        binding.headCiv.setTag(R.id.head_civ, "http://www.nailserver.example:7777" + positionData.getShop_logo());
                    }
                    binding.nameTv.setText(positionData.getShop_name());
                }
                // The handler is replaced on every bind, so it captures this bind's item and
                // position.
                binding.attentionBtn.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (type.equals("1")) {
                            // The numeric id is turned into a string by appending an empty string.
                            listener.OnButtonListerner(positionData.getArtist_id() + "", position, type);
                        } else {
                            listener.OnButtonListerner(positionData.getShop_id() + "", position, type);
                        }
                    }
                });
            }
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void OnButtonListerner(String id, int position, String type);
    }
}
