/*
 * Shows a shop's nail-art styles in a three-column paged grid, lets the user filter them by
 * category from a drop-down, and in manage mode lets the user select styles and delete them on the
 * server. initData requests one page of ten for the current type and page, appends it to mLists
 * and passes the whole list to the adapter through addAdapterData. Pull-to-refresh resets page to
 * 1 and clears mLists first, while load-more advances page until it passes allPage. update
 * switches between browsing and a selection mode whose delete button sends the selected ids and,
 * on success, removes those items locally.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MJDManageAdapter;
import com.gartetia.mjyj.adapter.SortAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.MJDManageStyleBean;
import com.gartetia.mjyj.databinding.ActivityMjdManageStyleBinding;
import com.gartetia.mjyj.databinding.PopuplayoutZnpxBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.ui.mt.FbfwActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.GridSpacingItemDecoration;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 美甲店铺中的管理中效果款式管理
 */
public class MJDManageStyleActivity extends BaseActivity<ActivityMjdManageStyleBinding> {
    private PopupWindow mPopWindow;
    private SortAdapter sortAdapter;
    PopuplayoutZnpxBinding popuplayoutZnpxBinding;
    private View popuView;
    private MJDManageAdapter adapter;
    /**
     * Every page loaded since the last refresh, in order; it is cleared before page 1 is fetched,
     * and the adapter always receives the full accumulated list.
     */
    private List<MJDManageStyleBean.DataBean> mLists = new ArrayList<MJDManageStyleBean.DataBean>();
    /**
     * Taken from the adapter when delete is pressed and read again in the success callback, so the
     * same items are removed locally.
     */
    private List<MJDManageStyleBean.DataBean> deleteData = new ArrayList<>();
    /**
     * Drop-down labels; a label's index is both its row position in the popup and the value sent
     * to the server as type, so reordering them changes which filter is requested.
     */
    private String[] all = {"全部", "上传的款式", "已买的款式", "美甲师款式","已上架", "未上架", "收藏购买款式"};
    /**
     * Backing list shared with sortAdapter; popupwindow refills it from all each time the
     * drop-down opens.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Filter sent with every request; a row click sets it to that row's index as a string, e.g.
     * row 4 gives "4".
     */
    private String type = "";
    private int page = 1;
    /**
     * Last page number reported by the server; load-more stops once page passes it.
     */
    private int allPage;
    private ArrayList<String> mlist = new ArrayList<>();
    StringBuffer service_ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjd_manage_style);
        setTitleShow(false);
        showLoading();
        // The popup binding is inflated before initPopu, which reads its root view and list.
        popuplayoutZnpxBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuplayout_znpx, null, false);
        initPopu();
        // The adapter is attached to the grid before the first request, so addAdapterData fills
        // the instance the grid shows.
        initRecyclerViewData();
        mLists.clear();
        initData();
        showContentView();
        addClickEvent();
    }


    /**
     * 初始化列表视图
     */
    private void initRecyclerViewData() {
        if (adapter == null) {
            adapter = new MJDManageAdapter(this);
        } else {
            adapter.clear();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        bindingView.shopStyleRv.setLayoutManager(layoutManager);//网格布局
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);//设置layoutManager的direction属性
        ((SimpleItemAnimator) bindingView.shopStyleRv.getItemAnimator()).setSupportsChangeAnimations(false);//防止item 闪烁
        adapter.setHasStableIds(true);//防止item 闪烁
        bindingView.shopStyleRv.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));//设置item间距
        bindingView.shopStyleRv.setAdapter(adapter);
        bindingView.shopStyleRv.setEmptyView(bindingView.emptyView);//设置空数据视图
    }
    /**
     * 初始化控件
     */
    private void initPopu() {
        popuView = popuplayoutZnpxBinding.getRoot();
        sortAdapter = new SortAdapter(list, this);
        popuplayoutZnpxBinding.znpxList.setAdapter(sortAdapter);
    }

    /**
     * 列表数据
     */
    private void addAdapterData(List<MJDManageStyleBean.DataBean> lists) {
        // Replaces the adapter's contents with the whole given list rather than appending to it,
        // so callers pass the accumulated mLists.
        if (adapter == null) {
            adapter = new MJDManageAdapter(this);
        } else {
            adapter.clear();
        }
        adapter.addAll(lists);
        adapter.notifyDataSetChanged();

        // Listeners are set again on every call; the event callback triggers a full refresh, which
        // reloads from page 1.
        adapter.setOnEventListener(new MJDManageAdapter.OnEventListener() {
            @Override
            public void onSuccess() {
                bindingView.refreshLayout.autoRefresh();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<MJDManageStyleBean.DataBean>() {
            @Override
            public void onClick(MJDManageStyleBean.DataBean dataBean, int position) {
                // Only styles whose on_sale is 1 open the product detail screen, which receives
                // the service id as the string extra "id"; taps on other styles do nothing here.
                if (dataBean.getOn_sale() == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("id", String.valueOf(dataBean.getService_id()));
                    BarUtils.startActivityByIntentData(MJDManageStyleActivity.this, ProductDetailsActivity.class, intent);
                }
            }
        });
    }

    private void initData() {
        String page_size = "10";
        String e_user_id = "";
        // Page size is fixed at 10 and e_user_id is left empty; the request runs on the io
        // scheduler and its callback on the main thread.
        HttpClient.Builder.getMJYJServer().getStyleData(Constants.token, Constants.shop_id, page_size, type, e_user_id, page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MJDManageStyleBean>(this, false) {
                    @Override
                    public void onSuccess(MJDManageStyleBean mjdManageStyleBean) {
                        if (mjdManageStyleBean != null) {
                            // The page's items are appended to mLists and the whole list is shown
                            // again, e.g. after two full pages the grid holds 20 items.
                            allPage = mjdManageStyleBean.getLast_page();
                            mLists.addAll(mjdManageStyleBean.getData());
                            addAdapterData(mLists);
                            // Which spinner to stop depends on whether this was the first page or
                            // a later one.
                            if (page == 1) {
                                bindingView.refreshLayout.finishRefresh();
                            } else if (page > 1) {
                                bindingView.refreshLayout.finishLoadMore();
                            }
                        } else {
                            // A null response empties the list, so the grid falls back to its
                            // empty view.
                            mLists.clear();
                            addAdapterData(mLists);
                        }
                    }
                });
    }

    /**
     * 管理中的复选框属性
     */
    public void update(boolean state) {
        if (adapter != null) {
            adapter.setState(state);//设置复选框
        }

        if (state) {
            //显示删除逻辑
            bindingView.chooseDeleteLl.setVisibility(View.VISIBLE);
            bindingView.allImg.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The select-all state is read from the icon itself by comparing drawable
                    // constant states: a blank icon means select everything and switch to the
                    // checked icon, and a checked icon means clear the selection and switch back.
                    if (bindingView.allImg.getDrawable().getCurrent().getConstantState()
                            .equals(CommonUtils.getDrawable(R.mipmap.choose_blank).getConstantState())) {
                        adapter.setOn(true);
                        bindingView.allImg.
                                setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.choose));
                    } else if (bindingView.allImg.getDrawable().getCurrent().getConstantState()
                            .equals(CommonUtils.getDrawable(R.mipmap.choose).getConstantState())) {
                        adapter.setOn(false);
                        bindingView.allImg.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));

                    }
                }
            });

            //点击删除事件
            bindingView.deleteLl.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    deleteData = adapter.getDeleteData(); //拿到adapter中删除的数组
                    mlist.clear();
                    for (int i = 0; i < deleteData.size(); i++) { //把需要删除的数据 id储存在一个数组里面
                        mlist.add(deleteData.get(i).getService_id() + "");
                    }
                    // List.toString gives "[12, 34]" for ids 12 and 34, so after stripping the
                    // brackets "12, 34" is sent as services.
                    String services = StringUtils.strip(mlist.toString(), "[]");//去除两边括号
                    HttpClient.Builder.getMJYJServer().delShopServicesAPI(Constants.token, Constants.shop_id, services)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<JsonObject>() {
                                           @Override
                                           public void onCompleted() {

                                           }

                                           @Override
                                           public void onError(Throwable e) {
                                               // A failed request only shows a toast; the selection
                                               // and the list are left as they were.
                                               ToastUtil.showToast("删除失败");
                                           }

                                           @Override
                                           public void onNext(JsonObject jsonObject) {
                                               // A code of 1 means success: the server message is
                                               // shown, each deleted item is removed from both the
                                               // adapter and mLists so later pages append to the
                                               // right list, and select-all is reset; any other
                                               // code just shows the message.
                                               if (jsonObject.get("code").getAsInt() == 1) {
                                                   ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                                   mlist.clear();
                                                   for (int i = 0; i < deleteData.size(); i++) {
                                                       adapter.remove(deleteData.get(i));
                                                       mLists.remove(deleteData.get(i));
                                                       adapter.notifyDataSetChanged();
                                                   }
                                                   adapter.setOn(false);
                                                   bindingView.allImg.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));

                                               } else {
                                                   ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                               }
                                           }
                                       }
                            );
                }
            });
        } else {
            assert adapter != null;
            // Leaving manage mode clears every selection, resets the select-all icon and hides the
            // delete bar.
            adapter.setOn(false);
            bindingView.allImg.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.choose_blank));
            bindingView.chooseDeleteLl.setVisibility(View.GONE);
        }
    }

    /**
     * 选择展示类型
     */
    private void popupwindow() {
        // Options are rebuilt from all on every open; because sortAdapter holds this same list,
        // the adapter does not need replacing.
        list.clear();
        Collections.addAll(list, all);
        // A new focusable window is created on each open, with a transparent background so outside
        // taps dismiss it, and it drops down under the title bar.
        mPopWindow = new PopupWindow(popuView, -2, -2, true);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setContentView(popuView);
        mPopWindow.setAnimationStyle(R.style.style_pop_animation);
        mPopWindow.showAsDropDown(bindingView.titleLl, 0, 0, 0);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Cleared on dismiss; the row click handler dismisses the window while it is still
                // showing.
                mPopWindow = null;
            }
        });

    }

    /**
     * 点击事件
     */
    private void addClickEvent() {
        bindingView.manageTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The mode is read from the button's own label, which flips between the two
                // strings on each tap; entering manage mode hides add and search, and leaving it
                // restores them.
                if (bindingView.manageTv.getText().equals("管理")) {
                    bindingView.manageTv.setText("完成");
                    bindingView.addIv.setVisibility(View.GONE);
                    bindingView.searchIv.setVisibility(View.GONE);
                    update(true);
                } else if (bindingView.manageTv.getText().equals("完成")) {
                    bindingView.manageTv.setText("管理");
                    bindingView.addIv.setVisibility(View.VISIBLE);
                    bindingView.searchIv.setVisibility(View.VISIBLE);
                    update(false);
                }
            }
        });
        bindingView.searchIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //美甲店铺搜索
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                BarUtils.startActivityByIntentData(MJDManageStyleActivity.this, SearchMJDStyleActivity.class, intent);
            }
        });

        bindingView.leftBackArrow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        bindingView.titleLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                popupwindow();
            }
        });
        bindingView.addIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(MJDManageStyleActivity.this, FbfwActivity.class);
            }
        });
        popuplayoutZnpxBinding.znpxList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the chosen row, stores its index as the filter, shows its label as the
                // title and triggers a refresh, which restarts from page 1 with the new type.
                sortAdapter.setMjdStylePosition(position);
                sortAdapter.notifyDataSetChanged();
                type = String.valueOf(position);
                bindingView.titleName.setText(all[position]);
                bindingView.refreshLayout.autoRefresh();
                mPopWindow.dismiss();
            }
        });

        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after a 1000 ms delay; page and mLists are reset before the
                        // request, so the new first page replaces the old list instead of being
                        // appended to it.
                        page = 1;
                        mLists.clear();
                        initData();
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }
        });

        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                bindingView.refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is advanced before the check; e.g. with allPage 3 and page 3 it
                        // becomes 4, and the footer shows no more data instead of sending a
                        // request.
                        page++;
                        if (page > allPage) {
                            bindingView.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            initData();
                            bindingView.refreshLayout.finishLoadMore();
                        }
                    }
                }, 1000);
            }
        });

    }
    @Override
    protected void onStart() {
        super.onStart();
    }
}
