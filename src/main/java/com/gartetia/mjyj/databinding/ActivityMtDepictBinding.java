/*
 * Holds typed references to the views of the activity_mt_depict layout. The static block maps
 * fourteen view IDs to slots 1 to 14. The constructor has mapBindings walk the view tree into a
 * 15-slot array and casts each slot to its field; slot 0 is the root. Callers get an instance from
 * the inflate overloads, which inflate the layout first, or from bind, which wraps a root that is
 * already inflated after checking its layout tag. Nothing is bound to data, so mDirtyFlags only
 * records whether a binding pass is still pending.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

public class ActivityMtDepictBinding extends ViewDataBinding {

    /**
     * This stays null because the layout includes no other layout, so mapBindings only looks for
     * the views that have IDs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which array slot each view ID goes into. It is filled once in the static
     * block and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final EditText cylnEt;
    @NonNull
    public final TextView hsTv;
    @NonNull
    public final TextView jxTv;
    /**
     * The root view is kept private; the public fields expose only the views that have IDs.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final EditText mtmcEt;
    @NonNull
    public final GridView noScrollgridview1;
    @NonNull
    public final TextView sendTv;
    @NonNull
    public final EditText sycjEt;
    @NonNull
    public final TextView syclTv;
    @NonNull
    public final TextView sygjTv;
    @NonNull
    public final TextView sysfTv;
    @NonNull
    public final RelativeLayout tjbqRe;
    @NonNull
    public final TextView tjbqTv;
    @NonNull
    public final TextView ysTv;
    /**
     * A nonzero value means a binding pass is pending. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityMtDepictBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count of 15 is the root in slot 0 plus the fourteen table entries. For example,
        // R.id.back_iv was put at 1, so bindings[1] becomes backIv. A view whose type does not
        // match its cast fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backIv = (ImageView) bindings[1];
        this.cylnEt = (EditText) bindings[12];
        this.hsTv = (TextView) bindings[5];
        this.jxTv = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag from the root. Because bind checks that tag, calling bind
        // again on the same view throws.
        this.mboundView0.setTag(null);
        this.mtmcEt = (EditText) bindings[4];
        this.noScrollgridview1 = (GridView) bindings[3];
        this.sendTv = (TextView) bindings[2];
        this.sycjEt = (EditText) bindings[11];
        this.syclTv = (TextView) bindings[9];
        this.sygjTv = (TextView) bindings[8];
        this.sysfTv = (TextView) bindings[10];
        this.tjbqRe = (RelativeLayout) bindings[14];
        this.tjbqTv = (TextView) bindings[13];
        this.ysTv = (TextView) bindings[7];
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag ever set, since no variable or field can become dirty on its own.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later instead of running it now.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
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
        long dirtyFlags = 0L;
        // Resetting the flags to zero under the lock is what makes hasPendingBindings return false
        // after a pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMtDepictBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMtDepictBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent so the root gets its layout params
        // from it, and attaches the root only when attachToRoot is true.
        return (ActivityMtDepictBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mt_depict, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMtDepictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMtDepictBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container. The result then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_mt_depict, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMtDepictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMtDepictBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly. A null tag, a tag from another layout,
        // or a root this class already bound all throw.
        if (!"layout/activity_mt_depict_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMtDepictBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.send_tv, 2);
        sViewsWithIds.put(R.id.noScrollgridview1, 3);
        sViewsWithIds.put(R.id.mtmc_et, 4);
        sViewsWithIds.put(R.id.hs_tv, 5);
        sViewsWithIds.put(R.id.jx_tv, 6);
        sViewsWithIds.put(R.id.ys_tv, 7);
        sViewsWithIds.put(R.id.sygj_tv, 8);
        sViewsWithIds.put(R.id.sycl_tv, 9);
        sViewsWithIds.put(R.id.sysf_tv, 10);
        sViewsWithIds.put(R.id.sycj_et, 11);
        sViewsWithIds.put(R.id.cyln_et, 12);
        sViewsWithIds.put(R.id.tjbq_tv, 13);
        sViewsWithIds.put(R.id.tjbq_re, 14);
    }
}
