/*
 * Exposes the views of the activity_bzj_coupon layout: a LinearLayout root plus fields for two
 * LinearLayouts, two Buttons and a TextView. Instances come from the inflate overloads or from
 * bind after its tag check, and the constructor copies six mapped slots into final fields. The
 * class binds no data, so its dirty-flag methods only track whether the single pending pass has
 * run.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityBzjCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout hasDataLl;
    @NonNull
    public final Button howGetBtn;
    @NonNull
    public final LinearLayout noDataLl;
    @NonNull
    public final Button nowUseBtn;
    @NonNull
    public final TextView useTime;
    /**
     * Slot 0, the root; it is private because only its tag is cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set initially, so hasPendingBindings returns true before the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Marks one pass pending before requestRebind schedules it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings uses to zero the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the value dropped, as there are no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because super was told of 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The pass consists only of clearing the flags under the lock.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBzjCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBzjCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil builds this class for activity_bzj_coupon.
        return (ActivityBzjCouponBinding) DataBindingUtil.inflate(inflater, com.gartetia.mjyj.R.layout.activity_bzj_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBzjCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBzjCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for its tag check.
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.activity_bzj_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBzjCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBzjCouponBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Also rejects a root that is already bound, since the constructor clears its tag; for
        // example, a second bind on the same view throws with a null tag in the message.
        if (!"layout/activity_bzj_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBzjCouponBinding(bindingComponent, view);
    }
    static {
        // Five ids take slots 1 to 5 and the root takes slot 0, giving the count 6 passed to
        // mapBindings.
        sViewsWithIds.put(com.gartetia.mjyj.R.id.has_data_ll, 1);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.use_time, 2);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.now_use_btn, 3);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.no_data_ll, 4);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.how_get_btn, 5);
    }
    public ActivityBzjCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hasDataLl = (LinearLayout) bindings[1];
        this.howGetBtn = (Button) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag read by bind.
        this.mboundView0.setTag(null);
        this.noDataLl = (LinearLayout) bindings[4];
        this.nowUseBtn = (Button) bindings[3];
        this.useTime = (TextView) bindings[2];
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass is scheduled on a complete
        // binding.
        invalidateAll();
    }
}
