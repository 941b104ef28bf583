/*
 * Binds shop rows in a RecyclerView list. Each MJDBean is pushed into the item's data binding, and
 * its logo and up to three service thumbnails are loaded with Glide from a fixed image host. Badge
 * and follow views are shown or hidden from the bean's numeric flags. Click listeners on the
 * service views open ProductDetailsActivity with a service id, and the two follow views call
 * guanzhu only when Constants.token is non-empty after Utils.isLogin runs. guanzhu sends a request
 * on the io scheduler and handles the reply on the main thread: it toggles the bean's is_focus
 * and, when the row still shows that bean, swaps the follow views and moves the fan count by one.
 */
package com.gartetia.mjyj.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.MJDBean;
import com.gartetia.mjyj.databinding.ItemMjdBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.GlideRoundTransform;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Items are MJDBean, and every row uses the item_mjd layout through one holder type.
 */
public class MJDAdapter extends BaseRecyclerViewAdapter<MJDBean> {

    /**
     * Concatenated directly with the relative image paths from the bean, with no separator added,
     * so those paths must supply any leading slash.
     */
    private static final String IMAGE_HOST = "http://www.nailshop.example:7777";

    /**
     * Kept for the adapter's lifetime and used as Glide's lifecycle owner, as the context for
     * starting activities, and as the HTTP observer's context.
     */
    private Activity activity;

