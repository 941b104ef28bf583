/*
 * Binds the popuplayout_mt_push layout to a RelativeLayout root and four public views: three
 * RelativeLayouts (fbfwRe, fbtzRe, fbmtRe) and the ImageView cancelIv. The layout has no
 * variables. The static inflate and bind entry points all lead to the constructor after the root's
 * layout tag is checked. The constructor pulls each view from the slot that sViewsWithIds assigns
 * to its id, tags the root with the binding and marks everything dirty. executeBindings only
 * resets mDirtyFlags, and hasPendingBindings reports whether it is nonzero.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gartetia.mjyj.R;

public class PopuplayoutMtPushBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView cancelIv;
    @NonNull
    public final RelativeLayout fbfwRe;
    @NonNull
    public final RelativeLayout fbmtRe;
    @NonNull
    public final RelativeLayout fbtzRe;

    static {
        // The slot numbers come from this order of puts. For example, R.id.fbmt_re is put at 3, so
        // fbmtRe below is read from bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fbfw_re, 1);
        sViewsWithIds.put(R.id.fbtz_re, 2);
        sViewsWithIds.put(R.id.fbmt_re, 3);
        sViewsWithIds.put(R.id.cancel_iv, 4);
    }

    public PopuplayoutMtPushBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root at 0 plus the four ids above at 1 through 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelIv = (ImageView) bindings[4];
        this.fbfwRe = (RelativeLayout) bindings[1];
        this.fbmtRe = (RelativeLayout) bindings[3];
        this.fbtzRe = (RelativeLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag that bind matched, after the view tree has been walked.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor sets the flag and requests a rebind, so a fresh binding starts with a
        // pending pass.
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag, so the answer reflects a complete update.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock; there are no expressions to push into the views,
     * so resetting the flag is the whole pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopuplayoutMtPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuplayoutMtPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the library adds the inflated view to root; either way, the
        // result is cast to this binding type.
        return (PopuplayoutMtPushBinding) DataBindingUtil.inflate(inflater, R.layout.popuplayout_mt_push, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopuplayoutMtPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuplayoutMtPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, and then passes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.popuplayout_mt_push, null, false), bindingComponent);
    }

    @NonNull
    public static PopuplayoutMtPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuplayoutMtPushBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/popuplayout_mt_push_0".equals(view.getTag())) {
            return new PopuplayoutMtPushBinding(bindingComponent, view);
        }
        // Thrown for a view whose tag is not this layout's marker, including a null tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
