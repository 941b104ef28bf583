/*
 * Binds the item_order layout, whose root is a RelativeLayout, and exposes its image and text
 * views as final handles. The inflate overloads either go through DataBindingUtil or inflate
 * directly and call bind, which verifies the root's marker tag before the constructor maps the
 * views. No data variables exist, so invalidateAll only sets the dirty flag and executeBindings
 * only clears it.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

/**
 * The single piece of changing state is mDirtyFlags under the instance lock, and the view handles
 * never change after construction.
 */
public class ItemOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Places the five view ids at slots 1 to 5, so styleIv is read from bindings[1]. Slot 0 holds
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start value keeps the binding pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    public final TextView priceTv;
    public final TextView rmbTv;
    public final ImageView styleIv;
    public final TextView styleTv;
    public final TextView timeTv;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.style_iv, 1);
        sViewsWithIds.put(R.id.style_tv, 2);
        sViewsWithIds.put(R.id.rmb_tv, 3);
        sViewsWithIds.put(R.id.price_tv, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
    }

    /**
     * No observables are declared, and the array of 6 holds the root plus five views.
     */
    public ItemOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the marker tag that bind verified, before setRootTag associates the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.priceTv = (TextView) bindings[4];
        this.rmbTv = (TextView) bindings[3];
        this.styleIv = (ImageView) bindings[1];
        this.styleTv = (TextView) bindings[2];
        this.timeTv = (TextView) bindings[5];
        setRootTag(root);
        // Leaves the binding flagged and a rebind queued as soon as it is built.
        invalidateAll();
    }

    /**
     * Writes the flag while holding the lock shared with executeBindings, then requests the
     * rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has reset the flags to 0.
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

    /**
     * Resetting the flags to 0 is all the work done here, because no view takes a bound value.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast depends on DataBindingUtil producing this binding class for item_order. The view is
     * attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attachment, then checks the tag through bind.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any tag other than this layout's marker string, including null, causes a RuntimeException
     * that reports the tag.
     */
    @NonNull
    public static ItemOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_order_0".equals(view.getTag())) {
            return new ItemOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
