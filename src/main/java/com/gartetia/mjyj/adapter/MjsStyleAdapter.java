/*
 * Binds nail-art work items into a RecyclerView list. Each row loads its image from the server
 * base address plus the item's album path, shows the work's name, and shows a review-status
 * overlay chosen by pass_flag. Rows with pass_flag -1 get edit and delete buttons: edit opens
 * MtDepictActivity with the work's nail_id, and delete calls the server and removes the row on
 * success. While selection mode is on, each row shows a choose icon that adds the item to
 * deleteData or removes it. deleteData is the list the caller reads through getDeleteData, and
 * setOn marks or clears every item at once. setState and setOn both end with a full refresh, so
 * every visible row redraws from the current flags.
 */
package com.gartetia.mjyj.adapter;

import android.app.Activity;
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
import com.gartetia.mjyj.bean.MjsStyleBean;
import com.gartetia.mjyj.databinding.ItemMjsStyleBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mt.MtDepictActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 美甲师美甲作品
 */
public class MjsStyleAdapter extends BaseRecyclerViewAdapter<MjsStyleBean.DataBean> {
    /**
     * Used as the Glide context, as the starting point for opening MtDepictActivity, and as the
     * source of resources for the choose icons.
     */
    private Activity activity;

    /**
     * Selection mode, set by setState. When true, every bound row shows the choose icon and its
     * click handler. When false, the icon is hidden.
     */
    private boolean state = false;

    /**
     * Set by setOn. On every bind the selection icon is drawn from deleteData.
     */
    private boolean isChoose = false;

    /**
     * Items marked for deletion, shared by row taps, setOn and getDeleteData. Every add path
     * checks contains first, so an item is added at most once.
     */
    List<MjsStyleBean.DataBean> deleteData = new ArrayList<>();

