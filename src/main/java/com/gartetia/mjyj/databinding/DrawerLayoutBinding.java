/*
 * Wraps an inflated drawer_layout tree and exposes its root LinearLayout, three grids, a TextView,
 * and reset and submit containers as fields found by id. Construction through inflate or bind
 * fills the fields from the slot table and flags a pending rebind, and executeBindings later
 * clears that flag under the object's lock. The class has no variables or observed fields, so only
 * invalidateAll and executeBindings change the flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.MyGridView;

public class DrawerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MyGridView clGrid;
    @NonNull
    public final LinearLayout drawer;
    @NonNull
    public final MyGridView lxksGrid;
    @NonNull
    public final TextView mjdTv;
    @NonNull
    public final RelativeLayout resetRe;
    @NonNull
    public final MyGridView sfGrid;
    @NonNull
    public final RelativeLayout submitRe;
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids occupy slots 1 to 6 and the root holds slot 0, hence the array size of 7 given to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lxks_grid, 1);
        sViewsWithIds.put(R.id.sf_grid, 2);
        sViewsWithIds.put(R.id.mjd_tv, 3);
        sViewsWithIds.put(R.id.cl_grid, 4);
        sViewsWithIds.put(R.id.reset_re, 5);
        sViewsWithIds.put(R.id.submit_re, 6);
    }

    public DrawerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each mapped view is cast to its field's type. For example, the view with R.id.sf_grid
        // sits in slot 2 and becomes sfGrid.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.clGrid = (MyGridView) bindings[4];
        this.drawer = (LinearLayout) bindings[0];
        // Clearing the root tag means a second bind on this root throws instead of building
        // another binding.
        this.drawer.setTag(null);
        this.lxksGrid = (MyGridView) bindings[1];
        this.mjdTv = (TextView) bindings[3];
        this.resetRe = (RelativeLayout) bindings[5];
        this.sfGrid = (MyGridView) bindings[2];
        this.submitRe = (RelativeLayout) bindings[6];
        setRootTag(root);
        // Leaves the dirty flag at 1, so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so it never
     * sees a partly written long.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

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
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DrawerLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.drawer_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout params are applied, and hands the
        // result to bind for the tag check.
        return bind(inflater.inflate(R.layout.drawer_layout, null, false), bindingComponent);
    }

    @NonNull
    public static DrawerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/drawer_layout_0".equals(view.getTag())) {
            return new DrawerLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
