/*
 * Binds a list of shop artists and handles taps on each row. A row shows the artist's name, fan
 * count, number of designs, avatar, a follow or followed button and up to three design thumbnails.
 * Tapping a thumbnail opens MjsDetailActivity with that design's nail_id. Tapping either follow
 * layout while a token is present calls guanzhu, which sends the follow request on an IO thread
 * and updates the row on the main thread. The holder remembers the bean it last bound, so a reply
 * that arrives after the view was recycled for another artist is ignored. Both success paths write
 * the new follow state and fan count back into the bean.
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
import com.gartetia.mjyj.bean.ShopArtistBean;
import com.gartetia.mjyj.databinding.ItemMjsShopBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mjs.MjsDetailActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MjsShopAdapter extends BaseRecyclerViewAdapter<ShopArtistBean.DataBean> {

    /**
     * Used for image loads, for starting the detail screen and by the HTTP observer.
     */
    private Context context;

    public MjsShopAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the item_mjs_shop layout, and viewType is not consulted.
        return new MjsShopAdapter.MyHolder(parent, R.layout.item_mjs_shop);
    }

    private class MyHolder extends BaseRecyclerViewHolder<ShopArtistBean.DataBean, ItemMjsShopBinding> {

        /**
         * Holds the item most recently passed to onBindViewHolder. guanzhu compares against it so
         * that a late reply does not change a view that now shows a different artist.
         */
        private ShopArtistBean.DataBean boundData;

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(final ShopArtistBean.DataBean positionData, final int position) {
            // Assigned before the null check, so binding a null item also breaks the match for any
            // pending reply.
            boundData = positionData;
            if (positionData != null) {
                binding.nameTv.setText(positionData.getArtist_name());
                // The fan text is a number followed by a two-character suffix. guanzhu later
                // parses the number back out of this exact format, so changing the suffix length
                // breaks that parse.
                binding.fansTv.setText(positionData.getFocus_count() + "粉丝");
                binding.mtTv.setText(positionData.getNails_count() + "款美图");

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.icon_head_portrait);

                // The avatar URL is stored as a tag under the view's id and compared on each bind.
                // A recycled holder rebound to the same artist therefore does not start the same
                // load again.
                if (!("http://www.nailimages.example:7777" + positionData.getArtist_avator()).equals(binding.headIv.getTag(R.id.head_iv))) {
                    Glide.with(context)
                            .load("http://www.nailimages.example:7777" + positionData.getArtist_avator())
                            .apply(options)
                            .into(binding.headIv);
                    binding.headIv.setTag(R.id.head_iv, "http://www.nailimages.example:7777" + positionData.getArtist_avator());
                }

                // Only 0 and 1 switch the layouts. Other values keep the visibility left by the
                // previous bind of this recycled holder.
                if (positionData.getIs_focus() == 0) {
                    binding.ygzRelayout.setVisibility(View.GONE);
                    binding.gzRelayout.setVisibility(View.VISIBLE);
                } else if (positionData.getIs_focus() == 1) {
                    binding.ygzRelayout.setVisibility(View.VISIBLE);
                    binding.gzRelayout.setVisibility(View.GONE);
                }

                // Thumbnails use a radius-10 rounded transform and their own error image. Unlike
                // the avatar, they are not center-cropped here.
                RequestOptions options1 = new RequestOptions()
                        .transform(new GlideRoundTransform(context, 10))
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.img_two_bi_one);

                // All three slots are reset to visible first because holders are reused. A row
                // with one design hid style2 and style3, so when that holder is next bound to an
                // artist with three designs, those slots must show again.
                binding.styleAll.setVisibility(View.VISIBLE);
                binding.style2.setVisibility(View.VISIBLE);
                binding.style3.setVisibility(View.VISIBLE);
                // Slots are filled by list size: 0 hides the whole strip, 1 shows only the first
                // slot, 2 shows the first two, and 3 or more show the first three, with any later
                // designs not displayed. A null list also hides the strip.
                if (positionData.getNails() != null) {
                    if (positionData.getNails().size() == 0) {
                        binding.styleAll.setVisibility(View.GONE);
                    } else if (positionData.getNails().size() == 1) {
                        binding.style2.setVisibility(View.GONE);
                        binding.style3.setVisibility(View.GONE);

                        // Each thumbnail uses the same URL-tag check as the avatar, keyed by its
                        // own view id, so an unchanged image is not reloaded on rebind.
                        if (!("http://www.nailimages.example:7777" + positionData.getNails().get(0).getNail_album()).equals(binding.firstIv.getTag(R.id.first_iv))) {
                            Glide.with(context)
                                    .load("http://www.nailimages.example:7777" + positionData.getNails().get(0).getNail_album())
                                    .apply(options1)
                                    .into(binding.firstIv);
                            binding.firstIv.setTag(R.id.first_iv, "http://www.nailimages.example:7777" + positionData.getNails().get(0).getNail_album());
                        }
                    } else if (positionData.getNails().size() == 2) {
                        binding.style3.setVisibility(View.GONE);

                        if (!("http://www.nailimages.example:7777" + positionData.getNails().get(0).getNail_album()).equals(binding.firstIv.getTag(R.id.first_iv))) {
                            Glide.with(context)
                                    .load("http://www.nailimages.example:7777" + positionData.getNails().get(0).getNail_album())
                                    .apply(options1)
                                    .into(binding.firstIv);
                            binding.firstIv.setTag(R.id.first_iv, "http://www.nailimages.example:7777" + positionData.getNails().get(0).getNail_album());
                        }

                        if (!("http://www.nailimages.example:7777" + positionData.getNails().get(1).getNail_album()).equals(binding.secondIv.getTag(R.id.second_iv))) {
                            Glide.with(context)
                                    .load("http://www.nailimages.example:7777" + positionData.getNails().get(1).getNail_album())
                                    .apply(options1)
                                    .into(binding.secondIv);
                            binding.secondIv.setTag(R.id.second_iv, "http://www.nailimages.example:7777" + positionData.getNails().get(1).getNail_album());
                        }
                    } else if (positionData.getNails().size() >= 3) {
                        if (!("http://www.nailimages.example:7777" + positionData.getNails().get(0).getNail_album()).equals(binding.firstIv.getTag(R.id.first_iv))) {
                            Glide.with(context)
                                    .load("http://www.nailimages.example:7777" + positionData.getNails().get(0).getNail_album())
                                    .apply(options1)
                                    .into(binding.firstIv);
                            binding.firstIv.setTag(R.id.first_iv, "http://www.nailimages.example:7777" + positionData.getNails().get(0).getNail_album());
                        }

                        if (!("http://www.nailimages.example:7777" + positionData.getNails().get(1).getNail_album()).equals(binding.secondIv.getTag(R.id.second_iv))) {
                            Glide.with(context)
                                    .load("http://www.nailimages.example:7777" + positionData.getNails().get(1).getNail_album())
                                    .apply(options1)
                                    .into(binding.secondIv);
                            binding.secondIv.setTag(R.id.second_iv, "http://www.nailimages.example:7777" + positionData.getNails().get(1).getNail_album());
                        }

                        if (!("http://www.nailimages.example:7777" + positionData.getNails().get(2).getNail_album()).equals(binding.thirdIv.getTag(R.id.third_iv))) {
                            Glide.with(context)
                                    .load("http://www.nailimages.example:7777" + positionData.getNails().get(2).getNail_album())
                                    .apply(options1)
                                    .into(binding.thirdIv);
                            binding.thirdIv.setTag(R.id.third_iv, "http://www.nailimages.example:7777" + positionData.getNails().get(2).getNail_album());
                        }
                    }
                } else {
                    binding.styleAll.setVisibility(View.GONE);
                }


                // The first slot listens on the image itself, while the second and third listen on
                // their container layouts. Each listener reads positionData at tap time and passes
                // the nail_id at the matching index 0, 1 or 2 to the detail screen.
                binding.firstIv.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("nail_id", positionData.getNails().get(0).getNail_id());
                        BarUtils.startActivityByIntentData(context, MjsDetailActivity.class, intent);

                    }
                });
                binding.style2.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("nail_id", positionData.getNails().get(1).getNail_id());
                        BarUtils.startActivityByIntentData(context, MjsDetailActivity.class, intent);

                    }
                });
                binding.style3.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                        Intent intent = new Intent();
                        intent.putExtra("nail_id", positionData.getNails().get(2).getNail_id());
                        BarUtils.startActivityByIntentData(context, MjsDetailActivity.class, intent);
                    }
                });


                // The follow and unfollow layouts share guanzhu. Which of them is visible when the
                // reply arrives decides whether the row becomes followed or unfollowed.
                binding.gzRelayout.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Utils.isLogin(context);
                        if (!Constants.token.equals("")) {
                            guanzhu(positionData);
                        }
                    }
                });
                binding.ygzRelayout.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Utils.isLogin(context);
                        if (!Constants.token.equals("")) {
                            guanzhu(positionData);
                        }
                    }
                });

            }
        }

        /**
         * The same request with "1" is sent whether the user follows or unfollows. The new state
         * comes from which layout is visible when the reply arrives, not from the response, and is
         * written back to the bean so a rebind shows it.
         */
        private void guanzhu(final ShopArtistBean.DataBean positionData) {
            // The request is subscribed on an IO thread and observed on the main thread, so
            // onSuccess can touch the bound views directly.
            HttpClient.Builder.getMJYJServer().getGuanzhuData(Constants.token, positionData.getArtist_id(), "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<Object>(context, false) {
                        @Override
                        public void onSuccess(Object o) {
                            // This is a reference comparison. If the holder has since been bound
                            // to another bean, the reply is dropped and neither the views nor this
                            // bean change.
                            if (boundData != positionData) {
                                return;
                            }
                            // Strip the two-character suffix to get the fan count
                            String fan = binding.fansTv.getText().subSequence(0, binding.fansTv.getText().length() - 2).toString();
                            // Example: the text "25粉丝" is cut to "25", which parses to 25.
                            int Fans = Integer.valueOf(fan);
                            // A gone gzRelayout means the artist was followed, so success shows
                            // the follow button again and lowers the count: 25 becomes 24 with
                            // is_focus 0. Otherwise this was a follow, and 25 becomes 26 with
                            // is_focus 1.
                            if (binding.gzRelayout.getVisibility() == View.GONE) {
                                binding.ygzRelayout.setVisibility(View.GONE);
                                binding.gzRelayout.setVisibility(View.VISIBLE);
                                binding.fansTv.setText(String.valueOf(Fans - 1) + "粉丝");
                                positionData.setIs_focus(0);
                                positionData.setFocus_count(Fans - 1);
                            } else {
                                binding.ygzRelayout.setVisibility(View.VISIBLE);
                                binding.gzRelayout.setVisibility(View.GONE);
                                binding.fansTv.setText(String.valueOf(Fans + 1) + "粉丝");
                                positionData.setIs_focus(1);
                                positionData.setFocus_count(Fans + 1);
                            }
                        }

                        @Override
                        public void onNext(HttpResponse<Object> response) {
                            // Shows any non-empty server message before handing the response on to
                            // the base observer.
                            if (!response.getMessage().equals("")) {
                                ToastUtil.showToast(response.getMessage());
                            }
                            super.onNext(response);
                        }
                    });
        }
    }
}
