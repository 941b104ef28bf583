/*
 * Keeps the LinearLayout root mapped from the view tree and tracks only whether a rebind is
 * pending. Construction clears the root's layout tag, links the binding to the root and requests a
 * first rebind, and executeBindings later just resets the flag.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds footer_view_rv, the load-more footer that the list screens include under their refresh layout. It
 * holds only the root; nothing is bound into it.
 */
public class FooterViewRvBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Set to 1 by invalidateAll during construction and cleared to 0 by executeBindings. It is
     * read under the lock.
     */
    private long mDirtyFlags = -1;

    public FooterViewRvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Passes no include or id tables, so the length-1 array holds only the root at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind matched so that setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirties the binding under the lock, then schedules rather than runs the rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Registers 0 observable fields, so no change is ever reported.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FooterViewRvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/footer_view_rv_0".equals(view.getTag())) {
            return new FooterViewRvBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
