/*
 * Builds one order-list fragment per tab title in Constants, joins them to a view pager and tab
 * strip, and opens on a page chosen by the caller's type extra.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MyFragmentPagerAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.databinding.ActivityUserOrderFormBinding;
import com.gartetia.mjyj.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费者订单
 */
public class UserOrderActivity extends BaseActivity<ActivityUserOrderFormBinding> {


    private List<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;
    /**
     * Order types handed to the fragments by position. The loop runs over the length of
     * Constants.USER_ORDER_TITLE, so this array needs at least as many entries.
     */
    public String[] USER_ORDER_TITLE = {"0","1","2","3"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_order_form);
        setTitleShow(true);
        setRightTvShow(false);
        setTitle("消费者订单");
        showLoading();
        initFragmentList();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.xfzVp.setAdapter(adapter);
        // A limit of 3 keeps up to three pages on each side of the current one alive, so with four
        // tabs none is destroyed when swiped away.
        bindingView.xfzVp.setOffscreenPageLimit(3);
        adapter.notifyDataSetChanged();
        bindingView.xfzStl.setViewPager(bindingView.xfzVp);

        //其它界面跳转过来，设置选中页
        int type = getIntent().getIntExtra("type", -1);
        if(type== 1){
            bindingView.xfzVp.setCurrentItem(1);
        }else if(type == 2){
            bindingView.xfzVp.setCurrentItem(2);
        }else if(type == 3){
            bindingView.xfzVp.setCurrentItem(0);
        }

        showContentView();
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
               finish();
            }
        });
    }

    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        for (int i = 0; i < Constants.USER_ORDER_TITLE.length; i++) {
            mTitleList.add(Constants.USER_ORDER_TITLE[i]);
            mFragments.add(UserOrderFragment.newInstance(USER_ORDER_TITLE[i],Constants.token));
        }
    }
}
