/*
 * Binds the order layout that shows a round head image, name, time and code text, and a code
 * image, to typed fields. The inflate overloads end in DataBindingUtil.inflate or in bind, and
 * bind accepts only a root tagged for this layout before the constructor runs. The constructor
 * maps the views, fills the five id fields, clears the root's layout tag and marks everything
 * dirty. The dirty flag is the only state, guarded by the instance lock; a rebind just resets it
 * because the layout binds no expressions.
 */
package com.gartetia.mjyj.databinding;

import android.view.View;

import com.gartetia.mjyj.R;

public class ActivityUserOrderCkjmBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.code_tv, 4);
        sViewsWithIds.put(R.id.code_iv, 5);
    }

    @android.support.annotation.NonNull
    public final android.widget.ImageView codeIv;
    @android.support.annotation.NonNull
    public final android.widget.TextView codeTv;
    @android.support.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView headIv;
    @android.support.annotation.NonNull
    public final android.widget.TextView nameTv;
    @android.support.annotation.NonNull
    public final android.widget.TextView timeTv;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserOrderCkjmBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five id views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.codeIv = (android.widget.ImageView) bindings[5];
        this.codeTv = (android.widget.TextView) bindings[4];
        this.headIv = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag once the binding is found, which frees the tag for other
        // use.
        this.mboundView0.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[2];
        this.timeTv = (android.widget.TextView) bindings[3];
        // Links this binding to the root so lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 1, so hasPendingBindings returns
                // true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind instead of binding straight away.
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
        // There are no variables to set, so the id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never reports a change.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset share one lock with invalidateAll; nothing further is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityUserOrderCkjmBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityUserOrderCkjmBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation against the given parent and builds the binding from
        // the result.
        return android.databinding.DataBindingUtil.<ActivityUserOrderCkjmBinding>inflate(inflater, com.gartetia.mjyj.R.layout.activity_user_order_ckjm, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityUserOrderCkjmBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityUserOrderCkjmBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so it can only be bound, not attached.
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.activity_user_order_ckjm, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityUserOrderCkjmBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityUserOrderCkjmBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, is rejected here before any cast is
        // tried.
        if (!"layout/activity_user_order_ckjm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserOrderCkjmBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
