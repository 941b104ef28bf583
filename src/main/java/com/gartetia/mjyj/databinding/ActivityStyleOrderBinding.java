/*
 * Exposes a ListView, three TextViews and a RelativeLayout from the activity_style_order layout,
 * under its LinearLayout root. Slots 1 to 5 come from the static id table and slot 0 is the root,
 * and the constructor casts them into fields after one mapBindings walk. Nothing is data-bound, so
 * invalidateAll and executeBindings only move mDirtyFlags between pending and clear, guarded by
 * the object's lock.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

public class ActivityStyleOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps five ids to slots 1 through 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView numTv;
    @NonNull
    public final ListView orderListview;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView spjgTv;
    @NonNull
    public final RelativeLayout submitRe;

    static {
        // order_listview gets slot 1, the TextViews sit in 2, 3 and 4, and submit_re in 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_listview, 1);
        sViewsWithIds.put(R.id.spjg_tv, 2);
        sViewsWithIds.put(R.id.num_tv, 3);
        sViewsWithIds.put(R.id.price_tv, 4);
        sViewsWithIds.put(R.id.submit_re, 5);
    }

    public ActivityStyleOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 for the root and 1 to 5 for the ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Root tag cleared so bind does not accept this view again.
        this.mboundView0.setTag(null);
        // num_tv is read from slot 3 and spjg_tv from slot 2. The three TextView slots all pass
        // this cast, so a swapped index would not throw but would hand back the wrong view.
        this.numTv = (TextView) bindings[3];
        this.orderListview = (ListView) bindings[1];
        this.priceTv = (TextView) bindings[4];
        this.spjgTv = (TextView) bindings[2];
        this.submitRe = (RelativeLayout) bindings[5];
        // Registers this binding on the root for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules the pass rather than running executeBindings inline.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to set; true comes back for every id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are observed.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The pass has no views to update, so clearing the flag is all it does.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStyleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStyleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attach behaviour follows root and attachToRoot; the result is cast to this type.
        return (ActivityStyleOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_style_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStyleOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStyleOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then requires the layout tag in bind.
        return bind(inflater.inflate(R.layout.activity_style_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStyleOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStyleOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An equality check on the root's tag decides between building the binding and throwing.
        if ("layout/activity_style_order_0".equals(view.getTag())) {
            return new ActivityStyleOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
