/*
 * Shows the user's collections as swipeable tabs, each a UserCollectFragment, with a manage/done
 * toggle and a search button. initFragmentList builds the titles and fragments and registers the
 * page listener. onCreate then hands both lists to the pager adapter and links the tab strip to
 * the pager. userCollectFragment tracks the fragment on the current page, so the manage toggle and
 * page changes act on whichever page is showing.
 */
package com.gartetia.mjyj.ui.wd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MyFragmentPagerAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.databinding.ActivityMyCollectBinding;
import com.gartetia.mjyj.ui.wd.mjd.SearchMJDStyleActivity;
import com.gartetia.mjyj.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class UserCollectActivity extends BaseActivity<ActivityMyCollectBinding> {

    private ArrayList<String> mTitleList;
    private List<BaseFragment> mFragments;
    /**
     * The fragment the manage button controls. It starts as page 0 and is replaced in
     * onPageSelected.
     */
    private UserCollectFragment userCollectFragment;

    /**
     * Type values passed to each fragment by index. Its length must be at least that of
     * Constants.USER_COLLECT, which sets the loop bound.
     */
    public String[] USER_COLLECT = {"1", "2"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        setTitleShow(false);
        showLoading();
        initFragmentList();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter
                (getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.collectVp.setAdapter(adapter);
        // Keeps one page on each side alive, so with two tabs both fragments stay created.
        bindingView.collectVp.setOffscreenPageLimit(1);
        adapter.notifyDataSetChanged();
        bindingView.collectStl.setViewPager(bindingView.collectVp);

        showContentView();
        addKeyEvent();

    }

    private void addKeyEvent() {
        bindingView.backIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.manageTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The button's text doubles as the mode flag. "管理" switches the current fragment
                // into edit mode and shows "完成"; "完成" does the reverse.
                if (bindingView.manageTv.getText().toString().equals("管理")) {
                    bindingView.manageTv.setText("完成");
                    userCollectFragment.update(true);


                } else if (bindingView.manageTv.getText().toString().equals("完成")) {
                    bindingView.manageTv.setText("管理");
                    userCollectFragment.update(false);


                }
            }
        });
        bindingView.searchIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(UserCollectActivity.this, SearchMJDStyleActivity.class);
                // Page 0 opens search with type 3; any other page uses type 4.
                if (bindingView.collectVp.getCurrentItem()==0){
                    intent.putExtra("type",3);
                }else {
                    intent.putExtra("type",4);
                }
                startActivity(intent);

            }
        });
    }

    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        for (int i = 0; i < Constants.USER_COLLECT.length; i++) {
            mTitleList.add(Constants.USER_COLLECT[i]);
            // Each fragment gets the token, its type from USER_COLLECT at the same index, and
            // "10". For example, index 1 gets type "2".
            mFragments.add(UserCollectFragment.newInstance(Constants.token, USER_COLLECT[i], "10"));
        }
        if (mFragments != null && mFragments.size() >= 1) {
            userCollectFragment = (UserCollectFragment) mFragments.get(0);
        }
        bindingView.collectVp.addOnPageChangeListener(new PageChangeListener());

    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrollStateChanged(int arg0) {

        }


        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }


        @Override
        public void onPageSelected(int arg0) {

            // Edit mode is turned off on the page being left. userCollectFragment still points to
            // the old page at this point, so it must be reset before the reference moves to the
            // newly selected page.
            if (bindingView.manageTv.getText().toString().equals("完成")) {
                bindingView.manageTv.setText("管理");
                userCollectFragment.update(false);
            }
            if (mFragments != null && mFragments.size() >= 1) {
                userCollectFragment = (UserCollectFragment) mFragments.get(arg0);
            }

        }

    }
}
