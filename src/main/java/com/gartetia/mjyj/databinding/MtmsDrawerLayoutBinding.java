/*
 * Binds the mtms_drawer_layout layout, a DrawerLayout root with two included layouts, each of
 * which has its own binding. The constructor registers both child bindings as contained in this
 * one. invalidateAll, hasPendingBindings and executeBindings each act on this binding and then
 * pass through to both children. Because of that pass-through, one rebind of the drawer also
 * refreshes the included views. The children must be assigned before invalidateAll runs, since it
 * calls into them.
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

public class MtmsDrawerLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    /**
     * Child binding for the activity_mt_depict include, filled from slot 1.
     */
    @Nullable
    private final ActivityMtDepictBinding mboundView1;
    /**
     * Child binding for the drawer_bcsc_layout include, filled from slot 2.
     */
    @Nullable
    private final DrawerBcscLayoutBinding mboundView2;
    @NonNull
    public final DrawerLayout mtDepict;

    static {
        // Three slots: 0 for the root, 1 and 2 for the two includes. setIncludes ties root slot 0
        // to the include tags, the slots and the layout ids, matched by index. The first include
        // tag goes to slot 1 with activity_mt_depict, and the second to slot 2 with
        // drawer_bcsc_layout.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"activity_mt_depict", "drawer_bcsc_layout"}, new int[]{1, 2}, new int[]{R.layout.activity_mt_depict, R.layout.drawer_bcsc_layout});
    }

    public MtmsDrawerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With sViewsWithIds null, only the root and the includes are resolved; no other view id
        // gets a slot.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (ActivityMtDepictBinding) bindings[1];
        // Registering the child as contained lets its rebind requests be handled through this
        // parent binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (DrawerBcscLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mtDepict = (DrawerLayout) bindings[0];
        this.mtDepict.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll dereferences both children, which are only set above.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Child flags are set after this binding's own flag and outside its lock.
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either child has work; a child is only asked when this binding's own
     * flag is 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The parent's flag is cleared first; the children then run their own bindings in include
        // order.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView2);
    }

    @NonNull
    public static MtmsDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MtmsDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MtmsDrawerLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.mtms_drawer_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MtmsDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MtmsDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent creates no LayoutParams for the DrawerLayout root.
        return bind(inflater.inflate(R.layout.mtms_drawer_layout, null, false), bindingComponent);
    }

    @NonNull
    public static MtmsDrawerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MtmsDrawerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check fails for views from other layouts and for views already bound, whose tag
        // was cleared to null.
        if ("layout/mtms_drawer_layout_0".equals(view.getTag())) {
            return new MtmsDrawerLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
