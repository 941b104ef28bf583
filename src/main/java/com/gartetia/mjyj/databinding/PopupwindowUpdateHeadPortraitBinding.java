/*
 * Binds the popupwindow_update_head_portrait layout: a LinearLayout root and four public
 * RelativeLayouts named paizhao, tuku, moren and cancelRe. No variables are declared. The static
 * inflate overloads and bind all end in the constructor after the root's layout tag is matched.
 * The constructor fills its fields from a five-slot array that mapBindings builds using the id
 * table. It then tags the root with the binding and calls invalidateAll. executeBindings later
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gartetia.mjyj.R;

public class PopupwindowUpdateHeadPortraitBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout cancelRe;
    @NonNull
    public final RelativeLayout moren;
    @NonNull
    public final RelativeLayout paizhao;
    @NonNull
    public final RelativeLayout tuku;

    static {
        // Gives each id its slot: paizhao 1, tuku 2, moren 3 and cancel_re 4. For example, moren
        // is read from bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paizhao, 1);
        sViewsWithIds.put(R.id.tuku, 2);
        sViewsWithIds.put(R.id.moren, 3);
        sViewsWithIds.put(R.id.cancel_re, 4);
    }

    public PopupwindowUpdateHeadPortraitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root plus the four ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // All four named views are taken as RelativeLayout, so a different widget under one of
        // these ids would fail the cast here.
        this.cancelRe = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag from the root after mapping.
        this.mboundView0.setTag(null);
        this.moren = (RelativeLayout) bindings[3];
        this.paizhao = (RelativeLayout) bindings[1];
        this.tuku = (RelativeLayout) bindings[2];
        // Registers this binding on the root view.
        setRootTag(root);
        // Leaves the binding pending, with the flag at 1, until the scheduled pass runs.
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
            // Any nonzero value counts, including the initial -1, before invalidateAll has run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so nothing is stored, and true is returned for any id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flag under the lock; there is nothing else to update.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopupwindowUpdateHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupwindowUpdateHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library's inflate attaches to root only when attachToRoot is true; its result is
        // cast to this type.
        return (PopupwindowUpdateHeadPortraitBinding) DataBindingUtil.inflate(inflater, R.layout.popupwindow_update_head_portrait, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupwindowUpdateHeadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupwindowUpdateHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.popupwindow_update_head_portrait, null, false), bindingComponent);
    }

    @NonNull
    public static PopupwindowUpdateHeadPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupwindowUpdateHeadPortraitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/popupwindow_update_head_portrait_0".equals(view.getTag())) {
            return new PopupwindowUpdateHeadPortraitBinding(bindingComponent, view);
        }
        // Fails for a view from another layout or one with no tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
