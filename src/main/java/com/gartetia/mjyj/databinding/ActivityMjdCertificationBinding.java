/*
 * Holds direct references to the nineteen identified views of the activity_mjd_certification
 * layout, so callers can reach each input field, image and grid without looking views up. An
 * instance comes from one of the static inflate methods or from bind. The constructor walks the
 * view tree once through mapBindings, which fills an array whose slots follow the id-to-index
 * table in the static block, and then casts each slot into its public field. No variables or
 * observed fields are bound, so the dirty-flag methods only track whether a rebind pass is still
 * pending.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

public class ActivityMjdCertificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText dpmcEt;
    @NonNull
    public final TextView dpszdTv;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final GridView noScrollgridview1;
    @NonNull
    public final ImageView protocolIv;
    @NonNull
    public final LinearLayout protocolLl;
    @NonNull
    public final TextView protocolTv;
    @NonNull
    public final GridView scdplogoGrid;
    @NonNull
    public final TextView scsfzTv;
    @NonNull
    public final ImageView scyyzzIv;
    @NonNull
    public final TextView scyyzzTv;
    @NonNull
    public final ImageView sfzfmIv;
    @NonNull
    public final EditText sfzhEt;
    @NonNull
    public final ImageView sfzzmIv;
    @NonNull
    public final EditText sjhmEt;
    @NonNull
    public final LinearLayout szdLl;
    @NonNull
    public final EditText xxdzEt;
    @NonNull
    public final TextView yysjTv;
    @NonNull
    public final EditText zfbEt;
    /**
     * Starts with all 64 bits set. Any nonzero value means a rebind is pending, and
     * executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_et, 1);
        sViewsWithIds.put(R.id.sjhm_et, 2);
        sViewsWithIds.put(R.id.dpmc_et, 3);
        sViewsWithIds.put(R.id.yysj_tv, 4);
        sViewsWithIds.put(R.id.sfzh_et, 5);
        sViewsWithIds.put(R.id.scsfz_tv, 6);
        sViewsWithIds.put(R.id.sfzzm_iv, 7);
        sViewsWithIds.put(R.id.sfzfm_iv, 8);
        sViewsWithIds.put(R.id.zfb_et, 9);
        sViewsWithIds.put(R.id.szd_ll, 10);
        sViewsWithIds.put(R.id.dpszd_tv, 11);
        sViewsWithIds.put(R.id.xxdz_et, 12);
        sViewsWithIds.put(R.id.scyyzz_tv, 13);
        sViewsWithIds.put(R.id.scyyzz_iv, 14);
        sViewsWithIds.put(R.id.noScrollgridview1, 15);
        sViewsWithIds.put(R.id.scdplogo_grid, 16);
        sViewsWithIds.put(R.id.protocol_ll, 17);
        sViewsWithIds.put(R.id.protocol_iv, 18);
        sViewsWithIds.put(R.id.protocol_tv, 19);
    }

    public ActivityMjdCertificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero is the count of observed fields, which is why onFieldChange never has a field to
        // react to.
        super(bindingComponent, root, 0);
        // The array has 20 slots: slot 0 is the root LinearLayout and slots 1 to 19 match
        // sViewsWithIds. If the view in a slot is not the type its field casts to, the constructor
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.dpmcEt = (EditText) bindings[3];
        this.dpszdTv = (TextView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, because it is no longer needed once the
        // views are mapped.
        this.mboundView0.setTag(null);
        this.nameEt = (EditText) bindings[1];
        this.noScrollgridview1 = (GridView) bindings[15];
        this.protocolIv = (ImageView) bindings[18];
        this.protocolLl = (LinearLayout) bindings[17];
        this.protocolTv = (TextView) bindings[19];
        this.scdplogoGrid = (GridView) bindings[16];
        this.scsfzTv = (TextView) bindings[6];
        this.scyyzzIv = (ImageView) bindings[14];
        this.scyyzzTv = (TextView) bindings[13];
        this.sfzfmIv = (ImageView) bindings[8];
        this.sfzhEt = (EditText) bindings[5];
        this.sfzzmIv = (ImageView) bindings[7];
        this.sjhmEt = (EditText) bindings[2];
        this.szdLl = (LinearLayout) bindings[10];
        this.xxdzEt = (EditText) bindings[12];
        this.yysjTv = (TextView) bindings[4];
        this.zfbEt = (EditText) bindings[9];
        // Stores this binding on the root view so that the data binding library can later find it
        // from that view.
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holds the same lock used in hasPendingBindings and executeBindings, so a flag set here
        // is never lost between a read and a reset.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMjdCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMjdCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMjdCertificationBinding)DataBindingUtil.<ActivityMjdCertificationBinding>inflate(inflater, R.layout.activity_mjd_certification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMjdCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMjdCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mjd_certification, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMjdCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMjdCertificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this exact layout. An untagged view or one from another layout throws
        // here instead of failing later in a cast.
        if (!"layout/activity_mjd_certification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMjdCertificationBinding(bindingComponent, view);
    }
}
