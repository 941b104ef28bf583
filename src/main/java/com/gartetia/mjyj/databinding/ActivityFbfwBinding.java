/*
 * Holds typed references to the views of the activity_fbfw layout, with a LinearLayout root.
 * sViewsWithIds assigns each view id a slot from 1 to 14, mapBindings fills a 15-slot array in one
 * walk of the tree, and the constructor casts each slot into its field. Slot 0 is the root, found
 * by its layout tag. With no variables or observable fields, rebinding only clears a dirty flag,
 * and instances come from the static inflate and bind overloads.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

public class ActivityFbfwBinding extends ViewDataBinding {
    
    /**
     * With no included layouts, every slot is resolved from sViewsWithIds and the root tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index. For example, R.id.mtmc_et is put at 4, and the constructor reads
     * bindings[4] as mtmcEt; each slot's view must match its cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.submit_tv, 2);
        sViewsWithIds.put(R.id.noScrollgridview1, 3);
        sViewsWithIds.put(R.id.mtmc_et, 4);
        sViewsWithIds.put(R.id.jg_et, 5);
        sViewsWithIds.put(R.id.ysjg_et, 6);
        sViewsWithIds.put(R.id.hs_et, 7);
        sViewsWithIds.put(R.id.bcsc_et, 8);
        sViewsWithIds.put(R.id.sygj_tv, 9);
        sViewsWithIds.put(R.id.sycl_tv, 10);
        sViewsWithIds.put(R.id.sysf_tv, 11);
        sViewsWithIds.put(R.id.fgbq_tv, 12);
        sViewsWithIds.put(R.id.sycj_et, 13);
        sViewsWithIds.put(R.id.cyln_et, 14);
    }
    // views
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final EditText bcscEt;
    @NonNull
    public final EditText cylnEt;
    @NonNull
    public final TextView fgbqTv;
    @NonNull
    public final TextView hsEt;
    @NonNull
    public final EditText jgEt;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final EditText mtmcEt;
    @NonNull
    public final GridView noScrollgridview1;
    @NonNull
    public final TextView submitTv;
    @NonNull
    public final EditText sycjEt;
    @NonNull
    public final TextView syclTv;
    @NonNull
    public final TextView sygjTv;
    @NonNull
    public final TextView sysfTv;
    @NonNull
    public final EditText ysjgEt;
    /**
     * Starts at -1 so a binding counts as pending from the moment it exists; guarded by this
     * object's monitor.
     */
    private long mDirtyFlags = -1;
    public ActivityFbfwBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields are registered.
        super(bindingComponent, root, 0);
        // 15 slots cover indices 0 to 14: the root plus the 14 ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backIv = (ImageView) bindings[1];
        this.bcscEt = (EditText) bindings[8];
        this.cylnEt = (EditText) bindings[14];
        this.fgbqTv = (TextView) bindings[12];
        this.hsEt = (TextView) bindings[7];
        this.jgEt = (EditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the layout tag means a second bind on this root throws.
        this.mboundView0.setTag(null);
        this.mtmcEt = (EditText) bindings[4];
        this.noScrollgridview1 = (GridView) bindings[3];
        this.submitTv = (TextView) bindings[2];
        this.sycjEt = (EditText) bindings[13];
        this.syclTv = (TextView) bindings[10];
        this.sygjTv = (TextView) bindings[9];
        this.sysfTv = (TextView) bindings[11];
        this.ysjgEt = (EditText) bindings[6];
        // Makes the binding findable from the root view.
        setRootTag(root);
        // Follows all field assignments so the scheduled pass sees a complete binding.
        invalidateAll();
    }
    /**
     * Sets the one dirty bit under the lock and schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Nonzero flags mean a pass is pending; executeBindings resets them to zero.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * No variables exist here; any id and value are ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never reports a change, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityFbfwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout inflater creates the tree and DataBindingUtil wraps it in this binding.
     */
    public static ActivityFbfwBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFbfwBinding)DataBindingUtil.<ActivityFbfwBinding>inflate(inflater, com.gartetia.mjyj.R.layout.activity_fbfw, root, attachToRoot, bindingComponent);
    }
    public static ActivityFbfwBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, then checks the root tag in bind.
     */
    public static ActivityFbfwBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.activity_fbfw, null, false), bindingComponent);
    }
    public static ActivityFbfwBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A tag other than the layout marker, null included, throws a RuntimeException naming that
     * tag.
     */
    public static ActivityFbfwBinding bind(View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_fbfw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFbfwBinding(bindingComponent, view);
    }
}