    public MJDAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same holder and layout.
        return new MyHolder(parent, R.layout.item_mjd);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it names a slot rather than a shop: after an insert
        // above it, the same shop reports a different id.
        return position;
    }

    /**
     * Binds one MJDBean into ItemMjdBinding through the binding field inherited from
     * BaseRecyclerViewHolder.
     */
    private class MyHolder extends BaseRecyclerViewHolder<MJDBean, ItemMjdBinding> {
        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(final MJDBean positionData, final int position) {
            // A null entry leaves the recycled row as its previous bind left it, including images,
            // visibility and listeners.
            if (positionData != null) {
                //图片 数据
                binding.setDataMJD(positionData);

                RequestOptions requestOptionsImage = new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.icon_head_portrait);

                // the tag remembers the loaded URL so the same image is not reloaded on rebind
                if (!(IMAGE_HOST + positionData.getShop_logo()).equals(binding.headIv.getTag(R.id.head_iv))) {
                    // The tag is keyed by the view's own id. When a recycled row now holds a
                    // different shop, the strings differ and the new logo replaces the old one; a
                    // rebind of the same shop skips the load.
                    Glide.with(activity).load(IMAGE_HOST + positionData.getShop_logo()).apply(requestOptionsImage).into(binding.headIv);
                    binding.headIv.setTag(R.id.head_iv, IMAGE_HOST + positionData.getShop_logo());
                }

                // Only 0 and 1 are handled; any other value leaves both follow views as the
                // recycled row had them.
                if (positionData.getIs_focus() == 0) {
                    binding.ygzRelayout.setVisibility(View.GONE);
                    binding.gzRelayout.setVisibility(View.VISIBLE);
                } else if (positionData.getIs_focus() == 1) {
                    binding.ygzRelayout.setVisibility(View.VISIBLE);
                    binding.gzRelayout.setVisibility(View.GONE);
                }

                // Any nonzero value shows the badge, so 2 behaves like 1; the vouchers check below
                // follows the same rule.
                if (positionData.getFull_reduction() == 0) {
                    binding.subtractionIv.setVisibility(View.GONE);
                } else
                    binding.subtractionIv.setVisibility(View.VISIBLE);

                if (positionData.getVouchers() == 0) {
                    binding.juanIv.setVisibility(View.GONE);
                } else
                    binding.juanIv.setVisibility(View.VISIBLE);

                // Service thumbnails get rounded corners from GlideRoundTransform and a different
                // fallback drawable from the logo's.
                RequestOptions requestOptions = new RequestOptions()
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .transform(new GlideRoundTransform(activity, 5))
                        .error(R.mipmap.img_two_bi_one);


                // service_count picks how many of the three slots are shown. 0 hides the slot
                // container and shows style0 instead. 1 and 2 show that many slots, and any count
                // of 3 or more shows all three. For example, a count of 5 still reads only indices
                // 0 to 2. Each branch reads service_display_three up to index min(count, 3) - 1,
                // so the list must hold that many entries.
                if (positionData.getService_count() == 0) {
                    binding.styleAll.setVisibility(View.GONE);
                    binding.style0.setVisibility(View.VISIBLE);
                } else if (positionData.getService_count() == 1) {
                    binding.styleAll.setVisibility(View.VISIBLE);
                    binding.style0.setVisibility(View.GONE);
                    binding.style1.setVisibility(View.VISIBLE);
                    binding.style2.setVisibility(View.GONE);
                    binding.style3.setVisibility(View.GONE);
                    // Each slot uses the same URL tag check as the logo, with the slot view's id
                    // as key, while name and price text are set on every bind.
                    if (!(IMAGE_HOST + positionData.getService_display_three().get(0).getNail_image()).equals(binding.firstIv.getTag(R.id.first_iv))){
                        Glide.with(activity).load(IMAGE_HOST + positionData.getService_display_three().get(0).getNail_image()).apply(requestOptions).into(binding.firstIv);
                        binding.firstIv.setTag(R.id.first_iv, IMAGE_HOST + positionData.getService_display_three().get(0).getNail_image());
                    }
                    binding.firstNameTv.setText(positionData.getService_display_three().get(0).getService_name());
                    binding.firstPriceTv.setText(positionData.getService_display_three().get(0).getService_price());
                } else if (positionData.getService_count() == 2) {
                    binding.styleAll.setVisibility(View.VISIBLE);
                    binding.style0.setVisibility(View.GONE);
                    binding.style1.setVisibility(View.VISIBLE);
                    binding.style2.setVisibility(View.VISIBLE);
                    binding.style3.setVisibility(View.GONE);
                    if (!(IMAGE_HOST + positionData.getService_display_three().get(0).getNail_image()).equals(binding.firstIv.getTag(R.id.first_iv))){
                        Glide.with(activity).load(IMAGE_HOST + positionData.getService_display_three().get(0).getNail_image()).apply(requestOptions).into(binding.firstIv);
                        binding.firstIv.setTag(R.id.first_iv, IMAGE_HOST + positionData.getService_display_three().get(0).getNail_image());
                    }
                    binding.firstNameTv.setText(positionData.getService_display_three().get(0).getService_name());
                    binding.firstPriceTv.setText(positionData.getService_display_three().get(0).getService_price());

                    if (!(IMAGE_HOST + positionData.getService_display_three().get(1).getNail_image()).equals(binding.secondIv.getTag(R.id.second_iv))){
                        Glide.with(activity).load(IMAGE_HOST + positionData.getService_display_three().get(1).getNail_image()).apply(requestOptions).into(binding.secondIv);
                        binding.secondIv.setTag(R.id.second_iv, IMAGE_HOST + positionData.getService_display_three().get(1).getNail_image());
                    }
                    binding.secondNameTv.setText(positionData.getService_display_three().get(1).getService_name());
                    binding.secondPriceTv.setText(positionData.getService_display_three().get(1).getService_price());
                } else if (positionData.getService_count() >= 3) {
                    binding.styleAll.setVisibility(View.VISIBLE);
                    binding.style0.setVisibility(View.GONE);
                    binding.style1.setVisibility(View.VISIBLE);
                    binding.style2.setVisibility(View.VISIBLE);
                    binding.style3.setVisibility(View.VISIBLE);
                    if (!(IMAGE_HOST + positionData.getService_display_three().get(0).getNail_image()).equals(binding.firstIv.getTag(R.id.first_iv))){
                        Glide.with(activity).load(IMAGE_HOST + positionData.getService_display_three().get(0).getNail_image()).apply(requestOptions).into(binding.firstIv);
                        binding.firstIv.setTag(R.id.first_iv, IMAGE_HOST + positionData.getService_display_three().get(0).getNail_image());
                    }
                    binding.firstNameTv.setText(positionData.getService_display_three().get(0).getService_name());
                    binding.firstPriceTv.setText(positionData.getService_display_three().get(0).getService_price());

                    if (!(IMAGE_HOST + positionData.getService_display_three().get(1).getNail_image()).equals(binding.secondIv.getTag(R.id.second_iv))){
                        Glide.with(activity).load(IMAGE_HOST + positionData.getService_display_three().get(1).getNail_image()).apply(requestOptions).into(binding.secondIv);
                        binding.secondIv.setTag(R.id.second_iv, IMAGE_HOST + positionData.getService_display_three().get(1).getNail_image());
                    }

                    binding.secondNameTv.setText(positionData.getService_display_three().get(1).getService_name());
                    binding.secondPriceTv.setText(positionData.getService_display_three().get(1).getService_price());

                    if (!(IMAGE_HOST + positionData.getService_display_three().get(2).getNail_image()).equals(binding.thirdIv.getTag(R.id.third_iv))){
                        Glide.with(activity).load(IMAGE_HOST + positionData.getService_display_three().get(2).getNail_image()).apply(requestOptions).into(binding.thirdIv);
                        binding.thirdIv.setTag(R.id.third_iv, IMAGE_HOST + positionData.getService_display_three().get(2).getNail_image());
                    }
                    binding.thirdNameTv.setText(positionData.getService_display_three().get(2).getService_name());
                    binding.thirdPriceTv.setText(positionData.getService_display_three().get(2).getService_price());
                }

                // Listeners are recreated on every bind and capture this bean, so a recycled row
                // opens the current shop's services. The first slot listens on its image only,
                // while slots two and three listen on their whole containers.
                binding.firstIv.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("id", positionData.getService_display_three().get(0).getId());
                        // The service id travels under the "id" extra, which
                        // ProductDetailsActivity reads through BarUtils' launch helper.
                        BarUtils.startActivityByIntentData(activity, ProductDetailsActivity.class, intent);
                    }
                });

                binding.style2.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("id", positionData.getService_display_three().get(1).getId());
                        BarUtils.startActivityByIntentData(activity, ProductDetailsActivity.class, intent);
                    }
                });

                binding.style3.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("id", positionData.getService_display_three().get(2).getId());
                        BarUtils.startActivityByIntentData(activity, ProductDetailsActivity.class, intent);
                    }
                });

                binding.gzRelayout.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Utils.isLogin runs first, and Constants.token is read afterwards, at
                        // click time, so the request goes out only when a token exists then.
                        Utils.isLogin(activity);
                        if (!Constants.token.equals("")) {
                            guanzhu(positionData);
                        }
                    }
                });

                // Both follow views call the same toggle; which way the count moves is decided in
                // onSuccess from the views' visibility, not from which view was clicked.
                binding.ygzRelayout.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Utils.isLogin(activity);
                        if (!Constants.token.equals("")) {
                            guanzhu(positionData);
                        }
                    }
                });
            }
        }

        // toggles following the shop and updates the fan count shown in the item
        private void guanzhu(final MJDBean positionData) {
            // The request runs on the io scheduler, and the observer runs on the main thread, so
            // it can touch the views directly.
            HttpClient.Builder.getMJYJServer().getGuanzhuData(Constants.token, positionData.getShop_id(), "2").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserverHttp<Object>(activity, false) {
                        @Override
                        public void onSuccess(Object o) {
                            // This is an identity comparison with the bean currently bound. The
                            // callback captured positionData at click time, and scrolling may
                            // rebind the row before the reply arrives.
                            if (binding.getDataMJD() != positionData) {
                                // The row now shows another shop, so only the bean is updated.
                                positionData.setIs_focus(positionData.getIs_focus() == 1 ? 0 : 1);
                                return;
                            }
                            // Drops the last two characters, the fan suffix, and parses what
                            // remains: "12粉丝" gives "12", then 12, and 11 or 13 is written back
                            // with the suffix. The text must be digits followed by exactly those
                            // two characters.
                            String fan = binding.fansTv.getText().subSequence(0, binding.fansTv.getText().length() - 2).toString();
                            int Fans = Integer.valueOf(fan);
                            // A GONE follow view means the row currently shows the followed state,
                            // so this reply is treated as an unfollow: the count goes down by one
                            // and is_focus becomes 0. The else branch does the reverse.
                            if (binding.gzRelayout.getVisibility() == View.GONE) {
                                binding.ygzRelayout.setVisibility(View.GONE);
                                binding.gzRelayout.setVisibility(View.VISIBLE);
                                binding.fansTv.setText(String.valueOf(Fans - 1) + "粉丝");
                                positionData.setIs_focus(0);
                            } else {
                                binding.ygzRelayout.setVisibility(View.VISIBLE);
                                binding.gzRelayout.setVisibility(View.GONE);
                                binding.fansTv.setText(String.valueOf(Fans + 1) + "粉丝");
                                positionData.setIs_focus(1);
                            }
                        }

                        @Override
                        public void onNext(HttpResponse<Object> response) {
                            // A non-empty server message is toasted before the response is handed
                            // to the base observer's onNext.
                            if (!response.getMessage().equals("")) {
                                ToastUtil.showToast(response.getMessage());
                            }
                            super.onNext(response);
                        }
                    });
        }
    }
}
