/*
 * Holds typed references to the views of the fragment_mjs layout and keeps the included footer
 * binding in step with this one. The constructor casts each field out of the array that
 * mapBindings fills in one walk of the inflated tree, then calls invalidateAll to mark the binding
 * dirty and ask for a rebind. A rebind pass only clears the dirty flags and forwards to the
 * footer, because no variable or observable field feeds any view here. The bind factories accept a
 * view only if its root tag matches this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMjsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout ckxqRe;
    /**
     * A nonzero value means a rebind is pending. It is only read or written under
     * synchronized(this), so an invalidateAll on another thread cannot be lost between
     * executeBindings reading it and clearing it.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Child binding for the included footer_view_rv layout. Invalidation, the pending check and
     * each rebind pass are all forwarded to it.
     */
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final SlidingTabLayout mjsStl;
    @NonNull
    public final TextView mjsTv;
    @NonNull
    public final ViewPager mjsVp;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView rhsqTv;
    @NonNull
    public final LinearLayout searchLl;

    static {
        // The array has nine slots: 0 is the root, 1 is the refresh layout holding the include, 2
        // is the footer binding, and 3 through 8 are the six views found by id.
        sIncludes = new IncludedLayouts(9);
        // The view in slot 1 contains one include, footer_view_rv, whose binding is stored in slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{R.layout.footer_view_rv});
        // Maps each view id to the slot the constructor casts it from. If a slot number changes
        // here, the matching bindings[] index below must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_ll, 3);
        sViewsWithIds.put(R.id.mjs_stl, 4);
        sViewsWithIds.put(R.id.ckxq_re, 5);
        sViewsWithIds.put(R.id.rhsq_tv, 6);
        sViewsWithIds.put(R.id.mjs_tv, 7);
        sViewsWithIds.put(R.id.mjs_vp, 8);
    }

    public FragmentMjsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count passed here, 9, must cover every slot used in the static block, or the casts
        // below read past the array.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ckxqRe = (RelativeLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that let mapBindings find this view during the walk.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Registers the footer as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mjsStl = (SlidingTabLayout) bindings[4];
        this.mjsTv = (TextView) bindings[7];
        this.mjsVp = (ViewPager) bindings[8];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.rhsqTv = (TextView) bindings[6];
        this.searchLl = (LinearLayout) bindings[3];
        setRootTag(root);
        // mDirtyFlags was already set to -1 (all bits on), so the binding counts as pending even
        // before this call.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Marks the footer dirty before requesting the rebind, so the next pass refreshes both
        // bindings.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the footer makes the answer true.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value. executeBindings reads no variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The constructor passed zero local fields to super, so there is never an observed field to
     * react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing happen in one locked step, so an invalidate that arrives later
            // schedules a fresh pass instead of being wiped out.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static FragmentMjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        DataBindingComponent dataBindingComponent = bindingComponent;
        // The cast relies on DataBindingUtil mapping R.layout.fragment_mjs to this class. Any
        // other mapping throws ClassCastException.
        return (FragmentMjsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mjs, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentMjsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.fragment_mjs, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMjsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMjsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_mjs_0".equals(view.getTag())) {
            return new FragmentMjsBinding(bindingComponent, view);
        }
        // For example, a view from a plain layout has a null tag and produces "view tag isn't
        // correct on view:null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
