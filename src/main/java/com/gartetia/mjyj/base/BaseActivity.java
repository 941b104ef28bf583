/*
 * Wraps each subclass layout in a shared frame. setContentView inflates the base layout, inflates
 * the subclass layout into its container and installs the result; after that, the bar and loading
 * helpers act on the stored bindings. Every helper except setTitle dereferences mBaseBinding, so
 * they may only run after setContentView.
 */
package com.gartetia.mjyj.base;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.databinding.ActivityBaseBinding;

/**
 * Activity shell: setContentView puts the data-bound child layout into the content frame of
 * activity_base, under a title bar (back, title, right text) and beside a loading view.
 */
public class BaseActivity<SV extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Binding of the subclass layout, typed by SV, and null until setContentView runs.
     */
    protected SV bindingView;
    protected boolean isTrue;
    private ActivityBaseBinding mBaseBinding;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        // Passing the container as parent with attach set to false resolves the layout's own
        // layout params against the frame; addView then attaches it exactly once.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.baseContainerFl, false);
        mBaseBinding.baseContainerFl.addView(bindingView.getRoot());
        // The base root, not the child layout, becomes the window content, so the title bar and
        // the loading view surround every screen.
        super.setContentView(mBaseBinding.getRoot());
        // Default back action, which setBack replaces.
        mBaseBinding.baseBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Loading and content take turns: the loading view replaces the whole child layout instead of
     * overlaying it.
     */
    protected void showLoading() {
        mBaseBinding.baseLoadingLl.setVisibility(View.VISIBLE);
        bindingView.getRoot().setVisibility(View.GONE);
    }

    protected void showContentView() {
        mBaseBinding.baseLoadingLl.setVisibility(View.GONE);
        bindingView.getRoot().setVisibility(View.VISIBLE);
    }

    protected void setTitleShow(boolean show) {
        mBaseBinding.baseBarRl.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // setTitle may run before setContentView, when the bar does not exist yet; the title is
        // then only stored by the superclass.
        if (mBaseBinding != null) {
            mBaseBinding.baseTitleTv.setText(title);
        }
    }

    protected void setBack(View.OnClickListener listener) {
        mBaseBinding.baseBackTv.setOnClickListener(listener);
    }

    /**
     * INVISIBLE keeps the back view's space in the bar, unlike GONE.
     */
    protected void setLeftHide() {
        mBaseBinding.baseBackTv.setVisibility(View.INVISIBLE);
    }

    protected void setRightTvShow(boolean show) {
        mBaseBinding.baseRightTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    protected void setBarRightText(String text) {
        mBaseBinding.baseRightTv.setText(text);
    }

    /**
     * Takes a colour resource id (R.color.x) or an already resolved ARGB colour.
     */
    protected void setRightTvColor(int color) {
        // ContextCompat.getColor throws NotFoundException when the int is not a colour resource,
        // and the catch then keeps it as an ARGB value; for example, 0xFFFF0000 is applied as
        // opaque red.
        try {
            color = ContextCompat.getColor(this, color);
        } catch (Resources.NotFoundException e) {
            // not a resource id: a resolved colour
        }
        mBaseBinding.baseRightTv.setTextColor(color);
    }

    protected void setRightClick(View.OnClickListener listener) {
        mBaseBinding.baseRightTv.setOnClickListener(listener);
    }
}
