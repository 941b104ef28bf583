/*
 * Wraps the activity_trade_successful layout: a LinearLayout root, one CircleImageView and seven
 * TextViews, each resolved once by id. The static table assigns slots 1 to 8, and the constructor
 * casts each slot of a nine-slot mapBindings array into a public field. It then clears the root's
 * layout tag, attaches this binding to the root and requests a pass. No variables are bound, so
 * the pass only resets mDirtyFlags.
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

import com.gartetia.mjyj.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityTradeSuccessfulBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps eight ids to slots 1 to 8; 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit set on creation; cleared only in executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView backTv;
    @NonNull
    public final TextView creatTimeTv;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nickNameTv;
    @NonNull
    public final TextView orderPriceTv;
    @NonNull
    public final TextView orderSnTv;
    @NonNull
    public final TextView orderTypeTv;
    @NonNull
    public final TextView stateTv;

    static {
        // head_civ at slot 2 is the only entry that is not a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_tv, 1);
        sViewsWithIds.put(R.id.head_civ, 2);
        sViewsWithIds.put(R.id.nick_name_tv, 3);
        sViewsWithIds.put(R.id.state_tv, 4);
        sViewsWithIds.put(R.id.order_price_tv, 5);
        sViewsWithIds.put(R.id.order_type_tv, 6);
        sViewsWithIds.put(R.id.creat_time_tv, 7);
        sViewsWithIds.put(R.id.order_sn_tv, 8);
    }

    public ActivityTradeSuccessfulBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is eight ids plus the root, one more than the highest slot, 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // With seven TextView slots, a wrong index here can go unnoticed: reading slot 7 into
        // orderSnTv instead of 8 would run but point at creat_time_tv. Only a mix-up involving
        // slot 2 throws, because that view must be a CircleImageView.
        this.backTv = (TextView) bindings[1];
        this.creatTimeTv = (TextView) bindings[7];
        this.headCiv = (CircleImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its layout tag here, so a repeat bind on it fails.
        this.mboundView0.setTag(null);
        this.nickNameTv = (TextView) bindings[3];
        this.orderPriceTv = (TextView) bindings[5];
        this.orderSnTv = (TextView) bindings[8];
        this.orderTypeTv = (TextView) bindings[6];
        this.stateTv = (TextView) bindings[4];
        // The root now maps back to this binding for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; every id gets true and the value is dropped.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because super was told there are 0 observable fields.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Empty pass apart from clearing the flag.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTradeSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTradeSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTradeSuccessfulBinding) DataBindingUtil.inflate(inflater, R.layout.activity_trade_successful, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTradeSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTradeSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation; bind then enforces the tag.
        return bind(inflater.inflate(R.layout.activity_trade_successful, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTradeSuccessfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTradeSuccessfulBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag from any other layout, or no tag, throws with that tag in the message.
        if ("layout/activity_trade_successful_0".equals(view.getTag())) {
            return new ActivityTradeSuccessfulBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
