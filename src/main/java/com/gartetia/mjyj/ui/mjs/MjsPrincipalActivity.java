/*
 * Shows one artist's page: profile fields plus a two-column, paged list of works loaded through
 * ImpGetMjsQxDataModel for the artist_id taken from the launching intent. Paging state lives in
 * page and maxPage. A refresh clears page, load-more increments it, and the Event subscriber
 * overwrites both from each MjsArtistFocusBean posted on the default EventBus, enabling or
 * disabling load-more. Two popups share mPopupWindow: a level description and an edit box whose
 * confirm calls editArtistInfo. Clicks on gzRelayout or ygzRelayout call guanzhu, which swaps the
 * two layouts and adjusts fansTv locally.
 */
package com.gartetia.mjyj.ui.mjs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MjsQxAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.MJSQXBean;
import com.gartetia.mjyj.bean.MjsArtistFocusBean;
import com.gartetia.mjyj.databinding.ActivityMjsPrincipalBinding;
import com.gartetia.mjyj.databinding.LevenPopBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.mjs.ImpModel.ImpGetMjsQxDataModel;
import com.gartetia.mjyj.utils.GridSpacingItemDecoration;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.MyGridLayoutManger;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MjsPrincipalActivity extends BaseActivity<ActivityMjsPrincipalBinding> {

    private Toolbar toolbar;
    private MjsQxAdapter adapter;
    /**
     * Not read or written anywhere in this class; list contents are handled by the adapter and the
     * model.
     */
    private List<MJSQXBean.NailsBean.DataBean> mLists=new ArrayList<>();
    /**
     * Current page as a string; an empty value is sent as is to the model and is not incremented
     * by load-more.
     */
    private String page="";
    private String maxPage="";
    private String flag="";
    private String artist_id;
    /**
     * Holds whichever popup was shown last, so the confirm and cancel handlers dismiss that one;
     * the level popup's cancel also resets it to null.
     */
    private PopupWindow mPopupWindow=null;
    private View contentView;
    LevenPopBinding levenPopBinding;
    private View uptateView;
    TextView cancel;
    TextView confirm;
    EditText content_et;

    private ImpGetMjsQxDataModel iGetMjsQxDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjs_principal);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setTitleShow(false);
        // The loading state lasts only until showContentView at the end of init, not until the
        // data arrives.
        showLoading();
        init();
        EventBus.getDefault().register(this);
    }

    private void init() {
        artist_id=getIntent().getStringExtra("artist_id");//美甲师id
        MyGridLayoutManger gridLayoutManager=new MyGridLayoutManger(this,2);
        bindingView.mjsRecycler.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((SimpleItemAnimator)bindingView.mjsRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Two columns to match the grid span set above, with spacing from Utils.IntervalWidth.
        bindingView.mjsRecycler.addItemDecoration(new GridSpacingItemDecoration(2, Utils.IntervalWidth(this),false));
        adapter=new MjsQxAdapter(this);
        adapter.setHasStableIds(true);
        bindingView.mjsRecycler.setAdapter(adapter);
        bindingView.mjsRecycler.setEmptyView(bindingView.emptyView);
        //等级框
        levenPopBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.leven_pop, null, false);
        contentView = levenPopBinding.getRoot();
        uptateView = LayoutInflater.from(this).inflate(R.layout.update_info_pop, null, false);
        cancel =  uptateView.findViewById(R.id.cancel);
        confirm = uptateView.findViewById(R.id.confirm);
        content_et = uptateView.findViewById(R.id.content_et);
        //修改美甲师感言
        confirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The popup is dismissed right after the request is started, without waiting for
                // the reply.
                editArtistInfo();
                mPopupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // With no artist_id in the intent, no initial load happens, though refresh and load-more
        // can still call loadData.
        if(artist_id!=null){
            loadData();
        }
        bindingView.gzRelayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Utils.isLogin(MjsPrincipalActivity.this);
                // Utils.isLogin runs first, and guanzhu is called only if Constants.token is then
                // non-empty.
                if(!Constants.token.equals("")){
                    guanzhu();
                }
            }
        });
        bindingView.ygzRelayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Utils.isLogin(MjsPrincipalActivity.this);
                if(!Constants.token.equals("")){
                    guanzhu();
                }
            }
        });
        // TextUtils.equals accepts null, so the edit popup is wired only when artist_id matches
        // Constants.artist_id, including the case where both are null.
        if(TextUtils.equals(artist_id,Constants.artist_id)){
            bindingView.contentEt.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    mPopupWindow=PopUtils.showPopwindow(uptateView, Gravity.CENTER,MjsPrincipalActivity.this, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);//自定义pop框
                }
            });
        }

        adapter.setOnItemClickListener(new  OnItemClickListener<MjsArtistFocusBean.NailsBean.DataBean>() {
            @Override
            public void onClick(MjsArtistFocusBean.NailsBean.DataBean data, int index) {
                Intent intent=new Intent(MjsPrincipalActivity.this,MjsDetailActivity.class);
                intent.putExtra("nail_id",data.getNail_id());
                startActivity(intent);
            }
        });
        bindingView.levelTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //弹出框
                if(bindingView.levelTv.getText().equals("高级")){
                    levenPopBinding.title.setText("高级美甲师");
                    levenPopBinding.content.setText(R.string.leven_3);
                }else  if(bindingView.levelTv.getText().equals("中级")){
                    levenPopBinding.title.setText("中级美甲师");
                    levenPopBinding.content.setText(R.string.leven_2);
                }else{
                    levenPopBinding.title.setText("初级美甲师");
                    levenPopBinding.content.setText(R.string.leven_1);
                }
                mPopupWindow=PopUtils.showPopwindow(contentView, Gravity.CENTER,MjsPrincipalActivity.this, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);//自定义pop框
            }
        });
        levenPopBinding.cancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mPopupWindow.dismiss();
                mPopupWindow=null;
            }
        });
        //刷新与加载
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing page makes the next request go out with an empty page, and Event then
                // stores the page the reply reports.
                page="";
                loadData();
                // The header closes after 1000 ms whether or not the request has returned.
                refreshlayout.finishRefresh(1000);
            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page "2" becomes "3" before loading. An empty page is not incremented
                // and is sent again unchanged.
                if(page!=null&&!page.equals("")){
                    int num=Integer.valueOf(page)+1;
                    page=String.valueOf(num);
                }
                loadData();
                // Like the refresh, the footer closes after a fixed 1000 ms delay.
                refreshlayout.finishLoadMore(1000);
            }
        });
        bindingView.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        showContentView();
    }

    private void editArtistInfo() {
        // A reply with code "1" means success and reloads the list. The message is toasted either
        // way, and network errors show a short error toast.
        HttpClient.Builder.getMJYJServer().getEditArtistInfoAPI(Constants.token,content_et.getText().toString(),artist_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject s) {
                if(s.get("code").getAsString().equals("1")){
                    bindingView.refreshLayout.autoRefresh();
                }
                ToastUtil.showToast(s.get("msg").getAsString());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtil.showToast("网络错误");
            }
        });
    }

    /**
     * Sends the current token, artist_id and the fixed argument "1", then updates the UI only from
     * local state instead of reading it from the reply.
     */
    private void guanzhu() {
        String token= Constants.token;
        HttpClient.Builder.getMJYJServer().getGuanzhuData(token,artist_id,"1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<Object>(this,false) {
            @Override
            public void onSuccess(Object o) {
                // Reads the whole fansTv text and parses it as an int.
                String fan=bindingView.fansTv.getText().subSequence(0,bindingView.fansTv.getText().length()).toString();
                int Fans=Integer.valueOf(fan);
                // If gzRelayout is hidden, ygzRelayout is showing, so the layouts swap and the
                // count drops by one. Example: "12" becomes "11". Otherwise it rises by one, so
                // "12" becomes "13".
                if(bindingView.gzRelayout.getVisibility()==View.GONE){
                    bindingView.ygzRelayout.setVisibility(View.GONE);
                    bindingView.gzRelayout.setVisibility(View.VISIBLE);

                    bindingView.fansTv.setText(String.valueOf(Fans-1));

                }else {
                    bindingView.ygzRelayout.setVisibility(View.VISIBLE);
                    bindingView.gzRelayout.setVisibility(View.GONE);

                    bindingView.fansTv.setText(String.valueOf(Fans+1));
                }
            }

            @Override
            public void onNext(HttpResponse<Object> stringHttpResponse) {
                // A non-empty message is toasted before the response is handed on to
                // BaseObserverHttp.
                if(!stringHttpResponse.getMessage().equals("")){
                    ToastUtil.showToast(stringHttpResponse.getMessage());
                }
                super.onNext(stringHttpResponse);
            }
        });
    }

    /**
     * Runs on the main thread for every MjsArtistFocusBean posted on the default bus while this
     * activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MjsArtistFocusBean mjsqxBean){
        page=mjsqxBean.getNails().getCurrent_page();
        maxPage=mjsqxBean.getNails().getLast_page();
        // If either value is null, load-more keeps its previous setting. Example: current "3" with
        // last "3" disables it, and current "2" with last "5" enables it.
        if(page!=null&&maxPage!=null){
            if(page.equals(maxPage)){
                bindingView.refreshLayout.setEnableLoadMore(false);//禁止加载
            }else{
                bindingView.refreshLayout.setEnableLoadMore(true);
            }
        }
    }

    private void loadData() {
        // A new model is built on every load and given the adapter and binding so it can fill the
        // list itself. The second argument is always "8".
        iGetMjsQxDataModel=new ImpGetMjsQxDataModel(this,adapter,bindingView);
        iGetMjsQxDataModel.getMjsData(artist_id,"8",Constants.token,page);
    }

    @Override
    public void onDestroy() {
        // The check avoids unregistering when registration has not happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
