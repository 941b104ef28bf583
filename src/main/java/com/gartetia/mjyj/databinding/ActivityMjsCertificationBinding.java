/*
 * Binds the certification screen's layout to typed view references. The static table maps thirteen
 * view ids to slots 1–13 of a 14-slot array. The constructor fills those slots through mapBindings
 * and casts each one into a public final field. The no-parent inflate and both bind methods reach
 * that constructor only after checking the root's layout tag. No variables are bound, so the dirty
 * flag only records whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the same lock.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

public class ActivityMjsCertificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns, so R.id.name_et lands in
     * bindings[2] and becomes nameEt. Slot 0 is absent because it holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText contentEt;
    public final TextView jjTv;
    public final EditText nameEt;
    public final GridView noScrollgridview1;
    public final ImageView protocolIv;
    public final LinearLayout protocolLl;
    public final TextView protocolTv;
    public final TextView sfzhEt;
    public final EditText sjhmEt;
    public final LinearLayout style1;
    public final LinearLayout style2;
    public final EditText xxdzEt;
    public final EditText zfbEt;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces it with 1, and
     * zero means no rebind is pending.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.style_1, 1);
        sViewsWithIds.put(R.id.name_et, 2);
        sViewsWithIds.put(R.id.jj_tv, 3);
        sViewsWithIds.put(R.id.content_et, 4);
        sViewsWithIds.put(R.id.protocol_ll, 5);
        sViewsWithIds.put(R.id.protocol_iv, 6);
        sViewsWithIds.put(R.id.protocol_tv, 7);
        sViewsWithIds.put(R.id.style_2, 8);
        sViewsWithIds.put(R.id.sjhm_et, 9);
        sViewsWithIds.put(R.id.zfb_et, 10);
        sViewsWithIds.put(R.id.sfzh_et, 11);
        sViewsWithIds.put(R.id.xxdz_et, 12);
        sViewsWithIds.put(R.id.noScrollgridview1, 13);
    }

    public ActivityMjsCertificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 is one more than the highest slot in sViewsWithIds (13), which leaves room
        // for the root in slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.contentEt = (EditText) bindings[4];
        this.jjTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched on, so passing this same root to bind again
        // reaches the tag RuntimeException.
        this.mboundView0.setTag((Object) null);
        this.nameEt = (EditText) bindings[2];
        this.noScrollgridview1 = (GridView) bindings[13];
        this.protocolIv = (ImageView) bindings[6];
        this.protocolLl = (LinearLayout) bindings[5];
        this.protocolTv = (TextView) bindings[7];
        this.sfzhEt = (TextView) bindings[11];
        this.sjhmEt = (EditText) bindings[9];
        this.style1 = (LinearLayout) bindings[1];
        this.style2 = (LinearLayout) bindings[8];
        this.xxdzEt = (EditText) bindings[12];
        this.zfbEt = (EditText) bindings[10];
        // Stores this binding on the root view under the library's binding tag, so the binding can
        // later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the library to schedule executeBindings. Until that runs, hasPendingBindings sees
        // the flag set above.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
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
     * Returns false, so no field change ever marks this binding dirty. The constructor passes 0 as
     * the observed-field count to super.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only reads and clears the flags under the lock, which makes hasPendingBindings false
     * afterwards. No view is written here, so each field keeps whatever the caller sets on it.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMjsCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the binding it creates, cast to this type.
        return (ActivityMjsCertificationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mjs_certification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMjsCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams.
        // The result then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_mjs_certification, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMjsCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsCertificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the freshly inflated root of this layout carries this tag. Any other view, or this
        // root after the constructor has cleared its tag, falls through to the throw.
        if ("layout/activity_mjs_certification_0".equals(view.getTag())) {
            return new ActivityMjsCertificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
