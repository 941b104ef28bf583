/*
 * Holds the LinearLayout root of activity_store_order_form together with a SlidingTabLayout and a
 * ViewPager found by id. The static table puts the two ids in slots 1 and 2, and the constructor
 * reads a three-slot array from mapBindings into the fields. It then clears the root's layout tag,
 * stores this binding on it and requests a pass. There are no variables or observed fields, so the
 * pass only resets mDirtyFlags and hasPendingBindings then reports false.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gartetia.mjyj.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivityStoreOrderFormBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Pairs dpdd_stl with slot 1 and dpdd_vp with slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at start, so a pass is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final SlidingTabLayout dpddStl;
    @NonNull
    public final ViewPager dpddVp;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpdd_stl, 1);
        sViewsWithIds.put(R.id.dpdd_vp, 2);
    }

    public ActivityStoreOrderFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two ids.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 1 must hold a SlidingTabLayout and slot 2 a ViewPager, or these casts throw
        // ClassCastException.
        this.dpddStl = (SlidingTabLayout) bindings[1];
        this.dpddVp = (ViewPager) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries the layout tag that bind tests.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for the initial -1 and for 1 after invalidateAll; false only after
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and the value discarded.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with super, so there is no change to handle.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityStoreOrderFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreOrderFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate follows root and attachToRoot and returns the binding cast to
        // this type.
        return (ActivityStoreOrderFormBinding) DataBindingUtil.inflate(inflater, R.layout.activity_store_order_form, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStoreOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreOrderFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root's XML layout params are not applied to any container.
        return bind(inflater.inflate(R.layout.activity_store_order_form, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStoreOrderFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreOrderFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; otherwise the RuntimeException names the tag it
        // found.
        if ("layout/activity_store_order_form_0".equals(view.getTag())) {
            return new ActivityStoreOrderFormBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
