/*
 * Loads one artist's detail data, fills the profile views of an ActivityMjsPrincipalBinding from
 * it, and puts the returned page of list items into a MjsQxAdapter. The request runs on an IO
 * thread, and onSuccess runs on the main thread. It first fills the header through setdata, which
 * also posts the bean on the default EventBus. Then, only when the list's current_page is
 * non-empty, it records the page in num and passes the items to addAdapterData.
 */
package com.gartetia.mjyj.model.mjs.ImpModel;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MjsQxAdapter;
import com.gartetia.mjyj.bean.MjsArtistFocusBean;
import com.gartetia.mjyj.databinding.ActivityMjsPrincipalBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.mjs.IModel.IGetMjsQxDataModel;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImpGetMjsQxDataModel implements IGetMjsQxDataModel {
    private Context context;
    private MjsQxAdapter mjsBaseAdapter;
    private List<MjsArtistFocusBean.NailsBean.DataBean> mLists = new ArrayList<>();
    private MjsArtistFocusBean mjsArtistFocusBean;
    /**
     * Page string of the last response that carried a current_page; starts empty.
     */
    private   String   num="";
    private ActivityMjsPrincipalBinding bindingView;
    public ImpGetMjsQxDataModel(Context context, MjsQxAdapter mjsBaseAdapter, ActivityMjsPrincipalBinding bindingView) {
        this.context = context;
        this.mjsBaseAdapter = mjsBaseAdapter;
        this.bindingView = bindingView;
    }

    @Override
    public void getMjsData(String artist_id, String page_size, String token, String page) {

        HttpClient.Builder.getMJYJServer().getArtistFocus(artist_id, page_size, token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MjsArtistFocusBean>(context, false) {
                    @Override
                    public void onSuccess(MjsArtistFocusBean mjsBean) {

                        if (mjsBean != null) {

                            // The header is filled before the current_page check, so it updates
                            // even when the list part is skipped.
                            mjsArtistFocusBean = mjsBean;
                            setdata(mjsBean);
                            if (mjsBean.getNails().getCurrent_page()!=null&&!mjsBean.getNails().getCurrent_page().equals("")){
                                    // num is set before addAdapterData runs, so the clear check
                                    // there sees this request's page: a page of "2" appends, while
                                    // an empty page string clears first.
                                    num=page;
                                    mLists = mjsBean.getNails().getData();

                                    addAdapterData(mLists);
                            }

                        }
                    }

                });
    }

    private void setdata(MjsArtistFocusBean mjsBean) {

        // Levels 1, 2 and 3 pick a label and a badge background; any other level leaves both as
        // they were.
        if (mjsBean.getArtist_level()==1){
            bindingView.levelTv.setText("初级");
            bindingView.levelRe.setBackground(context.getResources().getDrawable((R.drawable.shape_level_bule)));
        }else if (mjsBean.getArtist_level()==2){
            bindingView.levelTv.setText("中级");
            bindingView.levelRe.setBackground(context.getResources().getDrawable((R.drawable.shape_level_orange)));
        }else if (mjsBean.getArtist_level()==3){
            bindingView.levelTv.setText("高级");
            bindingView.levelRe.setBackground(context.getResources().getDrawable((R.drawable.shape_level_red)));
        }
        // The shop name is hidden when the server sends that fixed no-shop text, otherwise it is
        // shown in parentheses.
        if (mjsBean.getArtist_shop_name().equals("没有加入任何店铺")) {
            bindingView.shopName.setVisibility(View.GONE);
        } else {
            bindingView.shopName.setVisibility(View.VISIBLE);
            bindingView.shopName.setText("(" + mjsBean.getArtist_shop_name() + ")");
        }
        bindingView.fansTv.setText(mjsBean.getFocus_cout());
        bindingView.nameTv.setText(mjsBean.getArtist_name());
        bindingView.idTv.setText(mjsBean.getArtist_id());
        bindingView.contentEt.setText(mjsBean.getArtist_info());
        bindingView.serviceNum.setText(mjsBean.getShop_service_count());
        // The star bar shows the artist level as a float, so level 2 shows 2.0 stars, and touch is
        // turned off so it is display-only.
        bindingView.commentGrade.setStarMark(Float.valueOf(mjsBean.getArtist_level()));
        bindingView.commentGrade.changeTouchEvent(false);

        // An is_focus of "0" shows gzRelayout; any other value shows ygzRelayout instead.
        if (mjsBean.getIs_focus().equals("0")) {
            bindingView.gzRelayout.setVisibility(View.VISIBLE);
            bindingView.ygzRelayout.setVisibility(View.GONE);
        } else {
            bindingView.gzRelayout.setVisibility(View.GONE);
            bindingView.ygzRelayout.setVisibility(View.VISIBLE);
        }

        // The avatar is cropped to a circle at 70 by 70 pixels and falls back to the default head
        // icon if loading fails.
        RequestOptions options = new RequestOptions()
                .centerCrop().circleCrop()
                .skipMemoryCache(false)
                .dontAnimate()
                .override(70, 70)
                .error(R.mipmap.icon_head_portrait);
        // Both image paths from the server are relative and are appended to a fixed image-server
        // base.
        Glide.with(context)
                .load("http://img.example:7777" + mjsBean.getArtist_avator())
                .apply(options)
                .into(bindingView.headIv);

        RequestOptions options1 = new RequestOptions()
                .centerCrop();
        Glide.with(context)
                .load("http://img.example:7777" + mjsBean.getArtist_cover())
                .apply(options1)
                .into(bindingView.bjIv);

        // Posts the whole bean, so any EventBus subscriber for MjsArtistFocusBean gets the same
        // data.
        EventBus.getDefault().post(mjsBean);

    }

    private void addAdapterData(List<MjsArtistFocusBean.NailsBean.DataBean> mLists) {

        if (mjsBaseAdapter == null) {

            mjsBaseAdapter = new MjsQxAdapter(context);
        }
        // Rows are cleared only while num is empty, so pages with a non-empty page string are
        // appended to what the adapter already shows.
        if (num.equals("")){
            mjsBaseAdapter.clear();
        }

        mjsBaseAdapter.addAll(mLists);

        mjsBaseAdapter.notifyDataSetChanged();
    }
}
