/*
 * Binds the product details screen's layout to typed view references, so callers can reach each
 * view without findViewById. A static table gives each view ID a slot number. The constructor has
 * the library walk the inflated tree once, fill a 41-slot array by those numbers and cast each
 * slot into its field. Callers get an instance through the inflate overloads or through bind,
 * which accepts only a root view carrying this layout's tag. No variables or observable fields are
 * bound, so a rebind pass only clears the dirty flag.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.youth.banner.Banner;

public class ActivityProductDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.convenientBanner, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.product_tv, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.yj_tv, 5);
        sViewsWithIds.put(R.id.jg_tv, 6);
        sViewsWithIds.put(R.id.ysjg_tv, 7);
        sViewsWithIds.put(R.id.first_price_tv, 8);
        sViewsWithIds.put(R.id.ys_tv, 9);
        sViewsWithIds.put(R.id.dpyh_ll, 10);
        sViewsWithIds.put(R.id.manjian_ll, 11);
        sViewsWithIds.put(R.id.dpyh_re_fist, 12);
        sViewsWithIds.put(R.id.dpyh_tv_first, 13);
        sViewsWithIds.put(R.id.dpyh_re_second, 14);
        sViewsWithIds.put(R.id.dpyh_tv_second, 15);
        sViewsWithIds.put(R.id.dpyh_re_third, 16);
        sViewsWithIds.put(R.id.dpyh_tv_third, 17);
        sViewsWithIds.put(R.id.manjianjuan_re, 18);
        sViewsWithIds.put(R.id.lingquan_iv, 19);
        sViewsWithIds.put(R.id.linquan_ll, 20);
        sViewsWithIds.put(R.id.ksxq_tv, 21);
        sViewsWithIds.put(R.id.haoshi_tv, 22);
        sViewsWithIds.put(R.id.sygj_tv, 23);
        sViewsWithIds.put(R.id.sysf_tv, 24);
        sViewsWithIds.put(R.id.sycl_tv, 25);
        sViewsWithIds.put(R.id.sycj_tv, 26);
        sViewsWithIds.put(R.id.cyln_tv, 27);
        sViewsWithIds.put(R.id.pinlun_tv, 28);
        sViewsWithIds.put(R.id.comment_tv, 29);
        sViewsWithIds.put(R.id.bx_tv, 30);
        sViewsWithIds.put(R.id.comment_list, 31);
        sViewsWithIds.put(R.id.ckpj_re, 32);
        sViewsWithIds.put(R.id.dp_ll, 33);
        sViewsWithIds.put(R.id.dp_iv, 34);
        sViewsWithIds.put(R.id.dp_tv, 35);
        sViewsWithIds.put(R.id.shangcheng_ll, 36);
        sViewsWithIds.put(R.id.collect_ll, 37);
        sViewsWithIds.put(R.id.sc_iv, 38);
        sViewsWithIds.put(R.id.sc_tv, 39);
        sViewsWithIds.put(R.id.submit_ll, 40);
    }
    // views
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView bxTv;
    @NonNull
    public final RelativeLayout ckpjRe;
    @NonNull
    public final LinearLayout collectLl;
    @NonNull
    public final ListView commentList;
    @NonNull
    public final TextView commentTv;
    @NonNull
    public final Banner convenientBanner;
    @NonNull
    public final TextView cylnTv;
    @NonNull
    public final ImageView dpIv;
    @NonNull
    public final LinearLayout dpLl;
    @NonNull
    public final TextView dpTv;
    @NonNull
    public final LinearLayout dpyhLl;
    @NonNull
    public final RelativeLayout dpyhReFist;
    @NonNull
    public final RelativeLayout dpyhReSecond;
    @NonNull
    public final RelativeLayout dpyhReThird;
    @NonNull
    public final TextView dpyhTvFirst;
    @NonNull
    public final TextView dpyhTvSecond;
    @NonNull
    public final TextView dpyhTvThird;
    @NonNull
    public final TextView firstPriceTv;
    @NonNull
    public final TextView haoshiTv;
    @NonNull
    public final TextView jgTv;
    @NonNull
    public final TextView ksxqTv;
    @NonNull
    public final ImageView lingquanIv;
    @NonNull
    public final LinearLayout linquanLl;
    @NonNull
    public final TextView ll;
    @NonNull
    public final LinearLayout manjianLl;
    @NonNull
    public final RelativeLayout manjianjuanRe;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView pinlunTv;
    @NonNull
    public final TextView productTv;
    @NonNull
    public final ImageView scIv;
    @NonNull
    public final TextView scTv;
    @NonNull
    public final LinearLayout shangchengLl;
    @NonNull
    public final LinearLayout submitLl;
    @NonNull
    public final TextView sycjTv;
    @NonNull
    public final TextView syclTv;
    @NonNull
    public final TextView sygjTv;
    @NonNull
    public final TextView sysfTv;
    @NonNull
    public final TextView yjTv;
    @NonNull
    public final TextView ysTv;
    @NonNull
    public final TextView ysjgTv;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll, which narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the references from an already inflated root, which must come from this layout. Each
     * slot is cast to a fixed widget type, so a view of another type under one of the mapped IDs
     * throws ClassCastException here. The 0 passed to super is the number of observable fields
     * this binding tracks.
     */
    public ActivityProductDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and places each view by its slot from sViewsWithIds; for
        // example R.id.back_iv maps to 2, so bindings[2] becomes backIv below.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.backIv = (ImageView) bindings[2];
        this.bxTv = (TextView) bindings[30];
        this.ckpjRe = (RelativeLayout) bindings[32];
        this.collectLl = (LinearLayout) bindings[37];
        this.commentList = (ListView) bindings[31];
        this.commentTv = (TextView) bindings[29];
        this.convenientBanner = (Banner) bindings[1];
        this.cylnTv = (TextView) bindings[27];
        this.dpIv = (ImageView) bindings[34];
        this.dpLl = (LinearLayout) bindings[33];
        this.dpTv = (TextView) bindings[35];
        this.dpyhLl = (LinearLayout) bindings[10];
        this.dpyhReFist = (RelativeLayout) bindings[12];
        this.dpyhReSecond = (RelativeLayout) bindings[14];
        this.dpyhReThird = (RelativeLayout) bindings[16];
        this.dpyhTvFirst = (TextView) bindings[13];
        this.dpyhTvSecond = (TextView) bindings[15];
        this.dpyhTvThird = (TextView) bindings[17];
        this.firstPriceTv = (TextView) bindings[8];
        this.haoshiTv = (TextView) bindings[22];
        this.jgTv = (TextView) bindings[6];
        this.ksxqTv = (TextView) bindings[21];
        this.lingquanIv = (ImageView) bindings[19];
        this.linquanLl = (LinearLayout) bindings[20];
        this.ll = (TextView) bindings[4];
        this.manjianLl = (LinearLayout) bindings[11];
        this.manjianjuanRe = (RelativeLayout) bindings[18];
        // Slot 0 holds the root LinearLayout, which the lookup found by its layout tag; clearing
        // that tag stops it from being taken again as an unbound layout root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinlunTv = (TextView) bindings[28];
        this.productTv = (TextView) bindings[3];
        this.scIv = (ImageView) bindings[38];
        this.scTv = (TextView) bindings[39];
        this.shangchengLl = (LinearLayout) bindings[36];
        this.submitLl = (LinearLayout) bindings[40];
        this.sycjTv = (TextView) bindings[26];
        this.syclTv = (TextView) bindings[25];
        this.sygjTv = (TextView) bindings[23];
        this.sysfTv = (TextView) bindings[24];
        this.yjTv = (TextView) bindings[5];
        this.ysTv = (TextView) bindings[9];
        this.ysjgTv = (TextView) bindings[7];
        // Stores this binding on the root view so the library can hand it back later from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which with nothing bound only resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock, the same lock
        // hasPendingBindings and executeBindings take, so a reset cannot interleave with a set.
        synchronized(this) {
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
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProductDetailsBinding)DataBindingUtil.<ActivityProductDetailsBinding>inflate(inflater, R.layout.activity_product_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_product_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProductDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_product_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductDetailsBinding(bindingComponent, view);
    }
}
