/*
 * Hosts a tabbed ViewPager that holds one article-list page per title. It routes the shared
 * refresh layout and search box to whichever page is currently shown. A search action on the
 * keyboard stores the typed text, sets a one-shot flag and triggers a refresh. onRefresh passes
 * that text to the current page as a search, or as a plain refresh that clears the query.
 * Load-more is forwarded the same way, and zbBaseFragment is kept pointing at the selected page.
 */
package com.gartetia.mjyj.ui.zb;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MyFragmentPagerAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.databinding.FragmentZbBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ZBFragment extends BaseFragment<FragmentZbBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    private ArrayList<String> mTitleList;
    private List<BaseFragment> mFragments;
    public static boolean isPrepair = false;
    /**
     * Each page at index i is created with ZB_TITLE[i] as its article type and an empty page size.
     */
    public String[] ZB_TITLE={"0","1","2","3","4"};



    @Override
    protected void loadData() {
        // Runs a refresh of the current page at most once per preparation, using the same
        // isPrepair and mIsVisible handshake as the child pages.
        if (!isPrepair || !mIsVisible) {
            return;
        } else {
            mIsVisible = false;
            isPrepair = false;
            onRefresh(bindingView.refreshLayout);
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_zb;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showLoading();
        isPrepair = true;
        initFragmentList();
        showContentView();
        bindingView.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reads the text and hides the keyboard. Setting searchRequested makes the next
                // onRefresh treat this as a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//3是搜索键
                    content = bindingView.searchEt.getText().toString();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(bindingView.searchEt.getWindowToken(), 0);
                    searchRequested = true;
                    onRefresh(bindingView.refreshLayout);
                    return true;
                }
                return false;
            }
        });

        bindingView.refreshLayout.setOnLoadMoreListener(this);
        bindingView.refreshLayout.setOnRefreshListener(this);
    }

    private ZBBaseFragment zbBaseFragment;

    /**
     * Builds the title list and child pages in step, so tab i and page i always match.
     */
    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        for (int i = 0; i < Constants.ZB_TITLE.length; i++) {
            //创建新闻信息类别
            mTitleList.add(Constants.ZB_TITLE[i]);
            mFragments.add(ZBBaseFragment.newInstance(ZB_TITLE[i], ""));
        }
        if (mFragments != null && mFragments.size() >= 1) {
            zbBaseFragment = (ZBBaseFragment) mFragments.get(0);
        }
        //滑动事件监听
        bindingView.zbVp.addOnPageChangeListener(new PageChangeListener());
        //新闻信息适配器
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitleList);
        bindingView.zbVp.setAdapter(adapter);
        // Keeps four pages on each side of the current one alive, so moving between nearby tabs
        // keeps their loaded lists.
        bindingView.zbVp.setOffscreenPageLimit(4);
        adapter.notifyDataSetChanged();
        bindingView.zbStl.setViewPager(bindingView.zbVp);

    }

    /**
     * Last text submitted from the search box. It is passed on every refresh, but child pages use
     * it only when the refresh is a search.
     */
    private String content = "";

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        zbBaseFragment = (ZBBaseFragment) mFragments.get(bindingView.zbVp.getCurrentItem());
        zbBaseFragment.onLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // The flag is consumed by one refresh. A later pull-to-refresh goes through the else
        // branch and clears the child's query.
        if (searchRequested) {
            zbBaseFragment = (ZBBaseFragment) mFragments.get(bindingView.zbVp.getCurrentItem());
            zbBaseFragment.onRefresh(refreshLayout, content, true);
            searchRequested = false;
        } else {
            zbBaseFragment = (ZBBaseFragment) mFragments.get(bindingView.zbVp.getCurrentItem());
            zbBaseFragment.onRefresh(refreshLayout, content, false);
        }

    }


    /**
     * Set only by the search action and cleared in onRefresh after its single use.
     */
    public boolean searchRequested;

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (mFragments == null || mFragments.size() < 1) {
                return;
            }
            zbBaseFragment = (ZBBaseFragment) mFragments.get(position);
        }


        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
