/*
 * Hosts two MyAttentionFragment pages in a ViewPager with a tab strip, titled from
 * Constants.USER_ATTEN and created with types "1" and "2" and a page size of "10". Each fragment
 * gets a callback that writes the two counts it reports into both tab titles, so either page can
 * update both tabs.
 */
package com.gartetia.mjyj.ui.wd.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.MyFragmentPagerAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.BaseFragment;
import com.gartetia.mjyj.databinding.ActivityMyAttentionBinding;
import com.gartetia.mjyj.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 我关注的美甲师、美甲店页面
 * */
public class MyAttentionActivity extends BaseActivity<ActivityMyAttentionBinding> implements MyAttentionFragment.OnEventListener1 {

    private List<BaseFragment> mFragments;
    private ArrayList<String> mTitleList;

    /**
     * Indexed by the same loop counter as Constants.USER_ATTEN, so that array may hold at most two
     * entries; the get(1) below needs at least two, so exactly two pages are built.
     */
    public String[] MY_BOTTOM_TITLE = new String[]{"1", "2"};

    private MyAttentionFragment fragment,fragment1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_attention);
        setTitleShow(false);

        showLoading();
        initFragmentList();

        //ViewPager适配器
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.attentionVp.setAdapter(adapter);
        // With two pages, a limit of one keeps both fragments alive while switching tabs.
        bindingView.attentionVp.setOffscreenPageLimit(1);
        adapter.notifyDataSetChanged();
        // The strip is bound after the adapter is set, so its tabs exist for the getTitleView
        // calls in the callbacks.
        bindingView.attentionStl.setViewPager(bindingView.attentionVp);

        showContentView();

        bindingView.leftBackArrow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }


    /**
     * 子页面初始加载
     */
    private void initFragmentList() {
        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        for (int i = 0; i < Constants.USER_ATTEN.length; i++) {
            mTitleList.add(Constants.USER_ATTEN[i]);
            mFragments.add(MyAttentionFragment.newInstance(Constants.token, MY_BOTTOM_TITLE[i], "10"));
        }

        fragment = (MyAttentionFragment) mFragments.get(0);
        fragment1 = (MyAttentionFragment) mFragments.get(1);

        fragment.setOnEventListener1(new MyAttentionFragment.OnEventListener1() {
            @Override
            public void onMjsSuccess(int mjsNum, int mjdNum) {
                // Counts replace the tab text, e.g. mjsNum 3 and mjdNum 5 give "美甲师(3)" and
                // "美甲店(5)".
                TextView textView = bindingView.attentionStl.getTitleView(0);
                textView.setText("美甲师(" + mjsNum + ")");
                TextView textView1 = bindingView.attentionStl.getTitleView(1);
                textView1.setText("美甲店(" + mjdNum + ")");

            }
        });

        fragment1.setOnEventListener1(new MyAttentionFragment.OnEventListener1() {
            @Override
            public void onMjsSuccess(int mjsNum, int mjdNum) {
                TextView textView = bindingView.attentionStl.getTitleView(0);
                textView.setText("美甲师(" + mjsNum + ")");
                TextView textView1 = bindingView.attentionStl.getTitleView(1);
                textView1.setText("美甲店(" + mjdNum + ")");
            }
        });
    }

    @Override
    public void onMjsSuccess(int mjsNum, int mjdNum) {
        TextView textView = bindingView.attentionStl.getTitleView(0);
        textView.setText("美甲师(" + mjsNum + ")");
        TextView textView1 = bindingView.attentionStl.getTitleView(1);
        textView1.setText("美甲店(" + mjdNum + ")");
    }
}
