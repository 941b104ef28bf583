/*
 * Binds the activity_setting layout: a LinearLayout root holding six RelativeLayouts and one
 * TextView, each looked up by id once. sViewsWithIds assigns slots 1 to 7, and the constructor
 * casts each slot of an 8-slot mapBindings array into its field, then tags the root and requests a
 * pass. That pass has nothing to write, so executeBindings only clears mDirtyFlags, which
 * invalidateAll sets and hasPendingBindings reads under the same lock.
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

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filled in the static block; its slot numbers must stay in step with the
     * indexes read in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets all 64 bits, so a new binding reports pending work before invalidateAll is called.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout bbgxRe;
    @NonNull
    public final RelativeLayout gywmRe;
    @NonNull
    public final RelativeLayout jyfkRe;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout tcdlRe;
    @NonNull
    public final RelativeLayout tipRe;
    @NonNull
    public final TextView versionTv;
    @NonNull
    public final RelativeLayout xgmmRe;

    static {
        // Seven ids take slots 1 to 7, which leaves 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_re, 1);
        sViewsWithIds.put(R.id.xgmm_re, 2);
        sViewsWithIds.put(R.id.bbgx_re, 3);
        sViewsWithIds.put(R.id.version_tv, 4);
        sViewsWithIds.put(R.id.jyfk_re, 5);
        sViewsWithIds.put(R.id.gywm_re, 6);
        sViewsWithIds.put(R.id.tcdl_re, 7);
    }

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is seven ids plus the root.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so each line must name its own slot,
        // such as bbgx_re at 3 and version_tv at 4. A wrong index casts the wrong view, and
        // casting the TextView slot to RelativeLayout throws ClassCastException.
        this.bbgxRe = (RelativeLayout) bindings[3];
        this.gywmRe = (RelativeLayout) bindings[6];
        this.jyfkRe = (RelativeLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root once mapping is done; after this, bind on the same
        // view fails the tag test.
        this.mboundView0.setTag(null);
        this.tcdlRe = (RelativeLayout) bindings[7];
        this.tipRe = (RelativeLayout) bindings[1];
        this.versionTv = (TextView) bindings[4];
        this.xgmmRe = (RelativeLayout) bindings[2];
        // Lets DataBindingUtil.getBinding find this object from the root.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so hasPendingBindings sees it before the rebind request goes out.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables here, so every call returns true without storing anything.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observables were registered; the 0 passed to super matches.
        return false;
    }

    protected void executeBindings() {
        // With nothing to bind, resetting the flag is what turns hasPendingBindings false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates into root as asked by attachToRoot and returns a
        // binding, cast here to this class.
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying exactly this tag is accepted.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
