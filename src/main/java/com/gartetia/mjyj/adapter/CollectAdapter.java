/*
 * Shows saved items as an image, a name and an optional price, with a check-box mode for picking
 * rows to delete. The type string selects the fields: "1" uses the album image and name with no
 * price, and "2" uses the service image, name and price. setState turns the check-box mode on or
 * off, setOn selects or clears all rows, and a tap on a box adds or removes that row from
 * deleteData. Every bind redraws the boxes from deleteData, so that list is the one record of the
 * selection. getDeleteData hands the list to callers.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.CollectBean;
import com.gartetia.mjyj.databinding.ItemCollectBinding;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends BaseRecyclerViewAdapter<CollectBean.DataBean> {


    private Context context;
    private String type;
    /**
     * When true, every row shows its check box and gets a tap handler. When false, the boxes are
     * hidden.
     */
    private boolean state = false;
    /**
     * Overwritten on each bind, so it refers to the box of whichever row was bound last. The bind
     * code uses it only right after setting it.
     */
    private ImageView chooseState;
    private boolean isChoose = false;
    /**
     * Holds the picked rows. contains and remove compare by equals, so membership follows
     * DataBean's equals. setDeleteData replaces this list.
     */
    List<CollectBean.DataBean> deleteData = new ArrayList<>();

    public CollectAdapter(Context context, String _type) {
        this.context = context;
        this.type = _type;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_collect);
    }

    public void setState(boolean _state) {
        this.state = _state;
        notifyDataSetChanged();
    }

    /**
     * True adds every current row to deleteData once. False empties it.
     * Boxes are drawn from deleteData.
     */
    public void setOn(boolean _isChoose) {
        this.isChoose = _isChoose;
        if (isChoose) {
            // Example: with 3 rows of which 1 is already picked, the loop adds the other 2,
            // leaving 3 entries and no duplicates.
            for (int i = 0; i < data.size(); i++) {
                if (!deleteData.contains(data.get(i))) {
                    deleteData.add(data.get(i));
                }
            }
            setDeleteData(deleteData);
        } else {
            deleteData.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the list itself, not a copy, so callers see later taps and the clearing done by
     * setOn(false).
     */
    public List<CollectBean.DataBean> getDeleteData() {
        return deleteData;
    }

    /**
     * Replaces the list reference. The adapter's own calls pass the same list back.
     */
    public void setDeleteData(List<CollectBean.DataBean> deleteData) {
        this.deleteData = deleteData;
    }

    private class MyHolder extends BaseRecyclerViewHolder<CollectBean.DataBean, ItemCollectBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(CollectBean.DataBean positionData, int position) {
            chooseState = binding.chooseState;
            if (positionData != null) {
                // A failed load shows the placeholder drawable, and skipMemoryCache(false) keeps
                // loaded images in the memory cache.
                RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(context, 2))
                        .dontAnimate().skipMemoryCache(false)
                        .error(R.mipmap.img_two_bi_two);
                if (type.equals("1")) {
                    // Same tag check as the service branch: a view already tagged with this URL is
                    // not reloaded.
                    if(!("http://www.pictures.example:7777"+positionData.getNail_album()).equals(binding.collectImg.getTag(R.id.collect_img))){
                        Glide.with(context).load("http://www.pictures.example:7777" + positionData.getNail_album()).apply(options).into(binding.collectImg);
                        binding.collectImg.setTag(R.id.collect_img, "http://www.pictures.example:7777" + positionData.getNail_album());
                    }
                    // Album rows have no price, so the price view is hidden. The service branch
                    // makes it visible again for recycled views.
                    binding.priceTv.setVisibility(View.GONE);
                    binding.nameTv.setText(positionData.getNail_name());
                } else if (type.equals("2")) {
                    if(!("http://www.pictures.example:7777"+positionData.getImgs()).equals(binding.collectImg.getTag(R.id.collect_img))){
                        Glide.with(context).load("http://www.pictures.example:7777" + positionData.getImgs()).apply(options).into(binding.collectImg);
                        binding.collectImg.setTag(R.id.collect_img, "http://www.pictures.example:7777" + positionData.getImgs());
                    }
                    binding.priceTv.setVisibility(View.VISIBLE);
                    binding.nameTv.setText(positionData.getService_name());
                    binding.priceTv.setText(positionData.getService_price());
                }
                if (state) {
                    chooseState.setVisibility(View.VISIBLE);
                    // A new listener is set on each bind, so it captures this row's data rather
                    // than a row the holder showed before.
                    chooseState.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // Toggle selection by comparing the current image with the blank/checked drawables
                            if (binding.chooseState.getDrawable().getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.choose_blank).getConstantState())) {
                                binding.chooseState.setImageDrawable(context.getApplicationContext().getResources().getDrawable(R.mipmap.choose));
                                if (!deleteData.contains(positionData)) {
                                    deleteData.add(positionData);
                                }
                            } else if (binding.chooseState.getDrawable().getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.choose).getConstantState())) {
                                binding.chooseState.setImageDrawable(context.getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
                                if (deleteData.contains(positionData)) {
                                    deleteData.remove(positionData);
                                }
                            }
                            setDeleteData(deleteData);
                        }
                    });
                    // Each bind redraws the box from whether the row is in deleteData.
                    if (deleteData.contains(positionData)) {
                        binding.chooseState.setImageDrawable(context.getApplicationContext().getResources().getDrawable(R.mipmap.choose));
                    } else {
                        binding.chooseState.setImageDrawable(context.getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
                    }
                } else {
                    // In normal mode the box is hidden, but deleteData keeps its entries.
                    chooseState.setVisibility(View.GONE);
                }
            }
        }
    }

}
