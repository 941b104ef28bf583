/*
 * Finds six views of the activity_base layout once and keeps them in final fields. Each inflate
 * overload either goes through DataBindingUtil.inflate or inflates with no parent and hands the
 * root to bind, which accepts only a view tagged "layout/activity_base_0". There are no variables,
 * so the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

/**
 * View holder for R.layout.activity_base, the BaseActivity shell: title bar, content frame and
 * loading view. No data is bound.
 */
public class ActivityBaseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example,
     * R.id.base_bar_rl goes to slot 1, which the constructor casts to RelativeLayout as baseBarRl,
     * and so on up to slot 6. Slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView baseBackTv;
    public final RelativeLayout baseBarRl;
    public final FrameLayout baseContainerFl;
    public final LinearLayout baseLoadingLl;
    public final TextView baseRightTv;
    public final TextView baseTitleTv;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_bar_rl, 1);
        sViewsWithIds.put(R.id.base_back_tv, 2);
        sViewsWithIds.put(R.id.base_title_tv, 3);
        sViewsWithIds.put(R.id.base_right_tv, 4);
        sViewsWithIds.put(R.id.base_container_fl, 5);
        sViewsWithIds.put(R.id.base_loading_ll, 6);
    }

    public ActivityBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers the root in slot 0 plus the six id slots, so it must stay above the
        // highest slot in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root view, so this clears its "layout/activity_base_0" tag. Calling the
        // static bind again on the same view then fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.baseBarRl = (RelativeLayout) bindings[1];
        this.baseBackTv = (TextView) bindings[2];
        this.baseTitleTv = (TextView) bindings[3];
        this.baseRightTv = (TextView) bindings[4];
        this.baseContainerFl = (FrameLayout) bindings[5];
        this.baseLoadingLl = (LinearLayout) bindings[6];
        // Attaches this binding to the root view so DataBindingUtil.getBinding(root) returns it.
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
            return false;
        }
    }

    /**
     * No variables exist, so the value is ignored and every id is reported as accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBaseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's parent-dependent layout attributes are not applied, and
        // bind then checks the tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_base, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag was already cleared, fails here. The
        // message carries the tag actually found, which may be null.
        if ("layout/activity_base_0".equals(view.getTag())) {
            return new ActivityBaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
