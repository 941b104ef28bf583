/*
 * Gives typed access to the views of the item_quan layout, whose root is a LinearLayout holding
 * seven children that carry ids. Every inflate and bind overload ends in the constructor. The
 * constructor walks the view tree once with mapBindings, casts each array slot into a final field,
 * and then calls invalidateAll so that a first rebind is scheduled. No variables are declared, so
 * the dirty flag only records whether that rebind has run yet. Callers set text on the exposed
 * views themselves.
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

public class ItemQuanBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so these slots run from 1 to 7 and the constructor asks for an array of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quan_ll, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.price_tv, 3);
        sViewsWithIds.put(R.id.mainjian, 4);
        sViewsWithIds.put(R.id.start_time, 5);
        sViewsWithIds.put(R.id.end_time, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
     * 0x1. It is read and written only while holding the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final TextView mainjian;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final RelativeLayout quanLl;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvDelete;

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the only effect is clearing the flags, which turns
        // hasPendingBindings false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public ItemQuanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.endTime = (TextView) bindings[6];
        this.mainjian = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the "layout/item_quan_0" marker that bind checks, so
        // passing this same view to bind again throws.
        this.mboundView0.setTag(null);
        this.priceTv = (TextView) bindings[3];
        this.quanLl = (RelativeLayout) bindings[1];
        this.startTime = (TextView) bindings[5];
        this.tv1 = (TextView) bindings[2];
        this.tvDelete = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored for any id, and the result is true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @NonNull
    public static ItemQuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemQuanBinding)DataBindingUtil.<ItemQuanBinding>inflate(inflater, R.layout.item_quan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemQuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the layout root itself,
        // which then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_quan, null, false), bindingComponent);
    }
    @NonNull
    public static ItemQuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout carries a different tag, and an already bound root has a null
        // tag; either way the message shows the tag that was found.
        if (!"layout/item_quan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuanBinding(bindingComponent, view);
    }
}
