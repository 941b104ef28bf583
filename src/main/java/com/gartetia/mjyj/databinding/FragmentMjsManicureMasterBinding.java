/*
 * Binds the fragment_mjs_manicure_master layout, where only the LinearLayout root is mapped
 * because there is no id table and no include. The constructor fills that single slot, clears the
 * root's tag, stores the binding on the view and marks it dirty. A later executeBindings only
 * resets the flag. Callers use the static inflate overloads or bind, which refuses views not
 * tagged for this layout.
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

import com.gartetia.mjyj.R;

public class FragmentMjsManicureMasterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set until the constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMjsManicureMasterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 1 holds only the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is removed after mapping; setRootTag then stores this binding on the same
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which does nothing beyond resetting the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the lock also held when the flag is read or cleared.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the rebind does.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMjsManicureMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMjsManicureMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root.
        return (FragmentMjsManicureMasterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mjs_manicure_master, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMjsManicureMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMjsManicureMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_mjs_manicure_master, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMjsManicureMasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMjsManicureMasterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's, or none at all, leads to the exception.
        if ("layout/fragment_mjs_manicure_master_0".equals(view.getTag())) {
            return new FragmentMjsManicureMasterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
