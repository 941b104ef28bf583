/*
 * Gives an activity typed, final references to every view of the activity_find_password layout: a
 * root LinearLayout, three EditTexts and two Buttons. Each static bind or inflate overload ends in
 * the constructor. There the base class collects the views into an array indexed by the slots in
 * sViewsWithIds, and each slot is cast into its field. The layout carries no variables, so no
 * bound view is ever written to here. The dirty flag only records that a pass is due:
 * invalidateAll raises it and executeBindings clears it.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gartetia.mjyj.R;

public class ActivityFindPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the array slot the constructor reads; slot 0 is left for the root, which
        // needs no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sjhm_et, 1);
        sViewsWithIds.put(R.id.yzm_et, 2);
        sViewsWithIds.put(R.id.getcode_btn, 3);
        sViewsWithIds.put(R.id.xmm_et, 4);
        sViewsWithIds.put(R.id.sure_btn, 5);
    }

    @NonNull
    public final Button getcodeBtn;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final EditText sjhmEt;
    @NonNull
    public final Button sureBtn;
    @NonNull
    public final EditText xmmEt;
    @NonNull
    public final EditText yzmEt;

    public ActivityFindPasswordBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        // All bits are set, so the binding counts as pending from the start; invalidateAll then
        // replaces this with the single flag 1.
        this.mDirtyFlags = -1;
        // The count 6 is the root plus the five listed ids, and each cast below assumes the layout
        // gives the view at that slot the matching widget type.
        Object[] mapBindings = mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.getcodeBtn = (Button) mapBindings[3];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Drops the layout tag string that bind checked, before setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.sjhmEt = (EditText) mapBindings[1];
        this.sureBtn = (Button) mapBindings[5];
        this.xmmEt = (EditText) mapBindings[4];
        this.yzmEt = (EditText) mapBindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityFindPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A root inflated from another layout, or with no tag at all, fails this test and reaches
        // the exception below.
        if ("layout/activity_find_password_0".equals(view.getTag())) {
            return new ActivityFindPasswordBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_find_password, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityFindPasswordBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_find_password, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Raising the flag before requestRebind lets hasPendingBindings report true until the
            // scheduled pass runs executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
