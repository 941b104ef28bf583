/*
 * Binds the fragment_mjs_base layout, a RelativeLayout root holding an EmptyRecyclerView and an
 * emptyView TextView, both found by id. The constructor maps the three views in one pass, then
 * marks the binding dirty. Because no variable or observable is held, the scheduled rebind only
 * clears that flag. Instances come from the inflate overloads or from bind, and bind checks the
 * root's layout tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.EmptyRecyclerView;

public class FragmentMjsBaseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; the root takes slot 0, so the two ids use slots 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView emptyView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final EmptyRecyclerView mjsBaseRv;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mjs_base_rv, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
    }

    public FragmentMjsBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, recycler view and empty view; sIncludes is null because nothing is
        // included.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyView = (TextView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout tag is cleared after mapping, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.mjsBaseRv = (EmptyRecyclerView) bindings[1];
        setRootTag(root);
        // Runs last, once every field is assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings;
            // requestRebind is called after the lock is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False: there are no observed fields to react to.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind; no view is written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMjsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMjsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root.
        return (FragmentMjsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mjs_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMjsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMjsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_mjs_base, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMjsBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMjsBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_mjs_base passes; any other tag, or null, throws.
        if ("layout/fragment_mjs_base_0".equals(view.getTag())) {
            return new FragmentMjsBaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
