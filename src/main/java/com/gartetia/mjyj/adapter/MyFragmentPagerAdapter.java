/*
 * Serves fragments from a fixed list by index for a ViewPager. The page count comes from that list
 * and the titles from a parallel list.
 */
package com.gartetia.mjyj.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the given fragments; page i is titled titles[i] (the tab strips read the titles).
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> mFragments;
    private List<String> mTitleList;

    public MyFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titleList) {
        super(fm);
        this.mFragments = fragments;
        this.mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles fall back to empty text, either from a null title list or from fewer
        // titles than fragments; with 3 fragments and 2 titles, page 2 gets "".
        return mTitleList != null && position < mTitleList.size() ? mTitleList.get(position) : "";
    }
}
