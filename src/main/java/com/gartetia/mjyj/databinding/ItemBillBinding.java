/*
 * Holds typed references to the views of the item_bill layout: a LinearLayout root, a
 * CircleImageView headCiv, and nameTv, consumptionTime, consumptionPrice and consumptionType. The
 * static factories either inflate the layout or take an existing view, and both paths reach the
 * constructor. The constructor resolves all six views in one mapBindings pass, keyed by the static
 * slot table, and then requests a rebind. With no variables or expressions in the layout,
 * executeBindings only clears the dirty state, and the views are filled through the public fields.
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

public class ItemBillBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding is pending from creation; invalidateAll stores 1 and
     * executeBindings stores 0, each under the instance lock.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView consumptionPrice;
    @NonNull
    public final TextView consumptionTime;
    @NonNull
    public final TextView consumptionType;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    public final TextView nameTv;

    static {
        // Assigns slots 1 to 5 to the five view ids, leaving slot 0 for the root. For example,
        // R.id.consumption_type maps to 5, so bindings[5] becomes consumptionType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_civ, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.consumption_time, 3);
        sViewsWithIds.put(R.id.consumption_price, 4);
        sViewsWithIds.put(R.id.consumption_type, 5);
    }

    public ItemBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 6 covers the root plus five id slots. If a view with a listed id is absent, its
        // slot and field stay null.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.consumptionPrice = (TextView) bindings[4];
        this.consumptionTime = (TextView) bindings[3];
        this.consumptionType = (TextView) bindings[5];
        this.headCiv = (CircleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once bind has checked it.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true
        // until that runs.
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
     * Accepts every variable id without storing anything, since no variables exist in this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags under the lock; there are no expressions, so nothing is pushed into
     * the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from R.layout.item_bill, which makes this cast
        // valid only while that layout maps here.
        return (ItemBillBinding) DataBindingUtil.inflate(inflater, R.layout.item_bill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, then passes it to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.item_bill, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs, or is null, fails the equals check and leads to a
        // RuntimeException naming the tag.
        if ("layout/item_bill_0".equals(view.getTag())) {
            return new ItemBillBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
