/*
 * Binds the fbfw_drawer_layout layout, whose DrawerLayout root includes two other layouts, and
 * exposes their own bindings as mt (activity_fbfw) and bcscLayout (drawer_bcsc_layout). The
 * constructor gets both child bindings from one tree walk and registers them as contained. After
 * that, invalidateAll, hasPendingBindings and executeBindings each act on this binding first and
 * then on mt and bcscLayout in that order. This binding has no expressions of its own, so its
 * rebind work consists of clearing its flag and running the children's rebinds.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;

public class FbfwDrawerLayoutBinding extends ViewDataBinding {
    /**
     * Describes the includes: within slot 0, the root, activity_fbfw goes to slot 1 and
     * drawer_bcsc_layout to slot 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    public final DrawerBcscLayoutBinding bcscLayout;
    /**
     * The DrawerLayout root. It is kept private because callers reach the content through mt and
     * bcscLayout.
     */
    @NonNull
    private final DrawerLayout mboundView0;
    @NonNull
    public final ActivityFbfwBinding mt;

    static {
        // Three slots: 0 for the root, 1 and 2 for the two included bindings. The names, slot
        // numbers and layout ids in setIncludes are parallel arrays and must stay aligned.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"activity_fbfw", "drawer_bcsc_layout"}, new int[]{1, 2}, new int[]{R.layout.activity_fbfw, R.layout.drawer_bcsc_layout});
        sViewsWithIds = null;
    }

    public FbfwDrawerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For included layouts, mapBindings places child binding objects in their slots rather
        // than views, which is why slots 1 and 2 are cast to binding types.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bcscLayout = (DrawerBcscLayoutBinding) bindings[2];
        // Registers the child with this binding so that it is tied to this binding's rebinds.
        setContainedBinding(this.bcscLayout);
        this.mboundView0 = (DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mt = (ActivityFbfwBinding) bindings[1];
        setContainedBinding(this.mt);
        setRootTag(root);
        // Must run after mt and bcscLayout are assigned, because invalidateAll dereferences both.
        invalidateAll();
    }

    /**
     * Dirties this binding and both children, so that a single requestRebind covers all three.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mt.invalidateAll();
        this.bcscLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either child has work pending, checking itself first, then
     * mt, then bcscLayout, and stopping at the first hit.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mt.hasPendingBindings()) {
            return true;
        }
        if (this.bcscLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears its own flag first, then runs pending rebinds on the children in the same order used
     * by invalidateAll.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mt);
        executeBindingsOn(this.bcscLayout);
    }

    @NonNull
    public static FbfwDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FbfwDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps fbfw_drawer_layout to this class.
        return (FbfwDrawerLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fbfw_drawer_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FbfwDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FbfwDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, and bind then confirms its tag before the
        // children are mapped.
        return bind(inflater.inflate(R.layout.fbfw_drawer_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FbfwDrawerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FbfwDrawerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fbfw_drawer_layout_0" is accepted. Any other tag, or none,
        // throws with the found tag.
        if ("layout/fbfw_drawer_layout_0".equals(view.getTag())) {
            return new FbfwDrawerLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
