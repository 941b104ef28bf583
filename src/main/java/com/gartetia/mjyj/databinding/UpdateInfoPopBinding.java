/*
 * Binds the update_info_pop layout: a LinearLayout root with the public EditText contentEt and the
 * public TextViews cancel and confirm, and no variables. Callers get an instance from the static
 * inflate overloads or from bind on an inflated view. Either way, the root's layout tag is checked
 * first. The constructor reads the views from a four-slot array and tags the root with the
 * binding. It then marks the binding dirty so one pass is scheduled. That pass, executeBindings,
 * only resets mDirtyFlags, which hasPendingBindings reads under the same lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

public class UpdateInfoPopBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final EditText contentEt;

    static {
        // Slots follow this order: content_et 1, cancel 2 and confirm 3. For example, confirm is
        // read from bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_et, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }

    public UpdateInfoPopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[2];
        this.confirm = (TextView) bindings[3];
        // contentEt is cast to EditText, so the view with that id must be an EditText or a
        // subclass of it.
        this.contentEt = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root now that it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding in the pending state and requests the first pass.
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
            // True from construction until executeBindings has reset the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored, and the result is true.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only the reset takes effect; the views get no values from this pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UpdateInfoPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateInfoPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the library, attaching to root only if requested, and casts the result
        // to this type.
        return (UpdateInfoPopBinding) DataBindingUtil.inflate(inflater, R.layout.update_info_pop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UpdateInfoPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateInfoPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.update_info_pop, null, false), bindingComponent);
    }

    @NonNull
    public static UpdateInfoPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateInfoPopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/update_info_pop_0".equals(view.getTag())) {
            return new UpdateInfoPopBinding(bindingComponent, view);
        }
        // A view with a different tag, or none, is rejected here.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
