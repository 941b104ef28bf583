/*
 * Binds the user-info layout to typed fields for its header image, text views and row layouts,
 * without any data expressions. Callers get an instance from inflate or bind, and bind rejects any
 * root whose tag does not name this layout. The constructor fills all ten id fields from the
 * mapBindings array, tags the root with this binding and calls invalidateAll. That call arms
 * mDirtyFlags and asks for a rebind. executeBindings later clears the flags, and
 * hasPendingBindings reads them in between.
 */
package com.gartetia.mjyj.databinding;

import android.view.View;

import com.gartetia.mjyj.R;

public class ActivityUserInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_ll, 1);
        sViewsWithIds.put(R.id.head_civ, 2);
        sViewsWithIds.put(R.id.nick_name_ll, 3);
        sViewsWithIds.put(R.id.nick_name_tv, 4);
        sViewsWithIds.put(R.id.id_tv, 5);
        sViewsWithIds.put(R.id.phone_tv, 6);
        sViewsWithIds.put(R.id.mjs_rl, 7);
        sViewsWithIds.put(R.id.mjs_id_tv, 8);
        sViewsWithIds.put(R.id.mjd_rl, 9);
        sViewsWithIds.put(R.id.mjd_id_tv, 10);
    }

    @android.support.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView headCiv;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout headLl;
    @android.support.annotation.NonNull
    public final android.widget.TextView idTv;
    @android.support.annotation.NonNull
    public final android.widget.TextView mjdIdTv;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout mjdRl;
    @android.support.annotation.NonNull
    public final android.widget.TextView mjsIdTv;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout mjsRl;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout nickNameLl;
    @android.support.annotation.NonNull
    public final android.widget.TextView nickNameTv;
    @android.support.annotation.NonNull
    public final android.widget.TextView phoneTv;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserInfoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 11 slots: the root at 0 plus ten id views; each cast below must match the view
        // type in the layout, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The header view is read as a CircleImageView from the hdodenhof library, not as a plain
        // ImageView.
        this.headCiv = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.headLl = (android.widget.RelativeLayout) bindings[1];
        this.idTv = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has done its job in bind, so it is removed here.
        this.mboundView0.setTag(null);
        this.mjdIdTv = (android.widget.TextView) bindings[10];
        this.mjdRl = (android.widget.RelativeLayout) bindings[9];
        this.mjsIdTv = (android.widget.TextView) bindings[8];
        this.mjsRl = (android.widget.RelativeLayout) bindings[7];
        this.nickNameLl = (android.widget.RelativeLayout) bindings[3];
        this.nickNameTv = (android.widget.TextView) bindings[4];
        this.phoneTv = (android.widget.TextView) bindings[6];
        // Stores this binding on the root so it can be fetched again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; before this, the field starts as all ones, so even an
                // unbound instance reports pending work.
                mDirtyFlags = 0x1L;
        }
        // The rebind is only scheduled here; executeBindings runs on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // The layout has no variables, so every id reports success and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the instance lock so this does not interleave with
        // invalidateAll; no views are updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityUserInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityUserInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout with the caller's parent and attach choice and
        // build the binding.
        return android.databinding.DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, com.gartetia.mjyj.R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityUserInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityUserInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so layout params from a parent are not applied, then
        // passes the view to bind.
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.activity_user_info, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityUserInfoBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityUserInfoBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null tag or one naming a different layout, so a view from another layout is
        // never cast into these fields.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
