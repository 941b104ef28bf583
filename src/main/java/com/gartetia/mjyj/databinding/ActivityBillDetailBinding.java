/*
 * Exposes the views of the activity_bill_detail layout: a LinearLayout root holding a
 * CircleImageView and the text views and RelativeLayout kept as fields. Instances come from the
 * inflate overloads or from bind, which requires the root's tag before constructing. The
 * constructor maps ten slots into final fields, slot 0 for the root and slots 1 to 9 from
 * sViewsWithIds. No data is bound, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityBillDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView creatTimeTv;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    public final TextView nickNameTv;
    @NonNull
    public final TextView orderPriceTv;
    @NonNull
    public final TextView orderSnTv;
    @NonNull
    public final TextView orderTypeTv;
    @NonNull
    public final RelativeLayout ptCcRl;
    @NonNull
    public final TextView ptCcTv;
    @NonNull
    public final TextView stateTv;
    /**
     * Root LinearLayout from slot 0; it is private because only its tag is touched.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at the start, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings once the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings uses to clear the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, since there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (super gets 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing is the entire pass here, as no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil builds this class for activity_bill_detail.
        return (ActivityBillDetailBinding) DataBindingUtil.inflate(inflater, com.gartetia.mjyj.R.layout.activity_bill_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.activity_bill_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBillDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag was cleared by an earlier constructor call fails here, so each root can
        // be bound once.
        if (!"layout/activity_bill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBillDetailBinding(bindingComponent, view);
    }
    static {
        // These numbers must match the indexes cast in the constructor; nine entries plus the root
        // give the 10 slots.
        sViewsWithIds.put(com.gartetia.mjyj.R.id.head_civ, 1);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.nick_name_tv, 2);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.state_tv, 3);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.order_price_tv, 4);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.order_type_tv, 5);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.creat_time_tv, 6);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.order_sn_tv, 7);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.pt_cc_rl, 8);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.pt_cc_tv, 9);
    }
    public ActivityBillDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.creatTimeTv = (TextView) bindings[6];
        this.headCiv = (CircleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind checked.
        this.mboundView0.setTag(null);
        this.nickNameTv = (TextView) bindings[2];
        this.orderPriceTv = (TextView) bindings[4];
        this.orderSnTv = (TextView) bindings[7];
        this.orderTypeTv = (TextView) bindings[5];
        this.ptCcRl = (RelativeLayout) bindings[8];
        this.ptCcTv = (TextView) bindings[9];
        this.stateTv = (TextView) bindings[3];
        setRootTag(root);
        // Called last, so the first pass is scheduled only after all fields are assigned.
        invalidateAll();
    }
}
