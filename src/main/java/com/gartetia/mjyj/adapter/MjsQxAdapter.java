/*
 * Binds a list of nail-design items into cells that show the design name, a rounded cover image
 * and a like icon, and handles taps on that icon. Each bind reads one DataBean. A like tap sends a
 * request through ImpGetZanModel with the current token and the item's nail id. When that model
 * reports success, the icon, the bean's is_zank flag and a toast change together, so a later
 * rebind of the same bean shows the new state.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.MjsArtistFocusBean;
import com.gartetia.mjyj.databinding.ItemXqMjsBinding;
import com.gartetia.mjyj.model.mt.ImpModel.ImpGetZanModel;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;

public class MjsQxAdapter extends BaseRecyclerViewAdapter<MjsArtistFocusBean.NailsBean.DataBean> {

    /**
     * Used for Glide loads, for creating the like request and for resource lookups inside the
     * holder.
     */
    private Context context;

    public MjsQxAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every cell uses the item_xq_mjs layout, and viewType is not consulted.
        return new MjsQxAdapter.MyHolder(parent, R.layout.item_xq_mjs);
    }

    private class MyHolder extends BaseRecyclerViewHolder<MjsArtistFocusBean.NailsBean.DataBean, ItemXqMjsBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(MjsArtistFocusBean.NailsBean.DataBean positionData, final int position) {
            if (positionData != null) {
                binding.styleTv.setText(positionData.getNail_name());
                // Cover images are center-cropped, then rounded with radius 5, and show the about
                // mipmap if loading fails.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .transform(new GlideRoundTransform(context, 5))
                        .error(R.mipmap.about);

                // The full image URL is kept as a tag keyed by the view's own id. A recycled
                // holder rebound to the same item therefore skips a second Glide load: binding the
                // same album twice in a row loads it once, while a different album starts a new
                // request and replaces the tag.
                if (!("http://www.nailimages.example:7777" + positionData.getNail_album()).equals(binding.mjIv.getTag(R.id.mj_iv))) {
                    Glide.with(context)
                            .load("http://www.nailimages.example:7777" + positionData.getNail_album())
                            .apply(options)
                            .into(binding.mjIv);
                    binding.mjIv.setTag(R.id.mj_iv, "http://www.nailimages.example:7777" + positionData.getNail_album());
                }

                // Only "0" and "1" change the icon. Any other value leaves whatever icon the
                // recycled view showed last.
                if (positionData.getIs_zank().equals("0")) {
                    binding.zanIv.setImageResource(R.mipmap.zan_mt_gray);
                } else if (positionData.getIs_zank().equals("1")) {
                    binding.zanIv.setImageResource(R.mipmap.zan_mt_red);
                }

                binding.zanIv.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Utils.isLogin(context);
                        // The request is sent only if a token is present once the login check has
                        // run.
                        if (!Constants.token.equals("")) {
                            ImpGetZanModel iGetZanModel = new ImpGetZanModel(context);
                            iGetZanModel.getClickZan(Constants.token, String.valueOf(positionData.getNail_id()));
                            iGetZanModel.setOnEventListener(new ImpGetZanModel.OnEventListener() {
                                @Override
                                public void onSuccessEven() {
                                    // Toggle based on which icon is currently shown
                                    if (binding.zanIv.getDrawable().getCurrent().getConstantState() == context.getResources().getDrawable(R.mipmap.zan_mt_gray).getConstantState()) {
                                        // A gray icon means the item was not liked before this
                                        // tap, so success marks it liked. Any other drawable is
                                        // taken as liked and is cleared in the else branch.
                                        binding.zanIv.setImageResource(R.mipmap.zan_mt_red);
                                        // Writing the flag back keeps the bean in step with the
                                        // icon, so scrolling away and back still shows the liked
                                        // state.
                                        positionData.setIs_zank("1");
                                        ToastUtil.showToast("点赞成功");
                                    } else {
                                        binding.zanIv.setImageResource(R.mipmap.zan_mt_gray);
                                        positionData.setIs_zank("0");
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
