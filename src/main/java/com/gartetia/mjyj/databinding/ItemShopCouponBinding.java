/*
 * Gives typed access to the views of the item_shop_coupon layout, whose root is a RelativeLayout
 * with six children that carry ids: one LinearLayout and five TextViews. All inflate and bind
 * overloads lead to the constructor, which maps the tree once and keeps each view in a final
 * field. The layout declares no variables, so the binding only tracks one dirty bit and leaves all
 * text to the caller.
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

public class ItemShopCouponBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids fill slots 1 to 6, giving the array size of 7 used in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yhjg_re, 1);
        sViewsWithIds.put(R.id.yhfh_tv, 2);
        sViewsWithIds.put(R.id.yhjg_tv, 3);
        sViewsWithIds.put(R.id.sytj_tv, 4);
        sViewsWithIds.put(R.id.yxq_tv, 5);
        sViewsWithIds.put(R.id.ljlq_tv, 6);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll reduces this to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView ljlqTv;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView sytjTv;
    @NonNull
    public final TextView yhfhTv;
    @NonNull
    public final LinearLayout yhjgRe;
    @NonNull
    public final TextView yhjgTv;
    @NonNull
    public final TextView yxqTv;

    @Override
    protected void executeBindings() {
        // Only the flags are cleared under the lock; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public ItemShopCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ljlqTv = (TextView) bindings[6];
        // Slot 0 holds the root RelativeLayout. Clearing its tag means a later bind on this view
        // throws.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sytjTv = (TextView) bindings[4];
        this.yhfhTv = (TextView) bindings[2];
        // yhjgRe is cast to LinearLayout, so the layout must declare it as one or construction
        // throws here.
        this.yhjgRe = (LinearLayout) bindings[1];
        this.yhjgTv = (TextView) bindings[3];
        this.yxqTv = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; the next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is accepted and ignored, as there are no layout variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @NonNull
    public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShopCouponBinding)DataBindingUtil.<ItemShopCouponBinding>inflate(inflater, R.layout.item_shop_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then reuses bind for the tag check and
        // construction.
        return bind(inflater.inflate(R.layout.item_shop_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShopCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_shop_coupon carries this tag; other views, and a root already
        // bound, throw here.
        if (!"layout/item_shop_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopCouponBinding(bindingComponent, view);
    }
}
