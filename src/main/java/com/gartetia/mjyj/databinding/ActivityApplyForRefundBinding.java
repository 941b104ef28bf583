/*
 * Binds the apply-for-refund screen layout. A static id table tells mapBindings which child views
 * to collect, and the constructor casts each collected slot into a typed public field. Every
 * inflate and bind factory ends in that constructor. The layout declares no variables or
 * expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings writes nothing to the views.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.SearchListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityApplyForRefundBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor's
     * invalidateAll narrows it to 1; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout applyForRefundLl;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    public final EditText instructionsEt;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView newPrice;
    @NonNull
    public final TextView oldPrice;
    @NonNull
    public final SearchListView optionLv;
    @NonNull
    public final TextView refundPrice;
    @NonNull
    public final ImageView serviceImg;
    @NonNull
    public final TextView serviceName;
    @NonNull
    public final TextView serviceNum;
    @NonNull
    public final TextView tkfsTv;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is taken by
        // the root ScrollView, so the ids fill slots 1 to 12 and the array needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_civ, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.service_img, 3);
        sViewsWithIds.put(R.id.service_name, 4);
        sViewsWithIds.put(R.id.service_num, 5);
        sViewsWithIds.put(R.id.old_price, 6);
        sViewsWithIds.put(R.id.new_price, 7);
        sViewsWithIds.put(R.id.refund_price, 8);
        sViewsWithIds.put(R.id.tkfs_tv, 9);
        sViewsWithIds.put(R.id.option_lv, 10);
        sViewsWithIds.put(R.id.instructions_et, 11);
        sViewsWithIds.put(R.id.apply_for_refund_ll, 12);
    }

    public ActivityApplyForRefundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills the 13 slots by view id; each cast below must
        // match the view type in the layout, or construction fails with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.applyForRefundLl = (LinearLayout) bindings[12];
        this.headCiv = (CircleImageView) bindings[1];
        this.instructionsEt = (EditText) bindings[11];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout tag that bind() matched on the root, before setRootTag attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[2];
        this.newPrice = (TextView) bindings[7];
        this.oldPrice = (TextView) bindings[6];
        this.optionLv = (SearchListView) bindings[10];
        this.refundPrice = (TextView) bindings[8];
        this.serviceImg = (ImageView) bindings[3];
        this.serviceName = (TextView) bindings[4];
        this.serviceNum = (TextView) bindings[5];
        this.tkfsTv = (TextView) bindings[9];
        setRootTag(root);
        // Marks the binding dirty and asks the library to schedule a binding pass.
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

    /**
     * The layout declares no variables, so any id is accepted and the value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The constructor registered zero observable fields, so no field change can ever call for a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock; with no expressions, nothing is applied to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityApplyForRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyForRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityApplyForRefundBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_for_refund, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApplyForRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyForRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind() to check that the
        // root carries this layout's tag.
        return bind(inflater.inflate(R.layout.activity_apply_for_refund, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityApplyForRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApplyForRefundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this string; any other view, including one
        // with a null tag, falls through to the exception, whose message prints the tag that was
        // found.
        if ("layout/activity_apply_for_refund_0".equals(view.getTag())) {
            return new ActivityApplyForRefundBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
