/*
 * Finds two LinearLayouts, jianLl and quanLl, inside the activity_manage layout and exposes them
 * as final fields. bind builds the binding only for a root tagged "layout/activity_manage_0". The
 * constructor maps three slots, moves the binding onto the root and queues a pass that does
 * nothing but clear the dirty flag.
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
import android.widget.LinearLayout;

import com.gartetia.mjyj.R;

public class ActivityManageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * R.id.jian_ll goes to slot 1 and R.id.quan_ll to slot 2, and both are cast to LinearLayout in
     * the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 counts as pending, as does the 1 set by invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout jianLl;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout quanLl;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jian_ll, 1);
        sViewsWithIds.put(R.id.quan_ll, 2);
    }

    public ActivityManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two ids at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.jianLl = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After the tag is cleared, a repeat static bind on this root throws.
        this.mboundView0.setTag(null);
        this.quanLl = (LinearLayout) bindings[2];
        // Ties the binding to the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks for a pass later instead of binding inline.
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
     * No variables exist, so every id is accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only the flag changes, since the pass evaluates no expressions.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the view is added to root first.
        return (ActivityManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then defers to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_manage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but this layout's root tag, null included, throws with the found tag in the
        // message.
        if ("layout/activity_manage_0".equals(view.getTag())) {
            return new ActivityManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
