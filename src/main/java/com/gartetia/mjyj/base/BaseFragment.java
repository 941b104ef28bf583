package com.gartetia.mjyj.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartetia.mjyj.databinding.FragmentBaseBinding;

/**
 * Fragment shell: the data-bound layout of setContent() sits in fragment_base beside a loading
 * view. mIsVisible follows the pager's user-visible hint, and loadData runs each time the page
 * becomes visible; subclasses gate it on their own "prepared" flag set in onActivityCreated.
 */
public abstract class BaseFragment<SV extends ViewDataBinding> extends Fragment {

    protected SV bindingView;
    protected boolean mIsVisible;
    private FragmentBaseBinding mBaseBinding;

    public abstract int setContent();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseBinding = FragmentBaseBinding.inflate(inflater, container, false);
        bindingView = DataBindingUtil.inflate(inflater, setContent(), mBaseBinding.fragmentContainerFl, false);
        mBaseBinding.fragmentContainerFl.addView(bindingView.getRoot());
        return mBaseBinding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser) {
            loadData();
        }
    }

    protected void loadData() {
    }

    protected void showLoading() {
        mBaseBinding.fragmentLoadingLl.setVisibility(View.VISIBLE);
        bindingView.getRoot().setVisibility(View.GONE);
    }

    protected void showContentView() {
        mBaseBinding.fragmentLoadingLl.setVisibility(View.GONE);
        bindingView.getRoot().setVisibility(View.VISIBLE);
    }
}
