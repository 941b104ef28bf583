/*
 * Gives typed access to the views of the activity_balance layout, whose root is a
 * SmartRefreshLayout. Callers get an instance from the inflate overloads, which either hand off to
 * DataBindingUtil or inflate the layout themselves and pass the root to bind. bind checks the
 * root's tag and then calls the constructor. The constructor has mapBindings fill a 16-slot array
 * (slot 0 for the root, slots 1 to 15 as numbered in sViewsWithIds) and copies each slot into a
 * final field. Nothing is bound from data, so the dirty-flag methods only record, report and clear
 * one pending pass.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityBalanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout allInLl;
    @NonNull
    public final TextView allInTv;
    @NonNull
    public final LinearLayout allOutLl;
    @NonNull
    public final TextView allOutTv;
    @NonNull
    public final RelativeLayout baseTitle;
    @NonNull
    public final TextView billTv;
    @NonNull
    public final LinearLayout dayInLl;
    @NonNull
    public final TextView dayInTv;
    @NonNull
    public final LinearLayout dayOutLl;
    @NonNull
    public final TextView dayOutTv;
    @NonNull
    public final RelativeLayout getMoneyBtn;
    @NonNull
    public final LinearLayout leftBackArrow;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout titleLl;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView yueTv;
    /**
     * Starts with every bit set, so a new instance reports pending bindings until its first
     * executeBindings; each read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        // The root needs no entry because mapBindings places it in slot 0, and each number here
        // must match the index used in the matching constructor cast.
        sViewsWithIds.put(com.gartetia.mjyj.R.id.base_title, 1);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.left_back_arrow, 2);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.title_ll, 3);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.title_name, 4);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.bill_tv, 5);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.yue_tv, 6);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.day_in_ll, 7);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.day_in_tv, 8);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.day_out_ll, 9);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.day_out_tv, 10);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.all_in_ll, 11);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.all_in_tv, 12);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.all_out_ll, 13);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.all_out_tv, 14);
        sViewsWithIds.put(com.gartetia.mjyj.R.id.get_money_btn, 15);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough since there is nothing finer to track; requestRebind then
            // schedules executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings sets the flags back to
            // zero.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and value without storing anything, as the class has no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so there is no field change to
        // react to and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock is the whole pass, since there are no expressions to
        // evaluate.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the overloads without a parent below do
        // the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class for activity_balance.
        return (ActivityBalanceBinding) DataBindingUtil.inflate(inflater, com.gartetia.mjyj.R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
        // against any parent; bind then checks the result.
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.activity_balance, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Also throws when the same view is bound twice, because the constructor clears the root's
        // tag. For example, bind(v) succeeds once and a repeat call fails with "view tag isn't
        // correct on view:null".
        if (!"layout/activity_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }
    public ActivityBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is the root plus the 15 registered ids; a view added to the layout needs both a new
        // slot number and a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.allInLl = (LinearLayout) bindings[11];
        this.allInTv = (TextView) bindings[12];
        this.allOutLl = (LinearLayout) bindings[13];
        this.allOutTv = (TextView) bindings[14];
        this.baseTitle = (RelativeLayout) bindings[1];
        this.billTv = (TextView) bindings[5];
        this.dayInLl = (LinearLayout) bindings[7];
        this.dayInTv = (TextView) bindings[8];
        this.dayOutLl = (LinearLayout) bindings[9];
        this.dayOutTv = (TextView) bindings[10];
        this.getMoneyBtn = (RelativeLayout) bindings[15];
        this.leftBackArrow = (LinearLayout) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        // refreshLayout is slot 0, the root, so this clears the tag that bind checked.
        this.refreshLayout.setTag(null);
        this.titleLl = (LinearLayout) bindings[3];
        this.titleName = (TextView) bindings[4];
        this.yueTv = (TextView) bindings[6];
        setRootTag(root);
        // Runs last, after every final field is set, so the first pass is scheduled only once the
        // binding is complete.
        invalidateAll();
    }
}
