/*
 * Shows the user's coupons as swipeable tabs, with one UserCouponFragment per title in
 * Constants.USER_COUPON_TITLE, plus a right-hand drawer with four filter buttons. Each filter
 * handler here only restyles the buttons: clear turns all four grey, then the tapped one turns red
 * with white text. The back arrow finishes the screen.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MyFragmentPagerAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.databinding.ActivityCouponBinding;
import com.gartetia.mjyj.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户优惠券
 */
public class CouponActivity extends BaseActivity<ActivityCouponBinding> {

	/**
	 * Fragments and tab titles are paired by index and handed to the pager adapter together.
	 */
	private List<BaseFragment> mFragments;
	private ArrayList<String> mTitleList;
	/**
	 * Per-page argument given to each fragment along with the token; it is indexed by the same
	 * loop as Constants.USER_COUPON_TITLE, so it needs at least as many entries.
	 */
	public String[] USER_ORDER_TITLE = new String[]{"1","2","3"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupon);
		setTitleShow(false);
		showLoading();
		// Must run before the adapter is built, because the adapter receives both lists.
		initFragmentList();
		MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments,mTitleList);
		bindingView.couponVp.setAdapter(adapter);
		// Keeps two pages on each side alive, so with three tabs none is destroyed while swiping.
		bindingView.couponVp.setOffscreenPageLimit(2);//设置缓存数量
		adapter.notifyDataSetChanged();
		// The tab strip is attached after the adapter is set so it can read the page titles.
		bindingView.couponStl.setViewPager(bindingView.couponVp);
		showContentView();
		//点击返回
		bindingView.leftBackArrow.setOnClickListener(new PerfectClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				finish();
			}
		});
		//抽屉筛选
		bindingView.suaixuan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlocks the right drawer before opening it, so this button can open it whatever
				// lock mode it had.
				bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
				bindingView.drawerLayout.openDrawer(Gravity.RIGHT);
			}
		});
		bindingView.drawer.quanbu.setOnClickListener(new PerfectClickListener() {
			@SuppressLint("ResourceAsColor")
			@Override
			protected void onNoDoubleClick(View v) {
				clear();
				bindingView.drawer.quanbu.setBackgroundResource(R.drawable.shape_red_bg);
				bindingView.drawer.quanbu.setTextColor(getResources().getColor(R.color.white));
			}
		});
		bindingView.drawer.shangping.setOnClickListener(new PerfectClickListener() {
			@SuppressLint("ResourceAsColor")
			@Override
			protected void onNoDoubleClick(View v) {
				clear();
				bindingView.drawer.shangping.setBackgroundResource(R.drawable.shape_red_bg);
				bindingView.drawer.shangping.setTextColor(getResources().getColor(R.color.white));
			}
		});
		bindingView.drawer.taozhuang.setOnClickListener(new PerfectClickListener() {
			@SuppressLint("ResourceAsColor")
			@Override
			protected void onNoDoubleClick(View v) {
				clear();
				bindingView.drawer.taozhuang.setBackgroundResource(R.drawable.shape_red_bg);
				bindingView.drawer.taozhuang.setTextColor(getResources().getColor(R.color.white));
			}
		});
		bindingView.drawer.shangcheng.setOnClickListener(new PerfectClickListener() {
			@SuppressLint("ResourceAsColor")
			@Override
			protected void onNoDoubleClick(View v) {
				clear();
				bindingView.drawer.shangcheng.setBackgroundResource(R.drawable.shape_red_bg);
				bindingView.drawer.shangcheng.setTextColor(getResources().getColor(R.color.white));
			}
		});
	}
	/**
	 * Resets all four filter buttons to the grey look. Each handler calls this first, so only one
	 * button is highlighted at a time.
	 */
	@SuppressLint("ResourceAsColor")
	private void clear(){
		bindingView.drawer.quanbu.setBackgroundResource(R.drawable.shape_gray_bg);
		bindingView.drawer.quanbu.setTextColor(getResources().getColor(R.color.gray_city));
		bindingView.drawer.shangping.setBackgroundResource(R.drawable.shape_gray_bg);
		bindingView.drawer.shangping.setTextColor(getResources().getColor(R.color.gray_city));
		bindingView.drawer.taozhuang.setBackgroundResource(R.drawable.shape_gray_bg);
		bindingView.drawer.taozhuang.setTextColor(getResources().getColor(R.color.gray_city));
		bindingView.drawer.shangcheng.setBackgroundResource(R.drawable.shape_gray_bg);
		bindingView.drawer.shangcheng.setTextColor(getResources().getColor(R.color.gray_city));
	}

	/**
	 * Builds one title and one fragment per entry of Constants.USER_COUPON_TITLE.
	 */
	private void initFragmentList() {
		mTitleList = new ArrayList<>();
		mFragments = new ArrayList<>();
		// 初始化每个页面
		for (int i = 0; i < Constants.USER_COUPON_TITLE.length; i++) {
			mTitleList.add(Constants.USER_COUPON_TITLE[i]);
			mFragments.add(UserCouponFragment.newInstance(USER_ORDER_TITLE[i], Constants.token));
		}
	}
}
