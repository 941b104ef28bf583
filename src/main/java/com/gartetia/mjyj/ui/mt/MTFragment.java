/*
 * Builds a tabbed list screen: a ViewPager of MTBaseFragment pages with a tab strip, a banner
 * filled from an ad request, a right-hand filter drawer of three selectable grids filled from one
 * server call, a city label filled by AMap location or a city picker, and a popup that fetches a
 * promoted page. onActivityCreated wires views, adapters, the location client and listeners, and
 * loadData then fetches drawer options and banners and may trigger the first refresh.
 * Pull-to-refresh and load-more on the shared refresh layout are forwarded to whichever page is
 * current, along with the drawer selections as strings. Geocoding the chosen or located city
 * writes latitude, longitude and area code into static fields of Constants.
 */
package com.gartetia.mjyj.ui.mt;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.DrawerPushGridAdapter;
import com.gartetia.mjyj.adapter.MyFragmentPagerAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.app.MJYJApplication;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.bean.AdBean;
import com.gartetia.mjyj.bean.AdBeans;
import com.gartetia.mjyj.bean.MtksInfo;
import com.gartetia.mjyj.databinding.FragmentDrawerLayoutBinding;
import com.gartetia.mjyj.databinding.PopuplayoutMtHuodongBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.GlideImageLoader;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.WebViewActivity;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.bugly.Bugly;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.youth.banner.listener.OnBannerListener;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MTFragment extends BaseFragment<FragmentDrawerLayoutBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Page type values handed to MTBaseFragment.newInstance, matched by index with
     * Constants.MY_BOTTOM_TITLE, so the first tab's page gets 3.
     */
    public int[] MY_BOTTOM_TITLE = {3,2,1};
    private ArrayList<String> mTitleList;
    private List<BaseFragment> mFragments;
    private PopupWindow mPopupWindow = null;

    private View contentView;
    private DrawerPushGridAdapter adapter_drawer_lxks;
    private DrawerPushGridAdapter adapter_drawer_sf;
    private DrawerPushGridAdapter adapter_drawer_cl;
    private View mDrawer;
    /**
     * Each name list pairs with the id list of the same group at the same index. The adapters hold
     * these exact list objects, so they are cleared and refilled in place and never reassigned.
     */
    private ArrayList<String> list_lxks=new ArrayList<>();
    private ArrayList<String> list_sf=new ArrayList<>();
    private ArrayList<String> list_cl=new ArrayList<>();
    private ArrayList<String> list_lxks_id=new ArrayList<>();
    private ArrayList<String> list_sf_id=new ArrayList<>();
    private ArrayList<String> list_cl_id=new ArrayList<>();

    /**
     * Set by the drawer's submit button. The next onRefresh passes true as its last argument and
     * then clears it, so later pulls pass false.
     */
    private boolean filterPending;
    /**
     * Drawer selections as position strings, empty until the first submit. They are passed
     * unchanged to every page refresh and load-more.
     */
    private String lxks = "";
    private String sf = "";
    private String cl = "";
    /**
     * Index of the selected pager page as a string, written by GuidePageChangeListener.
     */
    private String select = "";
    /**
     * Banner image addresses and their click targets, aligned by index. Both are created in
     * onActivityCreated, and getAdvert clears and fills them.
     */
    private ArrayList<String> path_list;
    private ArrayList<String> path;
    private PopuplayoutMtHuodongBinding popuplayoutMtHuodongBinding;

    @Override
    protected void loadData() {
        getMtksData();
        getAdvert();
        // Runs on every loadData call, not only the first.
        Bugly.init(MJYJApplication.getInstance(), "YOUR_BUGLY_APP_ID", true);
        if (isPrepair && mIsVisible) {
            mIsVisible = false;
            isPrepair = false;
            onRefresh(bindingView.mt.refreshLayout);
        }
    }

    private void getAdvert() {
        // Requests banner ads. On success both lists are rebuilt from scratch, so repeated calls
        // do not pile up entries. Each image path gets a fixed server prefix, and each ad's link
        // goes into path at the same index.
        HttpClient.Builder.getMJYJServer().adAPIData("banner", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<AdBean>>(getActivity(), false) {
                    @Override
                    public void onSuccess(List<AdBean> adBeen) {
                        path_list.clear();
                        path.clear();
                        for (int i = 0; i < adBeen.size(); i++) {
                            path_list.add("http://www.app.example:7777" +adBeen.get(i).getAd_img_path());
                            path.add(adBeen.get(i).getAd_link());
                        }
                        bindingView.mt.convenientBanner.update(path_list);
                        // start follows update so the banner runs with the images just set.
                        bindingView.mt.convenientBanner.start();
                    }
                });
    }

    public void getMtksData(){
        HttpClient.Builder.getMJYJServer().getMtks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MtksInfo>(getActivity(), false) {
                    @Override
                    public void onSuccess(MtksInfo mtksInfo) {
                        setStyleData(mtksInfo);
                    }
                });
    }

    /**
     * Clears all six lists before copying, so a second response replaces the options instead of
     * appending. Example: a type group with two entries gives list_lxks two names and list_lxks_id
     * two ids at positions 0 and 1. The adapters are notified only after all three groups are
     * complete.
     */
    private void setStyleData(MtksInfo mtksInfo) {
        list_lxks.clear();
        list_sf.clear();
        list_cl.clear();
        list_lxks_id.clear();
        list_sf_id.clear();
        list_cl_id.clear();

        for (int i = 0; i < mtksInfo.getType().size() ; i++) {
            list_lxks.add(mtksInfo.getType().get(i).getType_name());
            list_lxks_id.add(mtksInfo.getType().get(i).getId());
        }
        for (int i = 0; i < mtksInfo.getColor().size() ; i++) {
            list_sf.add(mtksInfo.getColor().get(i).getType_name());
            list_sf_id.add(mtksInfo.getColor().get(i).getId());
        }
        for (int i = 0; i < mtksInfo.getMaterial().size() ; i++) {
            list_cl.add(mtksInfo.getMaterial().get(i).getType_name());
            list_cl_id.add(mtksInfo.getMaterial().get(i).getId());
        }
        adapter_drawer_cl.notifyDataSetChanged();
        adapter_drawer_sf.notifyDataSetChanged();
        adapter_drawer_lxks.notifyDataSetChanged();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_drawer_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loading state is replaced by showContentView a few calls later, once the views are
        // wired. No request is awaited.
        showLoading();
        isPrepair = true;
        // The popup layout is inflated with no parent so its root can be given to PopUtils later.
        // This must come before addKeyEvent, which sets listeners on its cancel and img views.
        popuplayoutMtHuodongBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()),R.layout.popuplayout_mt_huodong, null, false);
        contentView = popuplayoutMtHuodongBinding.getRoot();
        // The drawer adapters must exist before addKeyEvent, whose submit and reset handlers read
        // them.
        initDrawer();

        initContentView();
        // Creates and configures the location client here, before onStart, so onStart finds it
        // non-null.
        getCurrentLocationLatLng();
        showContentView();
        requestAppPermission();

        addKeyEvent();

        // The banner lists are created only here. A getAdvert success arriving before this point
        // would find them null.
        path_list = new ArrayList<>();
        path = new ArrayList<>();
        bindingView.mt.convenientBanner.setImageLoader(new GlideImageLoader());
        bindingView.mt.convenientBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only the first banner position opens WebViewActivity, with the click target
                // stored at that index. Taps on other positions do nothing.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url",path.get(position));
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    /**
     * One tab title and one page per entry. The offscreen limit of 2 keeps up to two pages on each
     * side alive, so three tabs all stay loaded. The tab strip is attached after the adapter is
     * set.
     */
    private void initContentView() {
        initFragmentList();
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitleList);
        bindingView.mt.mtVp.setAdapter(adapter);
        bindingView.mt.mtVp.setOffscreenPageLimit(2);
        adapter.notifyDataSetChanged();
        addViewPagerListener();
        bindingView.mt.mtStl.setViewPager(bindingView.mt.mtVp);
    }
    /**
     * Both callbacks are empty, so the grant or denial result does not change anything here.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {}
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {}
    };
    /**
     * Asks for storage, location, camera, Bluetooth, Wi-Fi, microphone and phone permissions under
     * request code 200. When the library reports that a rationale is needed, its standard dialog
     * is shown first.
     */
    private void requestAppPermission() {
        final String[] BLUETOOTH = new String[]{"android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH", "android.permission.READ_PHONE_STATE"};
        final String[] WIFI = new String[]{"android.permission.INTERNET", "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE"};
        AndPermission.with(this).requestCode(200)
                .permission(Permission.STORAGE, Permission.LOCATION, Permission.CAMERA, BLUETOOTH, WIFI, Permission.MICROPHONE, Permission.PHONE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(getActivity(), rationale).show();
                    }
                }).callback(listener).start();
    }

    public void addViewPagerListener() {
        bindingView.mt.mtVp.addOnPageChangeListener(new GuidePageChangeListener());
    }



    /**
     * Builds one title and one page per entry of Constants.MY_BOTTOM_TITLE. Page i gets
     * MY_BOTTOM_TITLE[i] as its type, empty strings for the remaining arguments, and the value of
     * Constants.token at the moment of creation.
     */
    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        for (int i = 0 ; i <Constants.MY_BOTTOM_TITLE.length;i++){
            mTitleList.add(Constants.MY_BOTTOM_TITLE[i]);
            mFragments.add(MTBaseFragment.newInstance(MY_BOTTOM_TITLE[i],"","","","","",Constants.token));
        }
    }


    private void initDrawer() {
        // Locked closed so a swipe cannot open the right drawer. The qbflRe click handler unlocks
        // it and opens it.
        bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        new HashMap<>();
        // Each adapter shares its name and id lists with this fragment, which is how
        // setStyleData's in-place refill reaches the grids.
        adapter_drawer_lxks = new DrawerPushGridAdapter(list_lxks,list_lxks_id,getActivity());
        adapter_drawer_sf = new DrawerPushGridAdapter(list_sf,list_sf_id,getActivity());
        adapter_drawer_cl = new DrawerPushGridAdapter(list_cl,list_cl_id,getActivity());
        bindingView.drawer.lxksGrid.setAdapter(adapter_drawer_lxks);
        bindingView.drawer.sfGrid.setAdapter(adapter_drawer_sf);
        bindingView.drawer.clGrid.setAdapter(adapter_drawer_cl);


        bindingView.drawer.lxksGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped position to the adapter, then notifies it so the grid redraws
                // with the new selection.
                adapter_drawer_lxks.clearSelection(position);
                adapter_drawer_lxks.notifyDataSetChanged();
            }
        } );
        bindingView.drawer.sfGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter_drawer_sf.clearSelection(position);
                adapter_drawer_sf.notifyDataSetChanged();
            }
        });
        bindingView.drawer.clGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter_drawer_cl.clearSelection(position);
                adapter_drawer_cl.notifyDataSetChanged();
            }
        });
    }

    public void addKeyEvent() {

        bindingView.drawer.submitRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads each adapter's selected position as a string; position 2 becomes "2". The
                // drawer then closes, the flag is set, and the current page refreshes with these
                // values.
                lxks = String.valueOf(adapter_drawer_lxks.getSelectedPosition());
                sf = String.valueOf(adapter_drawer_sf.getSelectedPosition());
                cl = String.valueOf(adapter_drawer_cl.getSelectedPosition());
                bindingView.drawerLayout.closeDrawer(Gravity.RIGHT);
                filterPending = true;
                onRefresh(bindingView.mt.refreshLayout);
            }
        });

        bindingView.drawer.resetRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the adapters' selections are cleared. lxks, sf and cl keep the last
                // submitted values until submit is pressed again.
                adapter_drawer_lxks.cleanSelection();
                adapter_drawer_sf.cleanSelection();
                adapter_drawer_cl.cleanSelection();

                adapter_drawer_lxks.notifyDataSetChanged();
                adapter_drawer_sf.notifyDataSetChanged();
                adapter_drawer_cl.notifyDataSetChanged();
            }
        });

        bindingView.mt.locationLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCityPicker();
            }
        });
        bindingView.mt.searchLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BarUtils.startActivity(getActivity(),SearchActivity.class);
            }
        });

        bindingView.mt.qbflRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED,Gravity.RIGHT);
                bindingView.drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        bindingView.mt.huodongIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPopupWindow is assigned only here. The cancel and img handlers below dismiss
                // it, so they expect the popup to have been shown at least once.
                mPopupWindow = PopUtils.showPopwindow(contentView, Gravity.CENTER,getActivity(),LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        popuplayoutMtHuodongBinding.cancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        popuplayoutMtHuodongBinding.img.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The request runs on after the popup is dismissed on the next line, and its
                // success opens the returned page.
                getshowAd();
                mPopupWindow.dismiss();
            }
        });

        // This fragment receives both gestures and forwards them to the current page's
        // MTBaseFragment.
        bindingView.mt.refreshLayout.setOnRefreshListener(this);
        bindingView.mt.refreshLayout.setOnLoadMoreListener(this);
    }


    public void getshowAd() {
        // On success with a non-null body, opens WebViewActivity with the returned ad link. onNext
        // also toasts any non-empty server message after the base handling.
        HttpClient.Builder.getMJYJServer().getshowAd()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserverHttp<AdBeans>(getActivity(), false) {
                    @Override
                    public void onSuccess(AdBeans adBeans) {
                        if (adBeans!=null) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("url", adBeans.getAd_link());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<AdBeans> response) {
                        super.onNext(response);
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            ToastUtil.showToast(response.getMessage());
                        }
                    }
                });
    }



    /**
     * A picked city has its suffix stripped, is shown on the label and is geocoded. Choosing to
     * locate restarts the location client, whose listener then updates the label.
     */
    public void initCityPicker() {
        CityPicker.getInstance()
                .setFragmentManager(getFragmentManager())
                .enableAnimation(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        if (data != null) {
                            getLatlon(replce(data.getName()));
                            bindingView.mt.cityTv.setText(replce(data.getName()));
                        }
                    }

                    @Override
                    public void onLocate() {
                        mlocationClient.startLocation();
                    }
                })
                .show();
    }

    /**
     * Removes every occurrence of the character, not only a trailing one. Names without it come
     * back unchanged. A null name throws.
     */
    public String replce(String name){
        return name.contains("市")?name.replace("市",""):name;
    }

    private void getLatlon(String cityName) {
        // Geocoding is asynchronous. Only a success code with a non-empty address list is used,
        // and only its first address. Any other outcome is ignored, leaving the previous Constants
        // values in place.
        GeocodeSearch geocodeSearch = new GeocodeSearch(getActivity());
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            }
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                //geocodeResult包含了地址列表
                if (i == AMapException.CODE_AMAP_SUCCESS) {//解析成功
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                        //获取地址列表中的第一个地址
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        //可以获取地址中的一些信息
                        double getLatitude = geocodeAddress.getLatLonPoint().getLatitude();
                        double getLongitude = geocodeAddress.getLatLonPoint().getLongitude();
                        String areaCode = geocodeAddress.getAdcode();
                        // Coordinates and area code are stored as strings in static Constants
                        // fields, where other code can read them.
                        Constants.getLatitude = String.valueOf(getLatitude);
                        Constants.getLongitude = String.valueOf(getLongitude);
                        Constants.area_code = String.valueOf(areaCode);
                        // Also records the geocoded city in the picker as its located city, so
                        // reopening the picker shows it.
                        CityPicker.getInstance()
                                .setLocatedCity(new LocatedCity(replce(geocodeAddress.getCity()),geocodeAddress.getProvince(),geocodeAddress.getAdcode()));
                    }
                }
            }
        });
        // The name is trimmed before querying. The second argument is passed as given.
        GeocodeQuery geocodeQuery = new GeocodeQuery(cityName.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    /**
     * Only onPageSelected does anything: it records the index in select.
     */
    private class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {}

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) { }

        @Override
        public void onPageSelected(int itemIndex) {
            select = String.valueOf(itemIndex);
        }

    }

    private MTBaseFragment mt;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both branches forward to the page currently shown in the pager. The flag only chooses
        // the last argument, and it is cleared after one use.
        if (filterPending) {
            mt = (MTBaseFragment) mFragments.get(bindingView.mt.mtVp.getCurrentItem());
            mt.onRefresh(refreshLayout, lxks, sf, cl,true);
            filterPending = false;
        } else {
            mt = (MTBaseFragment) mFragments.get(bindingView.mt.mtVp.getCurrentItem());
            mt.onRefresh(refreshLayout, lxks, sf, cl,false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more forwards the same stored selections. It never sets or reads filterPending.
        mt = (MTBaseFragment) mFragments.get(bindingView.mt.mtVp.getCurrentItem());
        mt.onLoadMore(refreshLayout,lxks, sf, cl);
    }

    /**
     * Last location result with error code 0, set by mLocationListener.
     */
    AMapLocation Location;
    public AMapLocationClient mlocationClient = null;
    /**
     * Set in onActivityCreated and cleared by loadData when the first refresh fires.
     */
    protected boolean isPrepair = false;
    public AMapLocationClientOption mLocationOption = null;


    /**
     * Configures the client for one high-accuracy fix but does not start it. Starting happens in
     * onStart when the city label is empty, or from the picker's locate action.
     */
    private void getCurrentLocationLatLng() {
//初始化定位
        mlocationClient = new AMapLocationClient(getActivity());
//设置定位回调监听
        mlocationClient.setLocationListener(mLocationListener);
//初始化定位参数
        mLocationOption = new AMapLocationClientOption();
//设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置只定位一次
        mLocationOption.setOnceLocation(true);
//设置发送定位请求的时间间隔
        mLocationOption.setInterval(3500);
//给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }



    public AMapLocationListener mLocationListener = new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // With GPS off, the result is dropped and the user is asked to pick a city by hand,
            // even if a fix arrived.
            if (!Utils.isGpsEnabled(getActivity())) {
                ToastUtil.showToast("定位服务未开启,请手动选择城市");
                return;
            } else {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        Location = amapLocation;
                        amapLocation.getLocationType();//获取当前定位结果来源
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(amapLocation.getTime());
                        df.format(date);//定位时间

                        // The label shows the city name with "市" removed, so "杭州市"
                        // shows "杭州".
                        bindingView.mt.cityTv.setText(replce(amapLocation.getCity()));
                        // Feeds the stripped city name to geocoding, which stores coordinates and
                        // area code in Constants.
                        getLatlon(replce(amapLocation.getCity()));
                    }
                }
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        if (mlocationClient != null) {
            // Locates only when the label is empty, so a city already located or picked survives a
            // return to this screen.
            if (bindingView.mt.cityTv.getText().toString().equals("")) {
                mlocationClient.startLocation();
            }
        }

    }
    @Override
    public void onPause() {
        super.onPause();
        if (mlocationClient != null) {
            // Stops location work on pause. onStart restarts it only if the label is still empty.
            mlocationClient.stopLocation();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mlocationClient) {
            // Releases the location client when the fragment is destroyed.
            mlocationClient.onDestroy();
        }
    }
}
