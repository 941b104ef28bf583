/*
 * Collects typed, final references to the 29 views of the activity_firm_order layout. These
 * include text views, image views, RelativeLayout rows, a RecyclerView and a CircleImageView from
 * the circleimageview library. Every static factory ends in the constructor, where the base class
 * gathers the views into an array and each field is cast from the slot sViewsWithIds assigns to
 * its id; slot 0 is the root LinearLayout. bind accepts only a root tagged for this layout. With
 * no layout variables or observed fields, invalidateAll, hasPendingBindings and executeBindings
 * only raise, test and clear one dirty flag, and no view is ever written from here.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityFirmOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 28 follow the order of the puts. A view id added to the layout needs a new
        // slot here, a matching field and cast, and a larger count in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shr_tv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.phone_tv, 3);
        sViewsWithIds.put(R.id.head_iv, 4);
        sViewsWithIds.put(R.id.name_mjd_tv, 5);
        sViewsWithIds.put(R.id.location_tv, 6);
        sViewsWithIds.put(R.id.style_iv, 7);
        sViewsWithIds.put(R.id.style_tv, 8);
        sViewsWithIds.put(R.id.rmb_tv, 9);
        sViewsWithIds.put(R.id.price_tv, 10);
        sViewsWithIds.put(R.id.rmb_gray_tv, 11);
        sViewsWithIds.put(R.id.ysjg_tv, 12);
        sViewsWithIds.put(R.id.time_tv, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.dingdan_ll, 15);
        sViewsWithIds.put(R.id.add_re, 16);
        sViewsWithIds.put(R.id.number_re, 17);
        sViewsWithIds.put(R.id.number_tv, 18);
        sViewsWithIds.put(R.id.reduce_re, 19);
        sViewsWithIds.put(R.id.youhui_RL, 20);
        sViewsWithIds.put(R.id.youhui_ll, 21);
        sViewsWithIds.put(R.id.youhui, 22);
        sViewsWithIds.put(R.id.coupon_rv, 23);
        sViewsWithIds.put(R.id.price_xj_tv, 24);
        sViewsWithIds.put(R.id.tjdd_re, 25);
        sViewsWithIds.put(R.id.rmb, 26);
        sViewsWithIds.put(R.id.price, 27);
        sViewsWithIds.put(R.id.submit_re, 28);
    }

    @NonNull
    public final RelativeLayout addRe;
    @NonNull
    public final RecyclerView couponRv;
    @NonNull
    public final LinearLayout dingdanLl;
    @NonNull
    public final CircleImageView headIv;
    /**
     * Typed as a plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final TextView locationTv;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final TextView nameMjdTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final RelativeLayout numberRe;
    @NonNull
    public final TextView numberTv;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView priceXjTv;
    @NonNull
    public final RelativeLayout reduceRe;
    @NonNull
    public final TextView rmb;
    @NonNull
    public final TextView rmbGrayTv;
    @NonNull
    public final TextView rmbTv;
    @NonNull
    public final TextView shrTv;
    @NonNull
    public final ImageView styleIv;
    @NonNull
    public final TextView styleTv;
    @NonNull
    public final RelativeLayout submitRe;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final RelativeLayout tjddRe;
    @NonNull
    public final TextView youhui;
    @NonNull
    public final LinearLayout youhuiLl;
    /**
     * This is a LinearLayout, as the cast from slot 20 shows. Changing the layout's element type
     * means changing both this field and that cast.
     */
    @NonNull
    public final LinearLayout youhuiRL;
    @NonNull
    public final TextView ysjgTv;

    public ActivityFirmOrderBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        // -1 marks every bit dirty until invalidateAll narrows it to the single flag 1.
        this.mDirtyFlags = -1;
        // 29 covers slot 0 plus slots 1 to 28; a smaller count would leave no room in the array
        // for the highest slots.
        Object[] mapBindings = mapBindings(dataBindingComponent, view, 29, sIncludes, sViewsWithIds);
        this.addRe = (RelativeLayout) mapBindings[16];
        this.couponRv = (RecyclerView) mapBindings[23];
        this.dingdanLl = (LinearLayout) mapBindings[15];
        // CircleImageView comes from the library, so this cast throws ClassCastException if the
        // layout uses a plain ImageView at this id.
        this.headIv = (CircleImageView) mapBindings[4];
        this.line1 = (View) mapBindings[14];
        this.locationTv = (TextView) mapBindings[6];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the layout tag string that bind matched, before setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.nameMjdTv = (TextView) mapBindings[5];
        this.nameTv = (TextView) mapBindings[2];
        this.numberRe = (RelativeLayout) mapBindings[17];
        this.numberTv = (TextView) mapBindings[18];
        this.phoneTv = (TextView) mapBindings[3];
        this.price = (TextView) mapBindings[27];
        this.priceTv = (TextView) mapBindings[10];
        this.priceXjTv = (TextView) mapBindings[24];
        this.reduceRe = (RelativeLayout) mapBindings[19];
        this.rmb = (TextView) mapBindings[26];
        this.rmbGrayTv = (TextView) mapBindings[11];
        this.rmbTv = (TextView) mapBindings[9];
        this.shrTv = (TextView) mapBindings[1];
        this.styleIv = (ImageView) mapBindings[7];
        this.styleTv = (TextView) mapBindings[8];
        this.submitRe = (RelativeLayout) mapBindings[28];
        this.timeTv = (TextView) mapBindings[13];
        this.tjddRe = (RelativeLayout) mapBindings[25];
        this.youhui = (TextView) mapBindings[22];
        this.youhuiLl = (LinearLayout) mapBindings[21];
        this.youhuiRL = (LinearLayout) mapBindings[20];
        this.ysjgTv = (TextView) mapBindings[12];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityFirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFirmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Any other tag, including null, falls through to the RuntimeException, whose message
        // shows the tag actually found.
        if ("layout/activity_firm_order_0".equals(view.getTag())) {
            return new ActivityFirmOrderBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityFirmOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFirmOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflating with a null parent and attach false yields a detached root, whose tag bind
        // then checks.
        return bind(layoutInflater.inflate(R.layout.activity_firm_order, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityFirmOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFirmOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        // This path goes through DataBindingUtil, which inflates the layout and returns its
        // binding, so the cast assumes this layout id maps to this class.
        return (ActivityFirmOrderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_firm_order, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag before requestRebind schedules a pass, so hasPendingBindings
            // stays true until that pass clears it.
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
        // Holds no variable fields, so the value is dropped and true is returned for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flag under the lock, so a concurrent invalidateAll either lands
        // before this clear or raises the flag again after it.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
}
