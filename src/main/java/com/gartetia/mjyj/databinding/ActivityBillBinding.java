/*
 * Binds the activity_bill layout, whose root LinearLayout holds a SmartRefreshLayout that includes
 * footer_view_rv, represented by its own FooterViewRvBinding. The inflate and bind overloads work
 * the same way as in the other bindings, with bind checking the root tag before constructing.
 * Every dirty-flag method forwards to the footer child: invalidateAll invalidates it,
 * hasPendingBindings asks it too, and executeBindings runs it after clearing this binding's own
 * flags.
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
import android.widget.TextView;

import com.gartetia.mjyj.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityBillBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EmptyRecyclerView billRv;
    @NonNull
    public final TextView emptyView;
    /**
     * Read from slot 2 and registered as contained, so this binding's passes also drive the
     * footer's.
     */
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    private long mDirtyFlags = -1L;

    static {
        // Five slots, matching the count given to mapBindings; setIncludes records that the view
        // in slot 1 contains one include, created from footer_view_rv and stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{com.gartetia.mjyj.R.layout.footer_view_rv});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 get no id entry: slot 0 is the root and slot 1 is the view that holds the
        // include.
        sViewsWithIds.put(com.gartetia.mjyj.R.id.bill_rv, 3);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.empty_view, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Invalidates the footer too, so a full rebind of this screen also refreshes the included
        // layout.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding's lock is not held while calling
        // into the child.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, and none are passed on to the footer.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs after the flags are cleared and executes whatever the footer has pending as part of
        // this pass.
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityBillBinding) DataBindingUtil.inflate(inflater, com.gartetia.mjyj.R.layout.activity_bill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.activity_bill, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Same check as in the other bindings; the expected tag ends in activity_bill_0, and a
        // root whose tag an earlier constructor cleared fails here.
        if (!"layout/activity_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBillBinding(bindingComponent, view);
    }
    public ActivityBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.billRv = (EmptyRecyclerView) bindings[3];
        this.emptyView = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must be assigned before invalidateAll below, which calls mboundView1.invalidateAll.
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        // Both tagged views, the root and the view holding the include, have their tags cleared
        // once mapped.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
