/*
 * Wraps an inflated drawer_bcsc_layout tree and exposes its root LinearLayout and twenty child
 * views as fields resolved by id. The children are grids, the RelativeLayouts that enclose them,
 * text inputs, a TextView, and reset and submit containers. Each inflate route and bind reach the
 * constructor, which fills every field from the slot table and then flags a pending rebind. The
 * only mutable state is the dirty flag, guarded by the object's lock, and neither setVariable nor
 * onFieldChange changes it. The root's layout tag is cleared during construction, so bind succeeds
 * only once per view tree.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.MyGridView;

public class DrawerBcscLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MyGridView clGrid;
    @NonNull
    public final RelativeLayout clRe;
    @NonNull
    public final LinearLayout drawer;
    @NonNull
    public final MyGridView gjGrid;
    @NonNull
    public final RelativeLayout gjRe;
    @NonNull
    public final MyGridView jxGrid;
    @NonNull
    public final RelativeLayout jxRe;
    @NonNull
    public final MyGridView lxksGrid;
    @NonNull
    public final RelativeLayout lxksRe;
    @NonNull
    public final TextView mjdTv;
    @NonNull
    public final EditText qtgjEt;
    @NonNull
    public final RelativeLayout qtgjRe;
    @NonNull
    public final RelativeLayout resetRe;
    @NonNull
    public final MyGridView sfGrid;
    @NonNull
    public final RelativeLayout sfRe;
    @NonNull
    public final RelativeLayout submitRe;
    @NonNull
    public final EditText syclEt;
    @NonNull
    public final EditText sysfEt;
    @NonNull
    public final EditText tjbqEt;
    @NonNull
    public final MyGridView ysGrid;
    @NonNull
    public final RelativeLayout ysRe;
    /**
     * A nonzero value means a rebind is pending. The constructor's invalidateAll replaces the
     * starting -1 with 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filled by the static block. Its twenty entries take slots 1 to 20 and slot
     * 0 is the root, which is why mapBindings is asked for 21 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lxks_re, 1);
        sViewsWithIds.put(R.id.lxks_grid, 2);
        sViewsWithIds.put(R.id.gj_re, 3);
        sViewsWithIds.put(R.id.gj_grid, 4);
        sViewsWithIds.put(R.id.jx_re, 5);
        sViewsWithIds.put(R.id.jx_grid, 6);
        sViewsWithIds.put(R.id.ys_re, 7);
        sViewsWithIds.put(R.id.ys_grid, 8);
        sViewsWithIds.put(R.id.sf_re, 9);
        sViewsWithIds.put(R.id.sf_grid, 10);
        sViewsWithIds.put(R.id.cl_re, 11);
        sViewsWithIds.put(R.id.mjd_tv, 12);
        sViewsWithIds.put(R.id.cl_grid, 13);
        sViewsWithIds.put(R.id.qtgj_re, 14);
        sViewsWithIds.put(R.id.qtgj_et, 15);
        sViewsWithIds.put(R.id.sycl_et, 16);
        sViewsWithIds.put(R.id.tjbq_et, 17);
        sViewsWithIds.put(R.id.sysf_et, 18);
        sViewsWithIds.put(R.id.reset_re, 19);
        sViewsWithIds.put(R.id.submit_re, 20);
    }

    public DrawerBcscLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the array by walking root's descendants. The size passed here must
        // exceed the highest slot in the table; for example, a new id at slot 21 would need a size
        // of 22.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.clGrid = (MyGridView) bindings[13];
        this.clRe = (RelativeLayout) bindings[11];
        this.drawer = (LinearLayout) bindings[0];
        // Removes the layout tag that bind checked, so the same root cannot pass bind again.
        this.drawer.setTag(null);
        this.gjGrid = (MyGridView) bindings[4];
        this.gjRe = (RelativeLayout) bindings[3];
        this.jxGrid = (MyGridView) bindings[6];
        this.jxRe = (RelativeLayout) bindings[5];
        this.lxksGrid = (MyGridView) bindings[2];
        this.lxksRe = (RelativeLayout) bindings[1];
        this.mjdTv = (TextView) bindings[12];
        this.qtgjEt = (EditText) bindings[15];
        this.qtgjRe = (RelativeLayout) bindings[14];
        this.resetRe = (RelativeLayout) bindings[19];
        this.sfGrid = (MyGridView) bindings[10];
        this.sfRe = (RelativeLayout) bindings[9];
        this.submitRe = (RelativeLayout) bindings[20];
        this.syclEt = (EditText) bindings[16];
        this.sysfEt = (EditText) bindings[18];
        this.tjbqEt = (EditText) bindings[17];
        this.ysGrid = (MyGridView) bindings[8];
        this.ysRe = (RelativeLayout) bindings[7];
        // Records this binding on the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the library to schedule executeBindings instead of running it here, so
        // hasPendingBindings stays true until that pass.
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
     * Returns true for every id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for any field change, so no field change ever marks the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DrawerBcscLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerBcscLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DrawerBcscLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.drawer_bcsc_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DrawerBcscLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerBcscLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind's tag check. If the
        // inflated root lacks the expected tag, this call throws.
        return bind(inflater.inflate(R.layout.drawer_bcsc_layout, null, false), bindingComponent);
    }

    @NonNull
    public static DrawerBcscLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerBcscLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's root tag, including the null left on an already-bound
        // root, ends in a RuntimeException.
        if ("layout/drawer_bcsc_layout_0".equals(view.getTag())) {
            return new DrawerBcscLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
