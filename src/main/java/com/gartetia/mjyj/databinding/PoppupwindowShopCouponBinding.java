/*
 * Binds the poppupwindow_shop_coupon layout, a LinearLayout root holding a RelativeLayout and a
 * RecyclerView, and exposes those two child views as public fields. Each inflate overload uses
 * DataBindingUtil.inflate or inflates the layout and calls bind, so every binding is built from an
 * existing view tree. The constructor fills the fields by slot, clears the root tag and flags the
 * binding dirty. No variables are declared, so executeBindings only clears the flag.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gartetia.mjyj.R;

public class PoppupwindowShopCouponBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit so the binding is pending at creation; invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout backRe;
    @NonNull
    public final RecyclerView dpyhRecycler;

    static {
        // back_re takes slot 1 and dpyh_recycler slot 2, leaving slot 0 to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_re, 1);
        sViewsWithIds.put(R.id.dpyh_recycler, 2);
    }

    public PoppupwindowShopCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots cover the root and the two ids; adding an id to the table requires a larger
        // count here.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Casts follow the view types in the layout; a slot holding another type would raise
        // ClassCastException here.
        this.backRe = (RelativeLayout) bindings[1];
        this.dpyhRecycler = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag is what makes a second bind on the same view throw.
        this.mboundView0.setTag(null);
        // Records the binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set inside the lock, and the rebind request is made after releasing it.
     */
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
     * Reports any id as handled without keeping the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the flag to 0 under the lock so hasPendingBindings turns false; views are not changed.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PoppupwindowShopCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PoppupwindowShopCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PoppupwindowShopCouponBinding) DataBindingUtil.inflate(inflater, R.layout.poppupwindow_shop_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PoppupwindowShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PoppupwindowShopCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so its root gets no LayoutParams from layout_
        // attributes.
        return bind(inflater.inflate(R.layout.poppupwindow_shop_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static PoppupwindowShopCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PoppupwindowShopCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound poppupwindow_shop_coupon root has this tag; a mismatch throws with the
        // tag that was found.
        if ("layout/poppupwindow_shop_coupon_0".equals(view.getTag())) {
            return new PoppupwindowShopCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
