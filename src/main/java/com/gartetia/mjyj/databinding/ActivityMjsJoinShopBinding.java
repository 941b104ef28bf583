/*
 * Binds the join-shop screen's layout to typed view references. Nine view ids map to slots 1–9,
 * and the constructor casts the ten slots from mapBindings into public final fields. The no-parent
 * inflate and both bind methods reach that constructor only after checking the root's layout tag.
 * With no variables or observed fields, the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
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

import com.gartetia.mjyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMjsJoinShopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button joinBtn;
    public final TextView joinTime;
    @NonNull
    private final LinearLayout mboundView0;
    public final LinearLayout noDataLl;
    public final SmartRefreshLayout refreshLayout;
    public final Button releaseBtn;
    public final CircleImageView shopHead;
    public final TextView shopId;
    public final LinearLayout shopLl;
    public final TextView shopName;
    /**
     * Starts with every bit set, becomes 1 when the constructor calls invalidateAll, and returns
     * to 0 after executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.no_data_ll, 2);
        sViewsWithIds.put(R.id.join_btn, 3);
        sViewsWithIds.put(R.id.shop_ll, 4);
        sViewsWithIds.put(R.id.shop_head, 5);
        sViewsWithIds.put(R.id.shop_name, 6);
        sViewsWithIds.put(R.id.shop_id, 7);
        sViewsWithIds.put(R.id.join_time, 8);
        sViewsWithIds.put(R.id.release_btn, 9);
    }

    public ActivityMjsJoinShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 10 covers the root in slot 0 plus the nine mapped ids, up to release_btn in
        // slot 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.joinBtn = (Button) bindings[3];
        this.joinTime = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so bind refuses this root from now on.
        this.mboundView0.setTag((Object) null);
        this.noDataLl = (LinearLayout) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.releaseBtn = (Button) bindings[9];
        this.shopHead = (CircleImageView) bindings[5];
        this.shopId = (TextView) bindings[7];
        this.shopLl = (LinearLayout) bindings[4];
        this.shopName = (TextView) bindings[6];
        // Attaches this binding to the root view so it can be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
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
            boolean z = false;
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false, so no field change marks this binding dirty; super was told there are 0
     * observed fields.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock. No view is written, so the public fields hold whatever
     * the caller puts in them.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMjsJoinShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsJoinShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMjsJoinShopBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mjs_join_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMjsJoinShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsJoinShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes yield no parent LayoutParams.
        // The view then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_mjs_join_shop, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMjsJoinShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsJoinShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated root of this layout still has this tag. Anything else, including
        // a root already bound, reaches the RuntimeException.
        if ("layout/activity_mjs_join_shop_0".equals(view.getTag())) {
            return new ActivityMjsJoinShopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
