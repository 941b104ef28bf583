/*
 * Binds a list row layout that has no bound variables. It finds the row's views and exposes the
 * eight views that are reached by id as public fields for other code to fill. Its dirty flag only
 * records whether the one initial pass is still pending.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemYetBuyStyleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view here is found by id, in slots 1 to 8; slot 0 is the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_civ, 1);
        sViewsWithIds.put(R.id.mjs_name_tv, 2);
        sViewsWithIds.put(R.id.service_time_tv, 3);
        sViewsWithIds.put(R.id.service_img, 4);
        sViewsWithIds.put(R.id.service_name_tv, 5);
        sViewsWithIds.put(R.id.service_title, 6);
        sViewsWithIds.put(R.id.service_price_tv, 7);
        sViewsWithIds.put(R.id.term_of_validity_tv, 8);
    }

    /**
     * Only bit 1 is used; invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView mjsNameTv;
    @NonNull
    public final ImageView serviceImg;
    @NonNull
    public final TextView serviceNameTv;
    @NonNull
    public final TextView servicePriceTv;
    @NonNull
    public final TextView serviceTimeTv;
    @NonNull
    public final TextView serviceTitle;
    @NonNull
    public final TextView termOfValidityTv;

    public ItemYetBuyStyleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 9 slots: the root plus the eight views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headCiv = ((CircleImageView) bindings[1]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Only the root carries a binding marker tag that needs clearing; the other views are
        // found by id.
        this.mboundView0.setTag(null);
        this.mjsNameTv = ((TextView) bindings[2]);
        this.serviceImg = ((ImageView) bindings[4]);
        this.serviceNameTv = ((TextView) bindings[5]);
        this.servicePriceTv = ((TextView) bindings[7]);
        this.serviceTimeTv = ((TextView) bindings[3]);
        this.serviceTitle = ((TextView) bindings[6]);
        this.termOfValidityTv = ((TextView) bindings[8]);
        setRootTag(root);
        // Schedules the single pass that clears the dirty bit; no view content is set by this
        // class.
        invalidateAll();
    }

    @NonNull
    public static ItemYetBuyStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemYetBuyStyleBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYetBuyStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemYetBuyStyleBinding>inflate(inflater, R.layout.item_yet_buy_style, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYetBuyStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemYetBuyStyleBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYetBuyStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ItemYetBuyStyleBinding.bind(inflater.inflate(R.layout.item_yet_buy_style, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYetBuyStyleBinding bind(@NonNull View view) {
        return ItemYetBuyStyleBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYetBuyStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root view not inflated from item_yet_buy_style by throwing RuntimeException.
        if (!"layout/item_yet_buy_style_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemYetBuyStyleBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings returns true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clears the dirty bits under the lock and writes to no view.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }
}
