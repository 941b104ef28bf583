/*
 * Holds typed references to the thirteen id-carrying views of the activity_scan layout, including
 * a ScannerView and several clickable-looking RelativeLayout groups, plus the root RelativeLayout.
 * The static id table tells mapBindings where to place each view in the array it builds, and the
 * constructor casts each slot into a final field. With no variables or observed fields,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag word.
 * The static factories feed inflated or existing views into bind, which verifies the root tag
 * before constructing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.mylhyl.zxing.scanner.ScannerView;

public class ActivityScanBinding extends ViewDataBinding {
    /**
     * Null since this layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 come from view ids; slot 0 is reserved for the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_my_container, 1);
        sViewsWithIds.put(R.id.scanner_view, 2);
        sViewsWithIds.put(R.id.srqm_re, 3);
        sViewsWithIds.put(R.id.syqmqr_iv, 4);
        sViewsWithIds.put(R.id.syqmqr_tv, 5);
        sViewsWithIds.put(R.id.srqm_et, 6);
        sViewsWithIds.put(R.id.scan_ll, 7);
        sViewsWithIds.put(R.id.scan_re, 8);
        sViewsWithIds.put(R.id.scan_iv, 9);
        sViewsWithIds.put(R.id.scan_tv, 10);
        sViewsWithIds.put(R.id.qc_re, 11);
        sViewsWithIds.put(R.id.qc_iv, 12);
        sViewsWithIds.put(R.id.qc_tv, 13);
    }
    // views
    @NonNull
    public final RelativeLayout flMyContainer;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView qcIv;
    @NonNull
    public final RelativeLayout qcRe;
    @NonNull
    public final TextView qcTv;
    @NonNull
    public final ImageView scanIv;
    @NonNull
    public final LinearLayout scanLl;
    @NonNull
    public final RelativeLayout scanRe;
    @NonNull
    public final TextView scanTv;
    @NonNull
    public final ScannerView scannerView;
    @NonNull
    public final EditText srqmEt;
    @NonNull
    public final RelativeLayout srqmRe;
    @NonNull
    public final ImageView syqmqrIv;
    @NonNull
    public final TextView syqmqrTv;
    /**
     * Begins with all bits set, so pending work is reported from construction until
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 14 slots are thirteen ids plus the root: for example, R.id.scanner_view maps to 2,
        // so scannerView comes from bindings[2]. A type mismatch with any cast below throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.flMyContainer = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has matched it, so setRootTag can then
        // record this binding on the root.
        this.mboundView0.setTag(null);
        this.qcIv = (ImageView) bindings[12];
        this.qcRe = (RelativeLayout) bindings[11];
        this.qcTv = (TextView) bindings[13];
        this.scanIv = (ImageView) bindings[9];
        this.scanLl = (LinearLayout) bindings[7];
        this.scanRe = (RelativeLayout) bindings[8];
        this.scanTv = (TextView) bindings[10];
        this.scannerView = (ScannerView) bindings[2];
        this.srqmEt = (EditText) bindings[6];
        this.srqmRe = (RelativeLayout) bindings[3];
        this.syqmqrIv = (ImageView) bindings[4];
        this.syqmqrTv = (TextView) bindings[5];
        setRootTag(root);
        // Leaves the new binding dirty with a rebind requested, so executeBindings runs at least
        // once.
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
        synchronized(this) {
            // Returns true for any nonzero flag word and false only once executeBindings has reset
            // it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the class has no variable fields; every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the super constructor got 0), so changes are never
        // reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step so a request is consumed once; no view
            // updates follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScanBinding)DataBindingUtil.<ActivityScanBinding>inflate(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root element's layout_ attributes yield no LayoutParams; bind
        // then checks the tag and wraps the view.
        return bind(inflater.inflate(R.layout.activity_scan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; an untagged view fails too, with "null" shown
        // in the message.
        if (!"layout/activity_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScanBinding(bindingComponent, view);
    }
}