    public MjsStyleAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The id is the row index, not a property of the item, so after a removal the rows that follow
     * take new ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_mjs_style);
    }

    private class MyHolder extends BaseRecyclerViewHolder<MjsStyleBean.DataBean, ItemMjsStyleBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(MjsStyleBean.DataBean positionData, int position) {
            if (positionData != null) {
                // No animation, the memory cache is kept, and the error image is shown if the load
                // fails.
                RequestOptions options = new RequestOptions()
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.img_two_bi_two);
                // The full URL is kept as a tag on the image view under R.id.style_img. A rebind
                // whose URL equals the tag skips the Glide call, so a recycled view already
                // showing this picture is not reloaded.
                if (!("http://www.nailserver.example:7777" + positionData.getNail_album()).equals(binding.styleImg.getTag(R.id.style_img))) {
                    Glide.with(activity).load("http://www.nailserver.example:7777" + positionData.getNail_album()).apply(options).into(binding.styleImg);
                    binding.styleImg.setTag(R.id.style_img, "http://www.nailserver.example:7777" + positionData.getNail_album());
                }
                binding.nameTv.setText(positionData.getNail_name());

                // The three handled flags choose the overlay. 0 shows the overlay with the status
                // text, 1 hides the whole overlay, and -1 shows the overlay with the failed panel
                // and its two buttons.
                if (positionData.getPass_flag() == 0) { //审核中
                    binding.shenheRl.setVisibility(View.VISIBLE);
                    binding.shenheStatuTv.setVisibility(View.VISIBLE);
                    binding.shenheWeitongguoRl.setVisibility(View.GONE);
                    binding.shenheStatuTv.setText("审核中");
                } else if (positionData.getPass_flag() == 1) { //通过
                    binding.shenheRl.setVisibility(View.GONE);
                } else if (positionData.getPass_flag() == -1) { //未通过
                    binding.shenheRl.setVisibility(View.VISIBLE);
                    binding.shenheStatuTv.setVisibility(View.GONE);
                    binding.shenheWeitongguoRl.setVisibility(View.VISIBLE);
                    binding.shenheStatuTv.setText("审核未通过");
                    //编辑作品
                    binding.bianjiBtn.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent();
                            // The id is sent as a string extra under the key "nail_id".
                            intent.putExtra("nail_id", String.valueOf(positionData.getNail_id()));
                            BarUtils.startActivityByIntentData(activity, MtDepictActivity.class, intent);
                        }
                    });

                    //删除作品
                    binding.shanchuBtn.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // The request runs on the io thread and the result is delivered on the
                            // main thread, where the list may be changed. A failed request shows
                            // a toast.
                            HttpClient.Builder.getMJYJServer().delArtistNailAPI(Constants.token, Constants.artist_id,
                                    String.valueOf(positionData.getNail_id()))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<JsonObject>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ToastUtil.showToast("删除失败");
                                        }

                                        @Override
                                        public void onNext(JsonObject jsonObject) {
                                            // Code 1 removes the row at the item's current position.
                                            // The full refresh then rebinds every row, so the
                                            // positions captured by the other listeners are
                                            // updated too.
                                            if (jsonObject.get("code").getAsInt() == 1) {
                                                // The index is looked up when the response arrives,
                                                // not taken from the bind, because earlier removals
                                                // may have shifted it. An index of -1 means the item
                                                // is already gone, and nothing is removed.
                                                int index = data.indexOf(positionData);
                                                if (index >= 0) {
                                                    remove(index);
                                                }
                                                notifyDataSetChanged();
                                            } else {
                                                ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                            }
                                        }
                                    });
                        }
                    });
                }
                // In selection mode, the icon's click handler and its image are set again on every
                // bind, so a recycled view reflects this item and not the previous one.
                if (state) {
                    binding.chooseState.setVisibility(View.VISIBLE);
                    binding.chooseState.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // The tap decides by comparing the icon's current drawable state with
                            // choose_blank and with choose. If neither matches, the selection is
                            // left unchanged.
                            if (binding.chooseState.getDrawable().getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.choose_blank).getConstantState())) {
                                binding.chooseState.setImageDrawable(activity.getApplicationContext().getResources().getDrawable(R.mipmap.choose));
                                // The contains check keeps deleteData free of duplicates even if
                                // the icon and the list ever disagree.
                                if (!deleteData.contains(positionData)) {
                                    deleteData.add(positionData);
                                }
                            } else if (binding.chooseState.getDrawable().getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.choose).getConstantState())) {
                                binding.chooseState.setImageDrawable(activity.getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
                                if (deleteData.contains(positionData)) {
                                    deleteData.remove(positionData);
                                }
                            }
                            // The same list object is passed back, so the field keeps its
                            // reference and any list the caller took from getDeleteData stays
                            // current.
                            setDeleteData(deleteData);
                        }
                    });
                    // A rebind draws the icon from what deleteData holds for this item.
                    if (deleteData.contains(positionData)) {
                        binding.chooseState.setImageDrawable(activity.getApplicationContext().getResources().getDrawable(R.mipmap.choose));
                    } else {
                        binding.chooseState.setImageDrawable(activity.getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
                    }
                } else {
                    binding.chooseState.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Turns selection mode on or off and refreshes every row so the icons appear or disappear.
     * deleteData is not cleared here, so marks made earlier are redrawn when the mode is turned on
     * again.
     */
    public void setState(boolean _state) {
        state = _state;
        notifyDataSetChanged();
    }

    /**
     * true adds every loaded item that is not yet in deleteData. Example: 5 items, 2 already
     * marked, gives 3 added and size 5. false empties deleteData and redraws the icons.
     */
    public void setOn(boolean _isChoose) {
        isChoose = _isChoose;
        if (isChoose) {
            for (int i = 0; i < data.size(); i++) {
                if (!deleteData.contains(data.get(i))) {
                    deleteData.add(data.get(i));
                }
            }
            setDeleteData(deleteData);
        } else {
            // clear empties the existing list object, so a reference taken earlier from
            // getDeleteData becomes empty as well.
            deleteData.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Changes the caller makes to it decide which icons show as
     * chosen on the next bind.
     */
    public List<MjsStyleBean.DataBean> getDeleteData() {
        return deleteData;
    }

    /**
     * Replaces the reference. Row taps and setOn then work on the new list, and a list taken from
     * getDeleteData before the call no longer follows them.
     */
    public void setDeleteData(List<MjsStyleBean.DataBean> deleteData) {
        this.deleteData = deleteData;
    }
}
