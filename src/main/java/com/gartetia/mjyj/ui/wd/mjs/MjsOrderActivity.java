/*
 * Shows the artist's orders as swipeable MjsOrderFragment pages in a ViewPager linked to the
 * attentionMjs tab strip. initFragmentList must run before the adapter is built, because it
 * creates the title and fragment lists the adapter receives. Tab titles come from
 * Constants.MJS_STORE_ORDER_TITLE, while each fragment's second argument comes from this class's
 * own array at the same index.
 */
package com.gartetia.mjyj.ui.wd.mjs;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MyFragmentPagerAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.databinding.ActivityMjsOrderBinding;
import com.gartetia.mjyj.ui.wd.user.MjsOrderFragment;
import com.gartetia.mjyj.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 美甲师订单
 */

public class MjsOrderActivity extends BaseActivity<ActivityMjsOrderBinding> {
    /**
     * Shares its name with the Constants array but holds the per-page values passed to each
     * fragment: page 0 gets "0" and page 1 gets "1".
     */
    private String[] MJS_STORE_ORDER_TITLE = new String[]{"0", "1"};

    private List<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjs_order);
        setTitleShow(true);
        setTitle("美甲师订单");
        showLoading();
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        initFragmentList();
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.mjsViewpager.setAdapter(pagerAdapter);
        // With a limit of 1 and two pages, both fragments stay alive while the user swipes between
        // them.
        bindingView.mjsViewpager.setOffscreenPageLimit(1);
        pagerAdapter.notifyDataSetChanged();
        bindingView.attentionMjs.setViewPager(bindingView.mjsViewpager);
        showContentView();
    }

    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        // The loop length comes from Constants.MJS_STORE_ORDER_TITLE but also indexes the local
        // array, so the Constants array must not be longer than two entries, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < Constants.MJS_STORE_ORDER_TITLE.length; i++) {
            mTitleList.add(Constants.MJS_STORE_ORDER_TITLE[i]);
            mFragments.add(MjsOrderFragment.newInstance(Constants.token, MJS_STORE_ORDER_TITLE[i], "5"));
        }
    }
}
