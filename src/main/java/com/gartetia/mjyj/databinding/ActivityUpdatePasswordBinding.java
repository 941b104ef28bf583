/*
 * Binds the password-update layout to typed view fields so callers reach its text views, edit
 * texts and layouts without looking them up. The static inflate overloads either go through
 * DataBindingUtil or inflate the layout directly and pass the root to bind, which checks the
 * root's layout tag before the constructor runs. The constructor collects the views with
 * mapBindings, fills the fields and marks the binding dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock. The layout
 * declares no variables or observed fields, so a rebind only clears the flags.
 */
package com.gartetia.mjyj.databinding;

import android.view.View;

import com.gartetia.mjyj.R;

public class ActivityUpdatePasswordBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so the ids take slots 1 to 6, e.g. R.id.xmm_et lands in slot 5 and becomes xmmEt.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ymm_tv, 1);
        sViewsWithIds.put(R.id.ymm_et, 2);
        sViewsWithIds.put(R.id.xgmm_re, 3);
        sViewsWithIds.put(R.id.xmm_tv, 4);
        sViewsWithIds.put(R.id.xmm_et, 5);
        sViewsWithIds.put(R.id.submit_re, 6);
    }

    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout submitRe;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout xgmmRe;
    @android.support.annotation.NonNull
    public final android.widget.EditText xmmEt;
    @android.support.annotation.NonNull
    public final android.widget.TextView xmmTv;
    @android.support.annotation.NonNull
    public final android.widget.EditText ymmEt;
    @android.support.annotation.NonNull
    public final android.widget.TextView ymmTv;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdatePasswordBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers slot 0 for the root plus the six id slots listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the root carried, which bind already matched, so the view's tag is
        // free for other use.
        this.mboundView0.setTag(null);
        this.submitRe = (android.widget.RelativeLayout) bindings[6];
        this.xgmmRe = (android.widget.RelativeLayout) bindings[3];
        this.xmmEt = (android.widget.EditText) bindings[5];
        this.xmmTv = (android.widget.TextView) bindings[4];
        this.ymmEt = (android.widget.EditText) bindings[2];
        this.ymmTv = (android.widget.TextView) bindings[1];
        // Attaches this binding to the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit this layout uses;
                // hasPendingBindings reports true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // No layout variables exist, so every id is accepted and reported as set without the value
        // being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the superclass, so no field change ever asks for a
        // rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags as one step under the same lock invalidateAll uses; there are
        // no expressions to apply afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityUpdatePasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityUpdatePasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attach flag, so the root's layout
        // params are resolved against that parent.
        return android.databinding.DataBindingUtil.<ActivityUpdatePasswordBinding>inflate(inflater, com.gartetia.mjyj.R.layout.activity_update_password, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityUpdatePasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityUpdatePasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the result through bind.
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.activity_update_password, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityUpdatePasswordBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityUpdatePasswordBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails this check and throws; calling equals on
        // the constant keeps a null tag from causing a NullPointerException here.
        if (!"layout/activity_update_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePasswordBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
