/*
 * Binds the fragment_drawer_layout root, a DrawerLayout, together with two included child
 * bindings: fragment_mt in slot 1 and drawer_layout in slot 2. Apart from its dirty flag this
 * binding holds no state of its own. Invalidation, the pending check and execution each cascade to
 * the two children, so one call on the parent covers the included layouts as well. Both children
 * must be assigned and registered in the constructor before invalidateAll runs, because that
 * method dereferences them.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;

public class FragmentDrawerLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    public final DrawerLayoutBinding drawer;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FragmentMtBinding mt;

    static {
        // Three slots: the root at 0 and the two includes.
        sIncludes = new IncludedLayouts(3);
        // Both includes hang off the view at index 0; the layout names go to slots 1 and 2, with
        // their layout ids in the same order.
        sIncludes.setIncludes(0, new String[]{"fragment_mt", "drawer_layout"}, new int[]{1, 2}, new int[]{R.layout.fragment_mt, R.layout.drawer_layout});
        // No view is looked up by id, so only the root and the two includes are mapped.
        sViewsWithIds = null;
    }

    public FragmentDrawerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.drawer = (DrawerLayoutBinding) bindings[2];
        // Registering a child as contained routes that child's rebind requests through this
        // binding.
        setContainedBinding(this.drawer);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // The root's layout tag is cleared after mapping, before setRootTag stores this binding on
        // it.
        this.drawerLayout.setTag(null);
        this.mt = (FragmentMtBinding) bindings[1];
        setContainedBinding(this.mt);
        setRootTag(root);
        // Must follow the assignment of both children, since invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Children are invalidated as well, so a full refresh reaches the included layouts.
        this.mt.invalidateAll();
        this.drawer.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is checked first, then each child in turn, returning at the
            // first one with work pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mt.hasPendingBindings()) {
            return true;
        }
        if (this.drawer.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and both children are clean.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The own flag is cleared first; the children's pending bindings then run through
            // executeBindingsOn.
            this.mDirtyFlags = 0;
        }
        // Runs fragment_mt's bindings before drawer_layout's.
        executeBindingsOn(this.mt);
        executeBindingsOn(this.drawer);
    }

    @NonNull
    public static FragmentDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated DrawerLayout is added to root.
        return (FragmentDrawerLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_drawer_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_drawer_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDrawerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDrawerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, or none, ends in the exception below.
        if ("layout/fragment_drawer_layout_0".equals(view.getTag())) {
            return new FragmentDrawerLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
