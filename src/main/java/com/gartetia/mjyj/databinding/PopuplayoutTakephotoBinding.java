/*
 * Binds the popuplayout_takephoto layout: a LinearLayout root and eleven public views. These are
 * four RelativeLayouts with their four TextViews, two plain Views line1 and line2, and cancelRe.
 * No variables are declared. The static inflate and bind methods lead to the constructor once the
 * root's layout tag matches. The constructor reads every view out of a twelve-slot array built by
 * mapBindings from the id table. mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings under one lock; hasPendingBindings reports whether it is nonzero.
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
import android.widget.TextView;

import com.gartetia.mjyj.R;

public class PopuplayoutTakephotoBinding extends ViewDataBinding {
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
    public final RelativeLayout cxcxzRe;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final RelativeLayout pzRe;
    @NonNull
    public final RelativeLayout re3;
    @NonNull
    public final RelativeLayout re4;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;

    static {
        // Assigns slots 1 to 11 to the ids in this order. For example, R.id.tv3 is put at 7, so
        // tv3 is read from bindings[7]. Ids with underscores such as re_3 map to fields without
        // them, such as re3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pz_re, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.cxcxz_re, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.re_3, 6);
        sViewsWithIds.put(R.id.tv3, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.re_4, 9);
        sViewsWithIds.put(R.id.tv4, 10);
        sViewsWithIds.put(R.id.cancel_re, 11);
    }

    public PopuplayoutTakephotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots cover the root plus the eleven ids above. mapBindings fills every slot
        // before the assignments below, so the order of those assignments does not matter.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cancelRe = (RelativeLayout) bindings[11];
        this.cxcxzRe = (RelativeLayout) bindings[3];
        // line1 and line2 are taken as plain View, so no more specific widget type is assumed for
        // them.
        this.line1 = (View) bindings[5];
        this.line2 = (View) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag from the root once it has been mapped.
        this.mboundView0.setTag(null);
        this.pzRe = (RelativeLayout) bindings[1];
        this.re3 = (RelativeLayout) bindings[6];
        this.re4 = (RelativeLayout) bindings[9];
        this.tv1 = (TextView) bindings[2];
        this.tv2 = (TextView) bindings[4];
        this.tv3 = (TextView) bindings[7];
        this.tv4 = (TextView) bindings[10];
        // Records this binding on the root view for later lookup by the library.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the new binding reports pending until
        // executeBindings runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because the layout has no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only the reset matters: once the flag is 0, hasPendingBindings returns false until
            // the next invalidateAll.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopuplayoutTakephotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuplayoutTakephotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the library, which attaches to root only when attachToRoot is true, and
        // casts the result.
        return (PopuplayoutTakephotoBinding) DataBindingUtil.inflate(inflater, R.layout.popuplayout_takephoto, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopuplayoutTakephotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuplayoutTakephotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then applies the same tag check through
        // bind.
        return bind(inflater.inflate(R.layout.popuplayout_takephoto, null, false), bindingComponent);
    }

    @NonNull
    public static PopuplayoutTakephotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuplayoutTakephotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/popuplayout_takephoto_0".equals(view.getTag())) {
            return new PopuplayoutTakephotoBinding(bindingComponent, view);
        }
        // Thrown when the tag is missing or belongs to another layout; the message includes the
        // tag that was found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
