/*
 * Gives typed access to the views of the prompt layout: two RelativeLayout rows, five SwitchView
 * controls and the private root. A static table assigns each view ID a slot, and the constructor
 * walks the inflated tree into an 8-slot array and casts each slot to its field. Instances come
 * from the inflate overloads or from bind, which rejects any view without this layout's root tag.
 * Nothing is bound to data, so a rebind only clears the dirty flag.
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
import com.gartetia.mjyj.view.SwitchView;

public class ActivityPromptBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sound_re, 1);
        sViewsWithIds.put(R.id.tz_iv, 2);
        sViewsWithIds.put(R.id.tip_re, 3);
        sViewsWithIds.put(R.id.zd_iv, 4);
        sViewsWithIds.put(R.id.yqjr_iv, 5);
        sViewsWithIds.put(R.id.rdsq_iv, 6);
        sViewsWithIds.put(R.id.dpfw_iv, 7);
    }
    // views
    @NonNull
    public final SwitchView dpfwIv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SwitchView rdsqIv;
    @NonNull
    public final RelativeLayout soundRe;
    @NonNull
    public final RelativeLayout tipRe;
    @NonNull
    public final SwitchView tzIv;
    @NonNull
    public final SwitchView yqjrIv;
    @NonNull
    public final SwitchView zdIv;

    /**
     * All bits are set at first, so a pending rebind is reported before invalidateAll narrows the
     * flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPromptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.dpfw_iv maps to 7, so bindings[7] is cast to SwitchView for dpfwIv; a
        // view of another type under that ID throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dpfwIv = (SwitchView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after the lookup has used it to place the root in slot 0.
        this.mboundView0.setTag(null);
        this.rdsqIv = (SwitchView) bindings[6];
        this.soundRe = (RelativeLayout) bindings[1];
        this.tipRe = (RelativeLayout) bindings[3];
        this.tzIv = (SwitchView) bindings[2];
        this.yqjrIv = (SwitchView) bindings[5];
        this.zdIv = (SwitchView) bindings[4];
        // Registers this binding on the root view, then marks it dirty so the next pass runs once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the same lock that executeBindings uses to zero it, then
                // schedules that pass.
                mDirtyFlags = 0x1L;
        }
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
    public static ActivityPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPromptBinding)DataBindingUtil.<ActivityPromptBinding>inflate(inflater, R.layout.activity_prompt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated detached, with no parent, and must pass bind's tag check.
        return bind(inflater.inflate(R.layout.activity_prompt, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPromptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here with a RuntimeException that
        // shows the tag found.
        if (!"layout/activity_prompt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPromptBinding(bindingComponent, view);
    }
}
