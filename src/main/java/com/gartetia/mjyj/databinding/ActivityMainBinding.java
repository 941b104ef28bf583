/*
 * Finds the TabLayout, ViewPager and ImageView of the activity_main layout, whose root is a
 * RelativeLayout, and keeps them in final fields. Creation goes through the static inflate or bind
 * methods, which check the root tag "layout/activity_main_0" before calling the constructor. The
 * binding carries no variables, so on each pass its dirty flag only moves from set to cleared.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gartetia.mjyj.R;

public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * R.id.main_tablayout maps to slot 1, main_viewpager to 2 and push_iv to 3, and the
     * constructor reads the same indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 makes hasPendingBindings return true until the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TabLayout mainTablayout;
    @NonNull
    public final ViewPager mainViewpager;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView pushIv;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_tablayout, 1);
        sViewsWithIds.put(R.id.main_viewpager, 2);
        sViewsWithIds.put(R.id.push_iv, 3);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mainTablayout = (TabLayout) bindings[1];
        this.mainViewpager = (ViewPager) bindings[2];
        // Slot 0 is the root, so the layout's root must be a RelativeLayout or construction throws
        // ClassCastException.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag, so the static bind rejects this root on a second call.
        this.mboundView0.setTag(null);
        this.pushIv = (ImageView) bindings[3];
        // Makes the binding retrievable from the root through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so the value is dropped and true comes back for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout_ attributes unapplied, and bind checks the tag
        // next.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Roots of other layouts, and views with no tag, end in a RuntimeException that names the
        // tag found.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
