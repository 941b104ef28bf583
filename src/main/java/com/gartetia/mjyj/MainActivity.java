/*
 * Hosts a five-tab bottom navigation in which a TabLayout and a ViewPager drive each other, and
 * each page is a fragment built once in initFragmentData. At creation, and whenever one of the
 * first four pages is selected, it fetches the user's info with the locally stored token. It
 * copies the reply into the shared Constants fields, which then decide whether the push button
 * shows and which popup actions are allowed. Selecting the last page switches the status bar to
 * the red, dark style. It also opens the login screen for a result when Constants.islogin is
 * false, and the tab index that comes back is then selected. Back presses go through a one-second,
 * press-twice exit window.
 */
package com.gartetia.mjyj;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.app.MJYJApplication;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.MyInfoBean;
import com.gartetia.mjyj.databinding.ActivityMainBinding;
import com.gartetia.mjyj.databinding.LayoutBottomNavColumnBinding;
import com.gartetia.mjyj.databinding.PopuplayoutMtPushBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.login.LoginActivity;
import com.gartetia.mjyj.ui.mjd.MJDFragment;
import com.gartetia.mjyj.ui.mjs.MJSFragment;
import com.gartetia.mjyj.ui.mt.FbfwActivity;
import com.gartetia.mjyj.ui.mt.FbtzformActivity;
import com.gartetia.mjyj.ui.mt.MTFragment;
import com.gartetia.mjyj.ui.mt.MtDepictActivity;
import com.gartetia.mjyj.ui.wd.WDFragment;
import com.gartetia.mjyj.ui.zb.ZBFragment;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.ExampleHelper;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.statusbar.StatusBarUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    MTFragment frament_mt;
    WDFragment frament_wd;
    /**
     * Index of the selected page, 0 to 4; on index 4 the push button is hidden.
     */
    private int currentIndex = 0;
    private PopupWindow mPopupWindow = null;
    private final int[] TAB_TITLES = new int[]{ R.string.mt, R.string.mjs, R.string.mjd, R.string.zb, R.string.wd};
    private final int[] TAB_IMGS = new int[]{R.drawable.nav_mt_selector, R.drawable.nav_mjs_selector, R.drawable.nav_mjd_selector, R.drawable.nav_zb_selector,R.drawable.nav_wd_selector};
    /**
     * The adapter's getItem reads this array, so initFragmentData must fill it before initViews
     * sets the adapter.
     */
    private Fragment[] TAB_FRAGMENTS = null;
    /**
     * Page count comes from the title array, so titles, images and fragments must all stay the
     * same length, here 5.
     */
    private final int COUNT = TAB_TITLES.length;
    public AMapLocationClient mlocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private View contentView;
    private MyInfoBean infoBean;
    private ExampleHelper sp;
    /**
     * True during the one second after a first back press; a second press inside that window ends
     * the process.
     */
    public boolean isExit =false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this);
        updateSystemStatusBar(R.color.white);
        setContentView(R.layout.activity_main);
        setTitleShow(false);
        showLoading();
        showContentView();
        // Order matters: the fragments must exist before initViews hands the adapter to the pager.
        initFragmentData();
        initViews();
    }

    public void initFragmentData (){
        frament_mt = new MTFragment();
        MJSFragment frament_mjs = new MJSFragment();
        MJDFragment frament_mjd = new MJDFragment();
        ZBFragment frament_zb = new ZBFragment();
        frament_wd = new WDFragment();
        TAB_FRAGMENTS = new Fragment[]{frament_mt,frament_mjs,frament_mjd,frament_zb,frament_wd};
    }

    private void initViews() {
        TabLayout mTabLayout = bindingView.mainTablayout;
        setTabs(mTabLayout, TAB_TITLES, TAB_IMGS);
        MyViewPagerAdapter mAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        bindingView.mainViewpager.setAdapter(mAdapter);
        // With 5 pages, a limit of 4 keeps every page's fragment attached, so switching tabs does
        // not rebuild them.
        bindingView.mainViewpager.setOffscreenPageLimit(4);
        bindingView.mainViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));//TabLayout与ViewPager同步操作
        // This listener is registered after the TabLayout sync listener, and both receive every
        // page change.
        addViewPagerListener();
        mTabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(bindingView.mainViewpager));//点击切换
        //初始化布局View
        PopuplayoutMtPushBinding popuplayoutMtPushBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popuplayout_mt_push, null, false);
        contentView = popuplayoutMtPushBinding.getRoot();
        // The fetch also sets Constants.is_bail and the user type that the popup handlers below
        // check.
        getMtmkData();
        bindingView.pushIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new window and stores it in mPopupWindow, which the handlers
                // below dismiss.
                mPopupWindow  = PopUtils.showPopwindow(contentView, Gravity.CENTER, MainActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        });
        popuplayoutMtPushBinding.fbfwRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two checks in turn: Utils.isWho("3") must hold, then Constants.is_bail must
                // equal "1"; a toast names whichever check failed.
                if (Utils.isWho("3")) {
                    if (Constants.is_bail.equals("1")) {
                        BarUtils.startActivity(MainActivity.this, FbfwActivity.class);
                        mPopupWindow.dismiss();
                    }else {
                        ToastUtil.showToast("需交纳保证金才能发布服务哦");
                    }
                }else {
                    ToastUtil.showToast("只有美甲店才能发布服务哦");
                }

            }
        });
        popuplayoutMtPushBinding.cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Unlike the other two entries, this one opens its form without any role check.
        popuplayoutMtPushBinding.fbtzRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                BarUtils.startActivity(MainActivity.this, FbtzformActivity.class);
                mPopupWindow.dismiss();
            }
        });
        //发布美图
        popuplayoutMtPushBinding.fbmtRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when Utils.isWho("2") holds does MtDepictActivity open; anyone else gets a
                // toast instead.
                if (Utils.isWho("2")) {
                    BarUtils.startActivity(MainActivity.this,MtDepictActivity.class);
                    mPopupWindow.dismiss();
                } else {
                    ToastUtil.showToast("只有美甲师才能发布美图哦");
                }

            }
        });
    }

    /**
     * Reads the token from the "mjyj_server" preferences; when it is null or empty, nothing is
     * requested and Constants keep their earlier values. Otherwise the request runs on an IO
     * thread, and its reply is handled on the main thread.
     */
    public void getMtmkData (){
        sp = new ExampleHelper(MJYJApplication.getInstance(), "mjyj_server");
        //获取本地存储的Token
        final String token = sp.getValue("token");
        if (token != null && !token.equals("")) {
            HttpClient.Builder.getMJYJServer().getInfoData(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new BaseObserverHttp<MyInfoBean>(this, false) {
                        @Override
                        public void onSuccess(MyInfoBean myInfoBean) {
                            // Stores the token, user type, ids, nickname and bail flag in
                            // Constants, with ids and the flag converted to strings; the role
                            // checks elsewhere read these fields.
                            infoBean = myInfoBean;
                            //存储用户名
                            Constants.islogin = true;
                            Constants.token =token;
                            Constants.status = myInfoBean.getUser_type();
                            Constants.shop_id = String.valueOf(myInfoBean.getShop_id());
                            Constants.artist_id = String.valueOf(myInfoBean.getArtist_id());
                            Constants.user_nickname = myInfoBean.getDetails().getUser_info().getUser_nickname();
                            Constants.is_bail = String.valueOf(myInfoBean.getDetails().getUser_info().getIs_bail());
                            Constants.user_id = String.valueOf(myInfoBean.getUser_id());

                            //判断美甲师和美甲店铺才显示此按钮
                            if (Utils.isWho("2")||Utils.isWho("3")) {
                                if (currentIndex!=4) {
                                    bindingView.pushIv.setVisibility(View.VISIBLE);
                                }else {
                                    bindingView.pushIv.setVisibility(View.GONE);
                                }
                            } else {
                                bindingView.pushIv.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onNext(HttpResponse<MyInfoBean> response) {
                            if (response != null) {
                                if (response.getMessage().equals("请重新登录")) {
                                    ToastUtil.showToast(response.getMessage());
                                    Utils.exit(MainActivity.this);
                                }
                            }
                            super.onNext(response);
                        }

                    });
        }
    }
    /**
     * The color resource id is resolved to its color value before it is applied, with 0 as the
     * last argument.
     */
    public void updateSystemStatusBar (int barColor) {
        StatusBarUtil.setColor(this, getResources().getColor(barColor), 0);
    }
    public void addViewPagerListener() {
        bindingView.mainViewpager.addOnPageChangeListener(new GuidePageChangeListener());//选中状态同步切换
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the login launch in onPageSelected. The "msg" extra carries a tab
        // index as text; for example, "4" selects the last tab, and that selection fires
        // onPageSelected again through the tab listener.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            currentIndex = Integer.parseInt(data.getStringExtra("msg"));
            bindingView.mainTablayout.getTabAt(currentIndex).select();
        }
    }

    /**
     * Serves the prebuilt fragments by position; FragmentPagerAdapter asks getItem only when no
     * fragment for that position exists yet.
     */
    private class MyViewPagerAdapter extends FragmentPagerAdapter {
        MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return TAB_FRAGMENTS[position];
        }

        @Override
        public int getCount() {
            return COUNT;
        }
    }


    private class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int itemIndex) {
            // The modulo keeps the index within 0 to 4; with 5 pages a real position such as 3
            // maps to itself.
            currentIndex = itemIndex%TAB_IMGS.length;
            if (Utils.isWho("2")||Utils.isWho("3")) {
                if (currentIndex !=4) {
                    bindingView.pushIv.setVisibility(View.VISIBLE);
                }else {
                    bindingView.pushIv.setVisibility(View.GONE);
                }
            } else {
                bindingView.pushIv.setVisibility(View.GONE);
            }
            // Pages 0 to 3 re-fetch the user info each time they are selected, and they use the
            // light status bar on white.
            if (currentIndex == 0 || currentIndex==1||currentIndex==2||currentIndex==3) {
                getMtmkData();
                StatusBarUtil.StatusBarLightMode(MainActivity.this);
                updateSystemStatusBar(R.color.white);
            }else  if (currentIndex == 4) {
                // When not logged in, LoginActivity starts with extra "k" set to "0" and request
                // code 1, and onActivityResult handles its answer.
                if (!Constants.islogin) {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.putExtra("k", "0");
                    startActivityForResult(intent, 1);
                }
                // The value returned by the light-mode call is passed on to the dark-mode call.
                int type = StatusBarUtil.StatusBarLightMode(MainActivity.this);
                StatusBarUtil.StatusBarDarkMode(MainActivity.this,type);
                updateSystemStatusBar(R.color.red_tab);
            }
        }
    }

    /**
     * Builds one tab per entry in tabImgs, each with an inflated custom view holding the title
     * text and the selector drawable. The loop is bounded by tabImgs.length, so tabTitlees must be
     * at least as long.
     */
    private void setTabs(TabLayout tabLayout, int[] tabTitlees, int[] tabImgs) {
        for (int i = 0; i < tabImgs.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            LayoutBottomNavColumnBinding mBottomNavBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_bottom_nav_column, null, false);
            View view = mBottomNavBinding.getRoot();
            tab.setCustomView(view);//要显示的图片
            mBottomNavBinding.navTvTab.setText(tabTitlees[i]);//文字
            mBottomNavBinding.navImgTab.setBackgroundResource(tabImgs[i]);
            tabLayout.addTab(tab);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        // The back key always goes to exit() and returns false without calling super, so the
        // default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            consumed = false;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }
    /**
     * The first press sets isExit, shows a toast and schedules a timer task that clears the flag
     * after 1000 ms. A press before that task runs calls finish() and System.exit(0). Presses at 0
     * ms and 600 ms end the process, while presses at 0 ms and 1200 ms just start a new window.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.showToast("再按一次退出程序");
            Timer timer = new Timer();
            TimerTask exitTast = new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            };
            timer.schedule(exitTast, 1000);
        } else {
            finish();
            System.exit(0);
        }
    }
}
