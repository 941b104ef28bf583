/*
 * Wraps the inflated shop-management layout so callers reach its fourteen views as typed fields.
 * These are a background image, an edit button, an avatar, name, count, address, phone and hours
 * labels, a call row, three option rows and a look button. The constructor casts the slots that
 * mapBindings fills, using the static id table, into those fields, and every inflate and bind
 * factory ends in that constructor. No data is bound: the dirty flag only tracks whether a rebind
 * is pending, and executeBindings clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityManageShopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root, so the ids take slots 1 to 14. That makes fifteen slots, the
        // size passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_bg, 1);
        sViewsWithIds.put(R.id.update_info_btn, 2);
        sViewsWithIds.put(R.id.shop_head, 3);
        sViewsWithIds.put(R.id.shop_name, 4);
        sViewsWithIds.put(R.id.mtks_num, 5);
        sViewsWithIds.put(R.id.mjs_num, 6);
        sViewsWithIds.put(R.id.shop_address, 7);
        sViewsWithIds.put(R.id.call_rl, 8);
        sViewsWithIds.put(R.id.shop_tel, 9);
        sViewsWithIds.put(R.id.yysj_tv, 10);
        sViewsWithIds.put(R.id.ymks_ll, 11);
        sViewsWithIds.put(R.id.gldpx_ll, 12);
        sViewsWithIds.put(R.id.glmjs_ll, 13);
        sViewsWithIds.put(R.id.look_btn, 14);
    }

    @NonNull
    public final RelativeLayout callRl;
    @NonNull
    public final LinearLayout gldpxLl;
    @NonNull
    public final LinearLayout glmjsLl;
    @NonNull
    public final Button lookBtn;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView mjsNum;
    @NonNull
    public final TextView mtksNum;
    @NonNull
    public final TextView shopAddress;
    @NonNull
    public final ImageView shopBg;
    @NonNull
    public final CircleImageView shopHead;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView shopTel;
    @NonNull
    public final ImageView updateInfoBtn;
    @NonNull
    public final LinearLayout ymksLl;
    @NonNull
    public final TextView yysjTv;
    /**
     * Every bit is set at first, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityManageShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 0, is the number of observed local fields, which is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills fifteen slots. For example, R.id.shop_tel maps to
        // slot 9, which is cast to TextView as shopTel.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.callRl = (RelativeLayout) bindings[8];
        this.gldpxLl = (LinearLayout) bindings[12];
        this.glmjsLl = (LinearLayout) bindings[13];
        this.lookBtn = (Button) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root's mapping tag once the slots are filled.
        this.mboundView0.setTag(null);
        this.mjsNum = (TextView) bindings[6];
        this.mtksNum = (TextView) bindings[5];
        this.shopAddress = (TextView) bindings[7];
        this.shopBg = (ImageView) bindings[1];
        this.shopHead = (CircleImageView) bindings[3];
        this.shopName = (TextView) bindings[4];
        this.shopTel = (TextView) bindings[9];
        this.updateInfoBtn = (ImageView) bindings[2];
        this.ymksLl = (LinearLayout) bindings[11];
        this.yysjTv = (TextView) bindings[10];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags takes this same lock.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a later executeBindings pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll arriving afterwards
        // stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityManageShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_manage_shop, attaching it to root only when
        // attachToRoot is true, and returns its binding.
        return (ActivityManageShopBinding)DataBindingUtil.<ActivityManageShopBinding>inflate(inflater, R.layout.activity_manage_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityManageShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then sends the detached root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_manage_shop, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityManageShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_manage_shop carries this tag. Any other view throws, and a
        // view with no tag produces "view tag isn't correct on view:null".
        if (!"layout/activity_manage_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityManageShopBinding(bindingComponent, view);
    }
}
