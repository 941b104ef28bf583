/*
 * Hosts a tabbed pager of YetBuyStyleFragment pages under the title "已买款式订单". initFragmentList
 * builds the titles and fragments in matching order. onCreate then hands both lists to
 * MyFragmentPagerAdapter and binds the tab strip to the pager.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MyFragmentPagerAdapter;
import com.gartetia.mjyj.adapter.YetBuyStyleAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.bean.YetBuyStyleBean;
import com.gartetia.mjyj.databinding.ActivityYetBuyStyleBinding;
import com.gartetia.mjyj.ui.wd.user.YetBuyStyleFragment;
import com.gartetia.mjyj.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class YetBuyStyleActivity extends BaseActivity<ActivityYetBuyStyleBinding> {

    private List<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;
    /**
     * Type values passed to the fragments, by tab index: tab 0 gets "0" and tab 1 gets "1".
     */
    private String[] MJS_STORE_ORDER_TITLE = {"0", "1"};
    private YetBuyStyleAdapter adapter;
    private String page_size = "5";
    private List<YetBuyStyleBean.DataBean> mLists = new ArrayList<>();
    private int page = 1;
    private int allPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yet_buy_style);
        setTitleShow(true);
        setTitle("已买款式订单");

        showLoading();
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        initFragmentList();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                mFragments, mTitleList);
        bindingView.mjsViewpager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, so with two tabs both stay loaded.
        bindingView.mjsViewpager.setOffscreenPageLimit(1);
        adapter.notifyDataSetChanged();
        // The tab strip is bound only after the pager has its adapter and pages.
        bindingView.attentionMjs.setViewPager(bindingView.mjsViewpager);
        showContentView();
    }

    private void initFragmentList() {
        //标题
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        // The tab count comes from Constants.MJS_STORE_ORDER_TITLE while the type comes from the
        // local array, so the constant array can have at most two entries. Each fragment gets page
        // size "5".
        for (int i = 0; i < Constants.MJS_STORE_ORDER_TITLE.length; i++) {
            mTitleList.add(Constants.MJS_STORE_ORDER_TITLE[i]);
            mFragments.add(YetBuyStyleFragment.newInstance(Constants.token, MJS_STORE_ORDER_TITLE[i], "5"));
        }
    }
}
