/*
 * Binds article rows for a RecyclerView list. Each row shows the writer's avatar, then either one
 * large image or a grid of images, then share and delete icons. A single holder type handles every
 * row, and its bind method picks the image layout. The bind also collects the row's full image
 * URLs into a list that the image click handlers pass to the big-image viewer, and it wires the
 * share and delete actions. The type given at construction decides whether delete icons appear. A
 * successful delete removes the article from the adapter data and refreshes the whole list.
 */
package com.gartetia.mjyj.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.ZBDataBean;
import com.gartetia.mjyj.databinding.ItemZbTypeTwoBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.ViewBigImageActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ZBBaseAdapter extends BaseRecyclerViewAdapter<ZBDataBean.DataBean> {

    /**
     * Used for Glide loads and for starting activities. Sharing casts it to Activity, so the
     * context must be an Activity or a share tap throws ClassCastException.
     */
    private Context context;
    /**
     * Zero hides every row's delete icon; any other value shows it.
     */
    private int type = 0;

    public ZBBaseAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so after a delete shifts the list, an id stays with the position
        // rather than with the article.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, so every row inflates the same layout.
        return new TwoHolder(parent, R.layout.item_zb_type_two);
    }

    /**
     * Shared by all rows: each bind that shows the grid replaces it with a new adapter for that
     * row's images.
     */
    ArticleAdapter mtmsAdapter;


    private class TwoHolder extends BaseRecyclerViewHolder<ZBDataBean.DataBean, ItemZbTypeTwoBinding> {

        /**
         * The second argument is the layout resource handed to the base holder, whatever its name
         * says.
         */
        TwoHolder(ViewGroup parent, int title) {
            super(parent, title);
        }


        @Override
        public void onBindViewHolder(final ZBDataBean.DataBean listBean, final int position) {
            if (listBean != null) {
                binding.setZbData(listBean);
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .error(R.mipmap.icon_head_portrait);

                RequestOptions options1 = new RequestOptions()
                        .centerCrop()
                        .error(R.mipmap.img_two_bi_two);

                if (listBean.getWriterMsg() != null) {
                    // The full avatar URL is cached in the view's tag, so a recycled holder
                    // already showing this avatar skips a second Glide load; rebinding the same
                    // row compares equal and does nothing.
                    if (!(Constants.IMG_URL + listBean.getWriterMsg().getAvator()).equals(binding.headCiv.getTag(R.id.head_iv))) {
                        Glide.with(context).load(Constants.IMG_URL + listBean.getWriterMsg().getAvator()).apply(options).into(binding.headCiv);
                        binding.headCiv.setTag(R.id.head_iv, Constants.IMG_URL + listBean.getWriterMsg().getAvator());
                    }
                } else {
                    // With no writer data, any pending load is cancelled, the default portrait is
                    // shown and the tag is cleared so the next real avatar is not skipped.
                    Glide.with(context).clear(binding.headCiv);
                    binding.headCiv.setImageResource(R.mipmap.icon_head_portrait);
                    binding.headCiv.setTag(R.id.head_iv, null);
                }

                // Full URLs of this row's images in list order, captured by the click handlers
                // below.
                final ArrayList<String> path_list = new ArrayList<>();
                // An empty first-image field lets the image list decide: exactly one image uses
                // the single view, and any other count, zero included, uses the grid.
                if (TextUtils.isEmpty(listBean.getArticle_image_first())) {
                    if (listBean.getImgs().size() == 1) {
                        binding.myGridview.setVisibility(View.GONE);
                        binding.newsImg.setVisibility(View.VISIBLE);

                        if (!(Constants.IMG_URL + listBean.getImgs().get(0)).equals(binding.newsImg.getTag(R.id.news_img))) {
                            Glide.with(context).load(Constants.IMG_URL + listBean.getImgs().get(0)).apply(options1).into(binding.newsImg);
                            binding.newsImg.setTag(R.id.news_img, Constants.IMG_URL + listBean.getImgs().get(0));
                        }
                        path_list.add(Constants.IMG_URL + listBean.getImgs().get(0));

                    } else {
                        mtmsAdapter = new ArticleAdapter(listBean.getImgs(), context);
                        binding.myGridview.setVisibility(View.VISIBLE);
                        binding.newsImg.setVisibility(View.GONE);
                        binding.myGridview.setAdapter(mtmsAdapter);

                        for (String str : listBean.getImgs()) {
                            path_list.add(Constants.IMG_URL + str);
                        }
                    }
                } else {
                    // When a first image is set it takes precedence over the list, and only that
                    // one URL is shown and passed on.
                    binding.myGridview.setVisibility(View.GONE);
                    binding.newsImg.setVisibility(View.VISIBLE);

                    if (!(Constants.IMG_URL + listBean.getArticle_image_first()).equals(binding.newsImg.getTag(R.id.news_img))) {
                        Glide.with(context).load(Constants.IMG_URL + listBean.getArticle_image_first()).apply(options1).into(binding.newsImg);
                        binding.newsImg.setTag(R.id.news_img, Constants.IMG_URL + listBean.getArticle_image_first());
                    }
                    path_list.add(Constants.IMG_URL + listBean.getArticle_image_first());
                }

                // Opens the viewer with index 0 under "code" and this row's URL list.
                binding.newsImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bdl = new Bundle();
                        bdl.putInt("selet", Constants.ACTIVITY_LISTIEN_HISTORY);
                        bdl.putInt("code", 0);
                        bdl.putStringArrayList("imageuri", path_list);
                        Intent intent = new Intent(context, ViewBigImageActivity.class);
                        intent.putExtras(bdl);
                        context.startActivity(intent);
                    }
                });

                // The tapped grid position goes under "code" with the same URL list; tapping the
                // third cell passes 2.
                binding.myGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle bdl = new Bundle();
                        bdl.putInt("selet", Constants.ACTIVITY_LISTIEN_HISTORY);
                        bdl.putInt("code", position);
                        bdl.putStringArrayList("imageuri", path_list);
                        Intent intent = new Intent(context, ViewBigImageActivity.class);
                        intent.putExtras(bdl);
                        context.startActivity(intent);
                    }
                });

                binding.shareIv.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The share link is the server base plus the article id as a query, so id
                        // 42 ends in ?article_id=42.
                        String url = Constants.IMG_URL + "/shareArticle?article_id=" + listBean.getArticle_id();
                        Utils.share((Activity) context, listBean.getArticle_title(), url);
                    }
                });

                if (type == 0) {
                    binding.deleteIv.setVisibility(View.GONE);
                } else {
                    binding.deleteIv.setVisibility(View.VISIBLE);
                }

                // The listener is attached even when the icon is hidden, so only visibility keeps
                // type 0 rows from deleting.
                binding.deleteIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the token, presenter type, presenter id and article id. The
                        // request runs on the IO scheduler and its result arrives on the main
                        // thread, where toasting and changing adapter data are allowed.
                        HttpClient.Builder.getMJYJServer().delMyArticleAPI(Constants.token, listBean.getPresenter_type(), listBean.getPresenter_id(), listBean.getArticle_id())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<JsonObject>() {
                                    @Override
                                    public void call(JsonObject jsonObject) {
                                        // The server's msg text is logged and shown as a toast
                                        // before the row is removed.
                                        Log.e("TAG", "call: " + jsonObject.get("msg").getAsString());
                                        ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                        // Removes the row holding this article, if it is still
                                        // in the list. The full refresh rebinds every row.
                                        int index = data.indexOf(listBean);
                                        if (index >= 0) {
                                            data.remove(index);
                                            notifyDataSetChanged();
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    // A failure shows a toast and leaves the list as it was.
                                    @Override
                                    public void call(Throwable throwable) {
                                        ToastUtil.showToast("删除失败");
                                    }
                                });
                    }
                });
            }
        }
    }
}
