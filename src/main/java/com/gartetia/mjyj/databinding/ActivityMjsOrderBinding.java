/*
 * Binds the activity_mjs_order layout to typed view fields. A static table assigns the layout's
 * id-tagged views and one included footer to slots in an array, the constructor casts each slot
 * into a field, and the inflate and bind factories create instances. The layout has no data
 * variables, so rebinding only forwards to the included footer binding. That work is tracked by
 * one dirty bit: invalidateAll sets it and executeBindings clears it.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gartetia.mjyj.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMjsOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SlidingTabLayout attentionMjs;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final FooterViewRvGrayBgBinding mboundView1;
    @NonNull
    public final RecyclerView mjsOrderRv;
    @NonNull
    public final ViewPager mjsViewpager;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    static {
        // The array has six slots. Slot 0 is the root LinearLayout, 1 the refresh layout holding
        // the include, 2 the footer's own binding, and 3 to 5 the id-tagged views registered
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 holds one include, footer_view_rv_gray_bg, whose binding object is placed in slot
        // 2. That is why the constructor casts bindings[2] to FooterViewRvGrayBgBinding.
        sIncludes.setIncludes(1, new String[] {"footer_view_rv_gray_bg"}, new int[] {2}, new int[] {R.layout.footer_view_rv_gray_bg});
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a resource id with its slot. For example, attention_mjs goes to slot 3,
        // which the constructor reads as the SlidingTabLayout.
        sViewsWithIds.put(R.id.attention_mjs, 3);
        sViewsWithIds.put(R.id.mjs_viewpager, 4);
        sViewsWithIds.put(R.id.mjs_order_rv, 5);
    }

    public ActivityMjsOrderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding counts as pending until invalidateAll below
        // narrows the flags to bit 1.
        this.mDirtyFlags = -1;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityMjsOrderBinding.sIncludes, ActivityMjsOrderBinding.sViewsWithIds);
        this.attentionMjs = (SlidingTabLayout) bindings[3];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag((Object)null);
        this.mboundView1 = (FooterViewRvGrayBgBinding)bindings[2];
        // Registering the footer as a contained binding makes this binding its container, so the
        // footer is rebound as part of this binding's passes.
        this.setContainedBinding((ViewDataBinding)this.mboundView1);
        this.mjsOrderRv = (RecyclerView)bindings[5];
        this.mjsViewpager = (ViewPager)bindings[4];
        (this.refreshLayout = (SmartRefreshLayout)bindings[1]).setTag((Object)null);
        // Stores this binding on the root view so DataBindingUtil can later look it up from that
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The dirty flag is written under this object's lock because executeBindings clears it under
     * the same lock. The footer is invalidated as well, so the scheduled pass rebinds both.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding's own bit is set, otherwise defers to the footer. If
     * the own bit is set, the footer is not consulted.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout. Every id returns true, and the value is not
     * stored.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bit is cleared before the footer runs, so an invalidateAll arriving during the pass
        // sets it again instead of being lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn((ViewDataBinding) this.mboundView1);
    }

    @NonNull
    public static ActivityMjsOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityMjsOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mjs_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMjsOrderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check applies on
        // this path too.
        return bind(inflater.inflate(R.layout.activity_mjs_order, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMjsOrderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsOrderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_mjs_order_0". A view inflated from any
        // other layout fails here with a RuntimeException that shows the tag it found.
        if (!"layout/activity_mjs_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMjsOrderBinding(bindingComponent, view);
    }
}
