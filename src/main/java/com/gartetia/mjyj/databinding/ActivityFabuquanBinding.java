/*
 * Gives an activity typed, non-null references to the views of the activity_fabuquan layout, with
 * no per-view lookups. A static table pairs each view id with a slot number. The constructor
 * passes that table to mapBindings, which walks the inflated tree once and returns a 36-slot
 * array, and each field is cast from its slot. The root LinearLayout sits in slot 0, found by its
 * layout tag rather than by an id. No data variables or observable fields exist, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a dirty flag, and
 * the static inflate and bind overloads create instances.
 */
package com.gartetia.mjyj.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.SwitchView;

public class ActivityFabuquanBinding extends ViewDataBinding {
    
    /**
     * There are no included layouts, so mapBindings gets null here and resolves every slot from
     * sViewsWithIds and the root tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings returns. Slots run from
     * 1 to 35, and slot 0 is kept for the root. For example, R.id.quan_LL is put at 1, so the
     * constructor reads bindings[1] as quanLL. The type of the view in each slot must match the
     * cast in the constructor, or a ClassCastException is thrown.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.quan_LL, 1);
        sViewsWithIds.put(R.id.quan_name, 2);
        sViewsWithIds.put(R.id.quan_name_et, 3);
        sViewsWithIds.put(R.id.quan_price, 4);
        sViewsWithIds.put(R.id.quan_price_et, 5);
        sViewsWithIds.put(R.id.quan_amount, 6);
        sViewsWithIds.put(R.id.quan_amount_et, 7);
        sViewsWithIds.put(R.id.manjian_LL, 8);
        sViewsWithIds.put(R.id.manjian_name, 9);
        sViewsWithIds.put(R.id.manjian_name_et, 10);
        sViewsWithIds.put(R.id.manjian1_RL, 11);
        sViewsWithIds.put(R.id.manjian_price, 12);
        sViewsWithIds.put(R.id.manjian_price_et1, 13);
        sViewsWithIds.put(R.id.manjian_price_et2, 14);
        sViewsWithIds.put(R.id.manjian2_RL, 15);
        sViewsWithIds.put(R.id.manjian_price_et3, 16);
        sViewsWithIds.put(R.id.manjian_price_et4, 17);
        sViewsWithIds.put(R.id.manjian3_RL, 18);
        sViewsWithIds.put(R.id.manjian_price_et5, 19);
        sViewsWithIds.put(R.id.manjian_price_et6, 20);
        sViewsWithIds.put(R.id.jian, 21);
        sViewsWithIds.put(R.id.jia, 22);
        sViewsWithIds.put(R.id.quan_start_time, 23);
        sViewsWithIds.put(R.id.quan_start, 24);
        sViewsWithIds.put(R.id.quan_end_time, 25);
        sViewsWithIds.put(R.id.quan_end, 26);
        sViewsWithIds.put(R.id.manjian_num_ll, 27);
        sViewsWithIds.put(R.id.quan_num, 28);
        sViewsWithIds.put(R.id.quan_num_et, 29);
        sViewsWithIds.put(R.id.lede_ll, 30);
        sViewsWithIds.put(R.id.quan_lq_num, 31);
        sViewsWithIds.put(R.id.quan_lq_num_et, 32);
        sViewsWithIds.put(R.id.quan_runing, 33);
        sViewsWithIds.put(R.id.quan_runing_iv, 34);
        sViewsWithIds.put(R.id.quan_sub, 35);
    }
    // views
    @NonNull
    public final ImageView jia;
    @NonNull
    public final ImageView jian;
    @NonNull
    public final RelativeLayout ledeLl;
    @NonNull
    public final RelativeLayout manjian1RL;
    @NonNull
    public final RelativeLayout manjian2RL;
    @NonNull
    public final RelativeLayout manjian3RL;
    @NonNull
    public final LinearLayout manjianLL;
    @NonNull
    public final TextView manjianName;
    @NonNull
    public final EditText manjianNameEt;
    @NonNull
    public final RelativeLayout manjianNumLl;
    @NonNull
    public final TextView manjianPrice;
    @NonNull
    public final EditText manjianPriceEt1;
    @NonNull
    public final EditText manjianPriceEt2;
    @NonNull
    public final EditText manjianPriceEt3;
    @NonNull
    public final EditText manjianPriceEt4;
    @NonNull
    public final EditText manjianPriceEt5;
    @NonNull
    public final EditText manjianPriceEt6;

    /**
     * The root of the layout, taken from slot 0; callers reach it through getRoot() rather than
     * through this field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView quanAmount;
    @NonNull
    public final EditText quanAmountEt;
    @NonNull
    public final TextView quanEnd;
    @NonNull
    public final TextView quanEndTime;
    @NonNull
    public final LinearLayout quanLL;
    @NonNull
    public final TextView quanLqNum;
    @NonNull
    public final EditText quanLqNumEt;
    @NonNull
    public final TextView quanName;
    @NonNull
    public final EditText quanNameEt;
    @NonNull
    public final TextView quanNum;
    @NonNull
    public final EditText quanNumEt;
    @NonNull
    public final TextView quanPrice;
    @NonNull
    public final EditText quanPriceEt;
    @NonNull
    public final TextView quanRuning;
    @NonNull
    public final SwitchView quanRuningIv;
    @NonNull
    public final TextView quanStart;
    @NonNull
    public final TextView quanStartTime;
    @NonNull
    public final Button quanSub;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before invalidateAll
     * runs; reads and writes happen under this object's monitor.
     */
    private long mDirtyFlags = -1;
    /**
     * The root must still carry its layout tag, because mapBindings places slot 0 by that tag.
     */
    public ActivityFabuquanBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers zero observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // 36 is one more than the highest slot in sViewsWithIds, so indices 0 to 35 are all valid.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.jia = (ImageView) bindings[22];
        this.jian = (ImageView) bindings[21];
        this.ledeLl = (RelativeLayout) bindings[30];
        this.manjian1RL = (RelativeLayout) bindings[11];
        this.manjian2RL = (RelativeLayout) bindings[15];
        this.manjian3RL = (RelativeLayout) bindings[18];
        this.manjianLL = (LinearLayout) bindings[8];
        this.manjianName = (TextView) bindings[9];
        this.manjianNameEt = (EditText) bindings[10];
        this.manjianNumLl = (RelativeLayout) bindings[27];
        this.manjianPrice = (TextView) bindings[12];
        this.manjianPriceEt1 = (EditText) bindings[13];
        this.manjianPriceEt2 = (EditText) bindings[14];
        this.manjianPriceEt3 = (EditText) bindings[16];
        this.manjianPriceEt4 = (EditText) bindings[17];
        this.manjianPriceEt5 = (EditText) bindings[19];
        this.manjianPriceEt6 = (EditText) bindings[20];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag once slot 0 is resolved; because of this, passing the same root to
        // bind again fails its tag check.
        this.mboundView0.setTag(null);
        this.quanAmount = (TextView) bindings[6];
        this.quanAmountEt = (EditText) bindings[7];
        this.quanEnd = (TextView) bindings[26];
        this.quanEndTime = (TextView) bindings[25];
        this.quanLL = (LinearLayout) bindings[1];
        this.quanLqNum = (TextView) bindings[31];
        this.quanLqNumEt = (EditText) bindings[32];
        this.quanName = (TextView) bindings[2];
        this.quanNameEt = (EditText) bindings[3];
        this.quanNum = (TextView) bindings[28];
        this.quanNumEt = (EditText) bindings[29];
        this.quanPrice = (TextView) bindings[4];
        this.quanPriceEt = (EditText) bindings[5];
        this.quanRuning = (TextView) bindings[33];
        this.quanRuningIv = (SwitchView) bindings[34];
        this.quanStart = (TextView) bindings[24];
        this.quanStartTime = (TextView) bindings[23];
        this.quanSub = (Button) bindings[35];
        // Stores this binding on the root so DataBindingUtil can later find the binding from the
        // view.
        setRootTag(root);
        // Runs only after every field is assigned, so the scheduled pass never sees an unset view.
        invalidateAll();
    }
    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true while any dirty bit is set. After executeBindings zeroes the flags, it returns
     * false until invalidateAll runs again.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * This layout declares no variables, so the id and value are ignored and true is returned for
     * any input.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the dirty flags under the lock; with nothing bound, no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static ActivityFabuquanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_fabuquan and returns its binding; attachToRoot decides
     * whether the new root joins the given parent.
     */
    public static ActivityFabuquanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFabuquanBinding)DataBindingUtil.<ActivityFabuquanBinding>inflate(inflater, com.gartetia.mjyj.R.layout.activity_fabuquan, root, attachToRoot, bindingComponent);
    }
    public static ActivityFabuquanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then goes through the tag check in bind
     * before constructing.
     */
    public static ActivityFabuquanBinding inflate(LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.activity_fabuquan, null, false), bindingComponent);
    }
    public static ActivityFabuquanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals this layout's marker. Any other tag, null included,
     * throws a RuntimeException that quotes the tag.
     */
    public static ActivityFabuquanBinding bind(View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_fabuquan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFabuquanBinding(bindingComponent, view);
    }
}
