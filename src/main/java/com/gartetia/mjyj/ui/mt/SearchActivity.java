/*
 * Runs a keyword search on the server and lists the results. Three things lead to search: tapping
 * the search text, pressing the keyboard's search key, or switching the type button while the box
 * has text. search cancels any request still in flight and keeps the new Subscription. Each answer
 * replaces the contents of mList with string maps for the adapter, and the empty view is shown
 * when nothing came back.
 */
package com.gartetia.mjyj.ui.mt;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.SearchAdapter;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.SearchBean;
import com.gartetia.mjyj.databinding.ActivitySearchBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Global search from the search bars of the first three tabs: type 1 finds manicurists, type 2
 * shops; the results are shown through SearchAdapter.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Given to SearchAdapter at creation and afterwards only cleared and refilled, never replaced,
     * before notifyDataSetChanged is called.
     */
    private List<Map<String, String>> mList = new ArrayList<>();
    private SearchAdapter searchAdapter;
    /**
     * The request in flight, if any. It is kept so a newer search or onDestroy can cancel it.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setTitleShow(true);
        setTitle("搜索");
        // No request is made when the screen opens, so the content view follows showLoading
        // straight away and the list starts empty.
        showLoading();
        searchAdapter = new SearchAdapter(mList, this);
        bindingView.searchLv.setAdapter(searchAdapter);
        showContentView();
        addKeyEvent();
    }

    private void addKeyEvent() {
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        bindingView.searchTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                search();
            }
        });
        bindingView.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed with true. Other editor actions return false
                // and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        bindingView.typeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching type with an empty box does nothing here, so the "请输入搜索内容" toast only
                // appears for an explicit search.
                if (!bindingView.searchEt.getText().toString().trim().equals("")) {
                    search();
                }
            }
        });
    }

    private void search() {
        String keywords = bindingView.searchEt.getText().toString().trim();
        if (keywords.equals("")) {
            ToastUtil.showToast("请输入搜索内容");
            return;
        }
        // Any checked id other than mjd_rb maps to type 1, including -1, which RadioGroup returns
        // when nothing is checked.
        int type = bindingView.typeRg.getCheckedRadioButtonId() == R.id.mjd_rb ? 2 : 1;
        // Only the latest search may fill the list, so an earlier answer arriving late is dropped.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The request runs on the io scheduler and its callbacks run on the main thread, which
        // onSuccess needs because it touches the adapter and views.
        subscription = HttpClient.Builder.getMJYJServer().getSearch(keywords, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<SearchBean>(this, false) {
                    @Override
                    public void onSuccess(SearchBean searchBean) {
                        // The list is cleared before the null checks, so an answer with no data
                        // empties the list and brings up the empty view.
                        mList.clear();
                        if (searchBean != null && searchBean.getData() != null) {
                            // SearchAdapter reads maps by these keys, and none may be null.
                            for (SearchBean.DataBean bean : searchBean.getData()) {
                                Map<String, String> map = new HashMap<>();
                                map.put("level", bean.getLevel() == null ? "" : bean.getLevel());
                                map.put("count", bean.getCount() == null ? "" : bean.getCount());
                                map.put("name", bean.getName() == null ? "" : bean.getName());
                                map.put("path", bean.getPath() == null ? "" : bean.getPath());
                                mList.add(map);
                            }
                        }
                        searchAdapter.notifyDataSetChanged();
                        bindingView.emptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        super.onFailure(code, error);
                        ToastUtil.showToast(error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a late answer from reaching views of a destroyed activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
