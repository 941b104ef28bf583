/*
 * Wraps an inflated balance_mjs_pop view tree and exposes its root RelativeLayout and six child
 * views as fields found by id. Each inflate route and bind lead to the constructor. The
 * constructor uses the static id-to-slot table to fill the fields and then marks the binding
 * dirty. The only state is one dirty flag, which invalidateAll sets and executeBindings clears
 * under the object's lock. bind accepts only a view that still carries this layout's root tag.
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

public class BalanceMjsPopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is
     * reserved for the root, so six ids need seven slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView cofirm;
    @NonNull
    public final ImageView img;
    @NonNull
    public final View line;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending. It starts as -1, and the constructor's
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView shenfenTv;
    @NonNull
    public final TextView tv2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.shenfen_tv, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.cofirm, 6);
    }

    public BalanceMjsPopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks root's tree and puts each view whose id is in sViewsWithIds into that
        // id's slot. For example, R.id.cofirm lands in slot 6 and becomes cofirm. If a view of
        // another type sits at that id, the cast below fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[5];
        this.cofirm = (TextView) bindings[6];
        this.img = (ImageView) bindings[1];
        this.line = (View) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so a later bind(view) on this same root finds a null tag
        // and throws.
        this.mboundView0.setTag(null);
        this.shenfenTv = (TextView) bindings[2];
        this.tv2 = (TextView) bindings[3];
        setRootTag(root);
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
     * Takes and clears the dirty flag under the lock, which makes hasPendingBindings return false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BalanceMjsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BalanceMjsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BalanceMjsPopBinding) DataBindingUtil.inflate(inflater, R.layout.balance_mjs_pop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BalanceMjsPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BalanceMjsPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.balance_mjs_pop, null, false), bindingComponent);
    }

    @NonNull
    public static BalanceMjsPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BalanceMjsPopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's root tag. Any other tag, including
        // null, throws a RuntimeException that names the tag it found.
        if ("layout/balance_mjs_pop_0".equals(view.getTag())) {
            return new BalanceMjsPopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
