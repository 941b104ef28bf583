/*
 * Gives typed access to the fourteen identified views of the activity_mjd_info layout, including a
 * CircleImageView from the hdodenhof library. The static inflate and bind methods create the
 * binding. The constructor then fills a fifteen-slot array through mapBindings using the id table
 * below and assigns each slot to a field. Binding state is a single dirty-flag word, set when
 * everything is invalidated and cleared by executeBindings. No data variables or observed fields
 * exist, so no view content is ever written by this binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMjdInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout addressRl;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final EditText detailEt;
    @NonNull
    public final TextView dp;
    @NonNull
    public final TextView dpm;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    public final RelativeLayout headLl;
    @NonNull
    public final TextView lx;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final ImageView shopBgIv;
    @NonNull
    public final TextView xx;
    @NonNull
    public final TextView yysjTv;
    @NonNull
    public final TextView yysjTv2;
    /**
     * A value of -1 sets every bit, so a binding counts as pending even before invalidateAll
     * narrows the flags to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_ll, 1);
        sViewsWithIds.put(R.id.head_civ, 2);
        sViewsWithIds.put(R.id.dpm, 3);
        sViewsWithIds.put(R.id.name_et, 4);
        sViewsWithIds.put(R.id.address_rl, 5);
        sViewsWithIds.put(R.id.dp, 6);
        sViewsWithIds.put(R.id.address_tv, 7);
        sViewsWithIds.put(R.id.xx, 8);
        sViewsWithIds.put(R.id.detail_et, 9);
        sViewsWithIds.put(R.id.lx, 10);
        sViewsWithIds.put(R.id.phone_et, 11);
        sViewsWithIds.put(R.id.yysj_tv, 12);
        sViewsWithIds.put(R.id.yysj_tv2, 13);
        sViewsWithIds.put(R.id.shop_bg_iv, 14);
    }

    public ActivityMjdInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero observed fields to the base class, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // The array size of 15 is slot 0 for the root plus slots 1 to 14 from the id table. Fields
        // are assigned in name order, not slot order, which is harmless because every slot is read
        // once.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.addressRl = (RelativeLayout) bindings[5];
        this.addressTv = (TextView) bindings[7];
        this.detailEt = (EditText) bindings[9];
        this.dp = (TextView) bindings[6];
        this.dpm = (TextView) bindings[3];
        this.headCiv = (CircleImageView) bindings[2];
        this.headLl = (RelativeLayout) bindings[1];
        this.lx = (TextView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root carried the layout marker that bind verified, and it is cleared once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.nameEt = (EditText) bindings[4];
        this.phoneEt = (EditText) bindings[11];
        this.shopBgIv = (ImageView) bindings[14];
        this.xx = (TextView) bindings[8];
        this.yysjTv = (TextView) bindings[12];
        this.yysjTv2 = (TextView) bindings[13];
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting the flags to 1 and requesting a rebind makes hasPendingBindings report
            // true until executeBindings clears them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked so it cannot interleave with the reset in executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMjdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMjdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates R.layout.activity_mjd_info and returns a
        // binding of this class for it.
        return (ActivityMjdInfoBinding)DataBindingUtil.<ActivityMjdInfoBinding>inflate(inflater, R.layout.activity_mjd_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMjdInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMjdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false attach flag leave the inflated root detached; bind then checks
        // its tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_mjd_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMjdInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMjdInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares against the marker for this layout. A null or different tag throws a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_mjd_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMjdInfoBinding(bindingComponent, view);
    }
}
