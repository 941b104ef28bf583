/*
 * Shows the store's orders as tabs in a ViewPager linked to a tab strip, with one
 * StoreOrderFragment for each title in Constants.MJD_STORE_ORDER_TITLE. The "type" intent extra
 * picks the tab that opens first.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MyFragmentPagerAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.databinding.ActivityStoreOrderFormBinding;
import com.gartetia.mjyj.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

/* ===== 美甲店订单页面 ===== */
public class StoreOrderActivity extends BaseActivity<ActivityStoreOrderFormBinding> {
    /**
     * Keys handed to the fragments, matched by index with the titles from Constants. The local
     * array holds four entries.
     */
    private String[] MJD_STORE_ORDER_TITLE = {"0", "1", "2", "3"};
    private List<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_form);
        setTitleShow(true);
        setRightTvShow(false);
        setTitle("店铺订单");
        showLoading();
        initFragmentList();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.dpddVp.setAdapter(adapter);
        // Keeps up to three pages alive on each side of the current one, so with four tabs every
        // fragment stays alive once built.
        bindingView.dpddVp.setOffscreenPageLimit(3);
        adapter.notifyDataSetChanged();
        // Linked after the adapter is set, so the strip follows the pager's pages.
        bindingView.dpddStl.setViewPager(bindingView.dpddVp);
        int type = getIntent().getIntExtra("type", -1);
        // Values 1 to 3 open the tab with the same index and 4 opens the first tab. Any other
        // value, including the default -1 when the extra is missing, leaves the pager on its first
        // page.
        if (type == 1) {
            bindingView.dpddVp.setCurrentItem(1);
        } else if (type == 2) {
            bindingView.dpddVp.setCurrentItem(2);
        } else if(type == 3){
            bindingView.dpddVp.setCurrentItem(3);
        }else if(type == 4){
            bindingView.dpddVp.setCurrentItem(0);
        }
        showContentView();
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    // 每次创建新的Fragment
    private void initFragmentList() {
        // Builds new lists and new fragments on each call. Titles and fragments are added in the
        // same order, so index i in each list belongs to the same tab.
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        for (int i = 0; i < Constants.MJD_STORE_ORDER_TITLE.length; i++) {
            mTitleList.add(Constants.MJD_STORE_ORDER_TITLE[i]);
            mFragments.add(StoreOrderFragment.newInstance(Constants.token, MJD_STORE_ORDER_TITLE[i], "5"));
        }
    }

}
