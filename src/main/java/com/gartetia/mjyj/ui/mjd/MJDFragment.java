/*
 * Shows a paged list of shops fetched from the server using the saved location, area code, a sort
 * code and a page number, and lets the user reorder it through a drop-down of two option sets. A
 * request is sent on first load, on resume, on pull-to-refresh, on load-more, on picking a sort
 * option and on return from a shop's page. Each path first sets the shared fields page,
 * search_type and list_data and then calls data(), whose callback rebuilds the adapter from
 * list_data. Isfreshen records which option set the shared popup list holds, so item clicks know
 * which code array to read.
 */
package com.gartetia.mjyj.ui.mjd;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MJDAdapter;
import com.gartetia.mjyj.adapter.SortAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.MJDBean;
import com.gartetia.mjyj.databinding.FooterItemMtBinding;
import com.gartetia.mjyj.databinding.FragmentMjdBinding;
import com.gartetia.mjyj.databinding.PopuplayoutZnpxBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mt.SearchActivity;
import com.gartetia.mjyj.ui.wd.mjd.MJDCertificationActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MJDFragment extends BaseFragment<FragmentMjdBinding> {

    private View mFooterView;
    private FooterItemMtBinding mFooterBinding;
    PopuplayoutZnpxBinding popuplayoutZnpxBinding;
    private PopupWindow mPopWindow;
    private SortAdapter adapter;
    MJDAdapter mjdAdapter;
    /**
     * Parallel arrays: the label at index i is shown on the tab and the code at the same index is
     * sent as search_type, so picking index 1 of the first set sends "2" and index 1 of the second
     * set sends "6".
     */
    private String[] znpx={"款式优先","销量优先","人气优先","好评优先"};
    private String[] fjmd={"100米","500米","1000米","1500米"};
    private String[] znpx_px={"1","2","3","4"};
    private String[] fjmd_px={"5","6","7","8"};
    private int typeId=-1;
    private View popuView;
    private ArrayList<String> list = new ArrayList<>();
    private List<MJDBean> list_data=new ArrayList<>();
    /**
     * Sort code "0" is sent on first load and restored by refresh and onResume, which also put the
     * tab labels back to their defaults.
     */
    private String search_type="0";
    private String page_size="";
    /**
     * Page numbers start at 1; every path that resets the list sets this back to 1 so onSuccess
     * replaces list_data instead of appending.
     */
    private int page=1;

    /**
     * Null until the popup is first opened, then true while the popup list holds the first option
     * set and false for the second; the popup list is empty before that, so no item click can read
     * it while null.
     */
    Boolean Isfreshen;
    /**
     * Filled from each response's total and compared against page by load-more to decide when to
     * stop.
     */
    private int page_max;
    /**
     * Request code for the shop page; onActivityResult reloads on it whatever the result code.
     */
    private static final  int REQUSET_SUCCESS = 1;

    @Override
    public int setContent() {
        return R.layout.fragment_mjd;
    }

    /**
     * Set in onActivityCreated just before the first loadData, so earlier calls from the base
     * class return without touching views that are not yet bound.
     */
    protected boolean isPrepair=false;

    @Override
    protected void loadData() {
        if (!isPrepair || !mIsVisible) {
            return;
        }
        list_data.clear();
        // The certification entry ckxqRe is hidden when Utils.isWho("3") holds and shown
        // otherwise.
        if (Utils.isWho("3")){
            bindingView.ckxqRe.setVisibility(View.GONE);
        }else {
            bindingView.ckxqRe.setVisibility(View.VISIBLE);
        }
        data();
        // The request has already been sent at this point, so an empty area code only adds a
        // toast.
        if (Constants.area_code.equals("")){
            ToastUtil.showToast("定位失败");
        }

    }
    private Dialog dialog = null;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the popup binding must exist before initPopu reads its root, and init
        // must create mjdAdapter before loadData, because the response callback writes into it.
        showLoading();
        popuplayoutZnpxBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.popuplayout_znpx, null, false);
        isPrepair=true;
        initPopu();
        init();
        loadData();
        showContentView();
        addClickEvent();
    }
    private String nail_id;
    private String latitude;
    private String longitude;
    private String local_city;
    private void data() {
        // The page is captured at send time, so a later load-more that changes page cannot make a
        // page-1 response append instead of replace.
        final int requestPage=page;
        HttpClient.Builder.getMJYJServer().getMjdData(nail_id,Constants.token,String.valueOf(Constants.getLongitude),String.valueOf(Constants.getLatitude),Constants.area_code,search_type,page_size,page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<List<MJDBean>>(getActivity(),false) {
            @Override
            public void onSuccess(List<MJDBean> mjdBeans) {
                // Each page is appended to list_data and the adapter is refilled with the whole
                // list. A page-1 response replaces list_data instead of appending to it. A
                // null body empties the screen but leaves list_data as is.
                if (mjdBeans!=null){
                    if (requestPage==1){
                        list_data.clear();
                    }
                    list_data.addAll(mjdBeans);
                    mjdAdapter.clear();
                    mjdAdapter.addAll(list_data);
                    mjdAdapter.notifyDataSetChanged();
                }else {
                    mjdAdapter.clear();
                    mjdAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(HttpResponse<List<MJDBean>> response) {
                super.onNext(response);
                // The total is stored before the base class's onSuccess path runs; code 10004
                // shows a re-login toast and calls Utils.exit.
                page_max=response.getTotal();
                if (response.getCode()==10004){
                    ToastUtil.showToast("请重新登录");
                    Utils.exit(getActivity());
                }
            }
        });
    }

    private void init() {
        // Change animations are turned off so rebuilding the whole list on every response does not
        // flash each row.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) bindingView.mjdListview.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bindingView.mjdListview.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mjdAdapter = new MJDAdapter(getActivity());
        mjdAdapter.setHasStableIds(true);
        mjdAdapter.setOnItemClickListener(new OnItemClickListener<MJDBean>() {
            @Override
            public void onClick(MJDBean dataBean, int position) {
                Intent intent = new Intent(getActivity(), MjdPrincipalActivity.class);
                intent.putExtra("shop_id",dataBean.getShop_id());
                // Started for a result so that coming back from the shop page reloads page 1
                // through onActivityResult.
                startActivityForResult(intent,REQUSET_SUCCESS);
            }
        });
        bindingView.mjdListview.setAdapter(mjdAdapter);
        bindingView.mjdListview.setEmptyView(bindingView.emptyView);
    }

    private void initPopu() {
        popuView = popuplayoutZnpxBinding.getRoot();
        // The adapter shares the list field, so popupwindow only refills that list and notifies
        // this adapter.
        adapter = new SortAdapter(list, getActivity());
        popuplayoutZnpxBinding.znpxList.setAdapter(adapter);

    }

    private void addClickEvent() {
        bindingView.searchLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BarUtils.startActivity(getActivity(),SearchActivity.class);
            }
        });

        // Both tabs highlight themselves and open the same popup; the flag picks which option set
        // it shows.
        bindingView.znpxRelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    bindingView.znpxIv.setImageResource(R.mipmap.px_red);
                    bindingView.znpxTv.setTextColor(CommonUtils.getColor(R.color.red_tab));
                popupwindow(true);
            }
        });
        bindingView.fjmdRelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.fjmdIv.setImageResource(R.mipmap.px_red);
                bindingView.fjmdTv.setTextColor(CommonUtils.getColor(R.color.red_tab));
                popupwindow(false);
            }
        });
        bindingView.ckxqRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // After Utils.isLogin the certification screen opens only if a non-empty token is
                // held.
                Utils.isLogin(getActivity());
                if (!Constants.token.equals("")){
                    BarUtils.startActivity(getActivity(), MJDCertificationActivity.class);
                }
            }
        });
        popuplayoutZnpxBinding.znpxList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Isfreshen){
                    adapter.setZnpxPosition(position);
                    search_type=znpx_px[position];
                    bindingView.znpxTv.setText(znpx[position]);
                }else {
                    adapter.setFjmdPosition(position);
                    search_type=fjmd_px[position];
                    bindingView.fjmdTv.setText(fjmd[position]);
                }
                // Picking an option restarts from page 1 and clears the no-more-data state so
                // load-more works again; dismissing the popup then resets both tab colours through
                // onDismiss.
                page=1;
                bindingView.refreshLayout.setNoMoreData(false);
                list_data.clear();
                data();
                adapter.notifyDataSetChanged();
                mPopWindow.dismiss();
            }
        });

        //刷新
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 1000 ms delay the refresh resets page, sort code and labels and sends
                // the request; the refresh indicator is finished as soon as the request starts,
                // not when it returns.
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        list_data.clear();
                        search_type="0";
                        bindingView.znpxTv.setText("智能排序");
                        bindingView.fjmdTv.setText("附近美店");
                        data();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.setNoMoreData(false);
                    }
                },1000);
            }
        });

        //加载
        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page is raised before the check, so with page_max 3 a load-more at page
                        // 3 makes page 4, which exceeds 3 and ends paging without a request.
                        page++;
                        if (page>page_max){
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            data();
                            bindingView.refreshLayout.finishLoadMore();
                        }
                    }
                },1000);
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Every time the fragment resumes, the list is reloaded from page 1 with the default sort,
        // the same way a refresh does but with no delay.
        page=1;
        list_data.clear();
        search_type="0";
        bindingView.znpxTv.setText("智能排序");
        bindingView.fjmdTv.setText("附近美店");
        data();
    }
    private void popupwindow(Boolean isZnpx) {

        // The popup list is refilled only when the requested set differs from the one held, so
        // opening the same tab twice keeps the list and its selection.
        if (Isfreshen!=isZnpx || Isfreshen==null){
            list.clear();
            if (isZnpx){
                for (int i = 0; i < znpx.length; i++) {
                    list.add(znpx[i]);
                }
            }else {
                for (int i = 0; i < znpx.length; i++) {
                    list.add(fjmd[i]);
                }
            }
            Isfreshen=isZnpx;
            adapter.notifyDataSetChanged();
        }



        // A new window is built on each open and always anchored under znpxRelayout, whichever tab
        // was pressed.
        mPopWindow = new PopupWindow(popuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setContentView(popuView);
        mPopWindow.setAnimationStyle(R.style.style_pop_animation);

        mPopWindow.showAsDropDown(bindingView.znpxRelayout, 0, 0, 0);

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dropping the reference and returning both tab icons and texts to their plain
                // state happens for any dismissal, whether by item pick or by touching outside.
                mPopWindow = null;
                bindingView.fjmdIv.setImageResource(R.mipmap.px);
                bindingView.fjmdTv.setTextColor(CommonUtils.getColor(R.color.black));
                bindingView.znpxIv.setImageResource(R.mipmap.px);
                bindingView.znpxTv.setTextColor(CommonUtils.getColor(R.color.black));
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only the shop-page request code reloads; the current sort code is kept and the list
            // restarts at page 1.
            case REQUSET_SUCCESS:
                page=1;
                list_data.clear();
                data();
                break;
            default:
                break;
        }
    }

}
