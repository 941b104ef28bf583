/*
 * Hosts the artist tabs as MJSBaseFragment pages in a ViewPager under one shared pull-to-refresh
 * layout, with a search entry and a certification entry. Refresh and load-more gestures on the
 * layout are passed to whichever page is current in the pager. When the fragment is prepared and
 * visible, loadData shows or hides the certification entry by user role and warns if the area code
 * is empty. It then refreshes the current tab.
 */
package com.gartetia.mjyj.ui.mjs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MyFragmentPagerAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.databinding.FragmentMjsBinding;
import com.gartetia.mjyj.ui.mt.SearchActivity;
import com.gartetia.mjyj.ui.wd.mjs.MJSCertificationActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MJSFragment extends BaseFragment<FragmentMjsBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {
    private MJSBaseFragment mjsBaseFragment;
    private boolean b;
    MyFragmentPagerAdapter adapter;

    private List<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;
   /**
    * Holds the artist_type sent by each tab, in tab order. Constants.MJS_TITLE supplies the
    * titles. The loop indexes both arrays, so Constants.MJS_TITLE must not have more entries than
    * this one.
    */
   private String[] MJS_TITLE = new String[] {"1","3","2"};
    /**
     * This flag is static, so it is shared by every instance of this fragment. It is set once the
     * views are built in onActivityCreated.
     */
    public static  boolean isPrepair = false;

    @Override
    protected void loadData() {
        if (isPrepair && mIsVisible){
            // Hides the certification entry when Utils.isWho("2") is true and shows it otherwise.
            if (Utils.isWho("2")) {
                bindingView.ckxqRe.setVisibility(View.GONE);
            } else {
                bindingView.ckxqRe.setVisibility(View.VISIBLE);
            }
            // An empty area code only raises a warning; the refresh still runs and sends the empty
            // code.
            if (Constants.area_code.equals("")) {
                ToastUtil.showToast("定位失败");
            }
            onRefresh(bindingView.refreshLayout);
        }

    }

    @Override
    public int setContent() {
        return R.layout.fragment_mjs;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        isPrepair = true;
        initFragmentList();
        showContentView();
        bindingView.searchLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                BarUtils.startActivity(getActivity(), SearchActivity.class);
            }
        });
        bindingView.ckxqRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Utils.isLogin is called first. The certification screen opens only if a
                // non-empty token is present after that call.
                Utils.isLogin(getActivity());
                if (!Constants.token.equals("")){
                    Intent intent = new Intent();
                    intent.putExtra("type","1");
                    BarUtils.startActivityByIntentData(getActivity(),MJSCertificationActivity.class,intent);
                }

            }
        });
        bindingView.refreshLayout.setOnLoadMoreListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 初始化Fragment
     */
    private void initFragmentList() {

        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        for (int i = 0; i < Constants.MJS_TITLE.length; i++) {
            mTitleList.add(Constants.MJS_TITLE[i]);
            mFragments.add(MJSBaseFragment.newInstance(MJS_TITLE[i], "", ""));
        }
        adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitleList);
        bindingView.mjsVp.setAdapter(adapter);
        // With three tabs, a limit of 2 keeps every page alive, so each tab keeps its loaded list
        // when the user switches tabs.
        bindingView.mjsVp.setOffscreenPageLimit(2);
        adapter.notifyDataSetChanged();
        bindingView.mjsStl.setViewPager(bindingView.mjsVp);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The cast holds because initFragmentList fills mFragments only with MJSBaseFragment
        // instances, in the same order as the pager's pages.
        mjsBaseFragment = (MJSBaseFragment) mFragments.get(bindingView.mjsVp.getCurrentItem());
        mjsBaseFragment.onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mjsBaseFragment = (MJSBaseFragment) mFragments.get(bindingView.mjsVp.getCurrentItem());
        mjsBaseFragment.onRefresh(refreshLayout);
    }
}
