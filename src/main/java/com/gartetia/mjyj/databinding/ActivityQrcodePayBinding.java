/*
 * Gives typed access to the views of the QR code payment layout: a CircleImageView header image,
 * name, time and code text views, the code ImageView, and the private root. A static ID-to-slot
 * table drives a single tree walk into a 6-slot array, whose entries the constructor casts into
 * fields. Instances come from the inflate overloads or from bind, which insists on this layout's
 * root tag. No data is bound, so rebinding only clears the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityQrcodePayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.code_tv, 4);
        sViewsWithIds.put(R.id.code_iv, 5);
    }
    // views
    @NonNull
    public final ImageView codeIv;
    @NonNull
    public final TextView codeTv;
    @NonNull
    public final CircleImageView headIv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView timeTv;

    /**
     * Starts with all bits set so a rebind counts as pending before invalidateAll narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityQrcodePayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.head_iv maps to 1, so bindings[1] is cast to CircleImageView for
        // headIv; a view of another type under that ID throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.codeIv = (ImageView) bindings[5];
        this.codeTv = (TextView) bindings[4];
        this.headIv = (CircleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the lookup has placed the root in slot 0.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[2];
        this.timeTv = (TextView) bindings[3];
        setRootTag(root);
        // Queues one pass through executeBindings, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass has been requested and has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityQrcodePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrcodePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQrcodePayBinding)DataBindingUtil.<ActivityQrcodePayBinding>inflate(inflater, R.layout.activity_qrcode_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQrcodePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrcodePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, and then applies bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_qrcode_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQrcodePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrcodePayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the found tag for any view not inflated as this layout's
        // root.
        if (!"layout/activity_qrcode_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrcodePayBinding(bindingComponent, view);
    }
}
