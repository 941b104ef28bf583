/*
 * Gives typed access to the views of R.layout.fragment_user_order: a refresh layout that wraps an
 * included gray-background footer, an order list, an empty-state text, and a scrollable no-data
 * area with a second RecyclerView. The views are found once in the constructor through
 * mapBindings. Static inflate and bind methods are the entry points, and bind accepts only a root
 * carrying this layout's tag. No variables are held, so invalidateAll, hasPendingBindings and
 * executeBindings mostly pass the work on to the nested footer binding.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentUserOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final TextView emptyView;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final FooterViewRvGrayBgBinding mboundView1;
    @NonNull
    public final ScrollView noDataLl;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView tuijianRv;
    @NonNull
    public final EmptyRecyclerView userOrderRv;

    static {
        // Slot 1, the refresh layout, contains one include of footer_view_rv_gray_bg, whose
        // binding is placed in slot 2. The array has 7 slots, 0 to 6.
        includes = new IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"footer_view_rv_gray_bg"}, new int[]{2}, new int[]{R.layout.footer_view_rv_gray_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_order_rv, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.no_data_ll, 5);
        sViewsWithIds.put(R.id.tuijian_rv, 6);
    }

    public FragmentUserOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills slot 0 with the root LinearLayout, 1 with the refresh layout, 2 with the footer
        // binding, and 3 to 6 with the views mapped by ID in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds);
        this.emptyView = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tagged views get their binding tags cleared once mapped. Views found only by ID keep
        // whatever tag they have.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FooterViewRvGrayBgBinding) bindings[2];
        // The footer's rebind requests are routed through this binding, so it must be registered
        // before the first invalidateAll.
        setContainedBinding(this.mboundView1);
        this.noDataLl = (ScrollView) bindings[5];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.tuijianRv = (RecyclerView) bindings[6];
        this.userOrderRv = (EmptyRecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidating the footer as well means a full rebind also reaches the included layout.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported when either this binding or only the footer is dirty.
        if (this.mboundView1.hasPendingBindings()) {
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
            // The flags are taken and reset in one locked step, so a concurrent invalidateAll is
            // never wiped out by this pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are passed on to DataBindingUtil, so the root gets the
        // parent's layout params. It joins the parent only when attachToRoot is true.
        return (FragmentUserOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUserOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this check, and the exception message shows
        // the tag it found instead.
        if ("layout/fragment_user_order_0".equals(view.getTag())) {
            return new FragmentUserOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
