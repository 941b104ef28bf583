/*
 * Finds the views of the activity_message layout and also owns the binding of a footer_view_rv
 * layout included inside the refresh layout. That child binding is tied to this one with
 * setContainedBinding. Each invalidate, pending check and pass here is forwarded to it, so the
 * footer's pending work runs whenever this binding's pass runs. The static factories tag-check the
 * root "layout/activity_message_0" before construction, and this binding's own pass only clears
 * its dirty flag.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMessageBinding extends ViewDataBinding {
    /**
     * Records that the view in slot 1 contains one include, footer_view_rv, whose binding goes in
     * slot 2. The 5 is the total slot count.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * R.id.message_rv is slot 3 and R.id.empty_view is slot 4, while slots 1 and 2 come from
     * sIncludes instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView emptyView;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final EmptyRecyclerView messageRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{R.layout.footer_view_rv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_rv, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public ActivityMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the refresh layout at 1, the footer binding at 2, and the two
        // id-mapped views at 3 and 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyView = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds a binding object rather than a view, because mapBindings binds included
        // layouts itself.
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Makes this binding the child's container, so rebind requests from the child run through
        // this one.
        setContainedBinding(this.mboundView1);
        this.messageRv = (EmptyRecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        // Slot 1 was located by its binding tag, which is cleared now that the view is captured.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidates the footer as well, so a full rebind covers both.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, even when this flag is 0.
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
            this.mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings after this one, which is how the contained child gets
        // its pass.
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_message, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root tag passes, and any other value throws with that tag in the
        // message.
        if ("layout/activity_message_0".equals(view.getTag())) {
            return new ActivityMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
