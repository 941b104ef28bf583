/*
 * Exposes typed references to the views of the activity_fbtzform layout, whose root is a
 * RelativeLayout. sViewsWithIds gives nine view ids the slots 1 to 9, mapBindings returns a
 * 10-slot array, and the constructor casts each slot into its field, with slot 0 found by the
 * root's layout tag. No variables or observable fields exist, so a rebind pass only clears the
 * dirty flag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.MyGridView;

public class ActivityFbtzformBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so slots come only from the id table and the root tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot. For example, R.id.fbtz_gridview is put at 5 and becomes fbtzGridview,
     * cast to MyGridView, so that view must be a MyGridView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.submit_tv, 2);
        sViewsWithIds.put(R.id.title_et, 3);
        sViewsWithIds.put(R.id.content_et, 4);
        sViewsWithIds.put(R.id.fbtz_gridview, 5);
        sViewsWithIds.put(R.id.lanmu_rl, 6);
        sViewsWithIds.put(R.id.lanmu, 7);
        sViewsWithIds.put(R.id.shenfen_rl, 8);
        sViewsWithIds.put(R.id.shenfen, 9);
    }
    // views
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final EditText contentEt;
    @NonNull
    public final MyGridView fbtzGridview;
    @NonNull
    public final TextView lanmu;
    @NonNull
    public final RelativeLayout lanmuRl;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final TextView shenfen;
    @NonNull
    public final RelativeLayout shenfenRl;
    @NonNull
    public final TextView submitTv;
    @NonNull
    public final EditText titleEt;
    /**
     * The initial -1 makes hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1;
    public ActivityFbtzformBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields are registered.
        super(bindingComponent, root, 0);
        // 10 slots hold the root at 0 and the nine mapped views at 1 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.backIv = (ImageView) bindings[1];
        this.contentEt = (EditText) bindings[4];
        this.fbtzGridview = (MyGridView) bindings[5];
        this.lanmu = (TextView) bindings[7];
        this.lanmuRl = (RelativeLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The cleared tag makes a later bind on this root fail its check.
        this.mboundView0.setTag(null);
        this.shenfen = (TextView) bindings[9];
        this.shenfenRl = (RelativeLayout) bindings[8];
        this.submitTv = (TextView) bindings[2];
        this.titleEt = (EditText) bindings[3];
        setRootTag(root);
        // Runs after every field is set, scheduling the first pass.
        invalidateAll();
    }
    /**
     * Sets the dirty bit under the lock, then requests a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * True until executeBindings zeroes the flags.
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
     * Any id and value are ignored; the result is always true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock without touching any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityFbtzformBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFbtzformBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFbtzformBinding)DataBindingUtil.<ActivityFbtzformBinding>inflate(inflater, com.gartetia.mjyj.R.layout.activity_fbtzform, root, attachToRoot, bindingComponent);
    }
    public static ActivityFbtzformBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then applies the tag check in bind.
     */
    public static ActivityFbtzformBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.activity_fbtzform, null, false), bindingComponent);
    }
    public static ActivityFbtzformBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException quoting the tag unless it equals this layout's marker.
     */
    public static ActivityFbtzformBinding bind(View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_fbtzform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFbtzformBinding(bindingComponent, view);
    }
}
