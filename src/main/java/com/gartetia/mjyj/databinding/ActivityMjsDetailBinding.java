/*
 * Binds the detail screen's layout to typed view references and to one included footer layout. The
 * static tables place the footer_view_rv binding in slot 2, under its parent view in slot 1, and
 * map 44 view ids to slots 3–46. The constructor casts the 47 slots from mapBindings into public
 * final fields and registers the footer as a contained binding. invalidateAll, hasPendingBindings
 * and executeBindings each forward to that footer binding, so invalidating, checking for pending
 * work and executing bindings all cover both layouts together.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ActivityMjsDetailBinding extends ViewDataBinding {
    /**
     * There are 47 slots: 0 is the root, 1 is the view that holds the include, 2 is the footer
     * binding, and 3–46 are the id-mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(47);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView backIv;
    public final ImageView buyIv;
    public final TextView bxTv;
    public final RelativeLayout centerRe;
    public final ImageView collectIv;
    public final TextView collectTv;
    public final RecyclerView commentList;
    public final TextView commentTv;
    public final Banner convenientBanner;
    public final TextView cyllTv;
    public final TextView fansTv;
    public final RelativeLayout gzRelayout;
    public final TextView haoshiTv;
    public final ImageView headIv;
    public final LinearLayout hzmdLl;
    public final RecyclerView hzmdRecycler;
    public final ImageView jgIv;
    public final LinearLayout jgLl;
    public final TextView jgTv;
    public final LinearLayout jlLl;
    public final TextView jlTv;
    public final TextView ksxqTv;
    public final View line1;
    public final View line2;
    public final View line3;
    public final ImageView mjDianpu;
    public final RecyclerView mjdListview;
    public final LinearLayout moreLl;
    public final TextView mtTv;
    public final TextView nameTv;
    public final TextView pinlunTv;
    public final ImageView plIv;
    public final LinearLayout plLl;
    public final RelativeLayout plRe;
    public final TextView plTv;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout shareLl;
    public final TextView styleTv;
    public final TextView sycjTv;
    public final TextView syclTv;
    public final TextView sygjTv;
    public final TextView sysfTv;
    public final RelativeLayout ygzRelayout;
    public final ImageView zanIv;
    public final TextView zanTv;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included footer layout. It is driven through this binding's invalidateAll,
     * hasPendingBindings and executeBindings rather than on its own.
     */
    @Nullable
    private final FooterViewRvBinding mboundView1;
    /**
     * Starts with every bit set. invalidateAll in the constructor replaces it with 1, and zero
     * means this layout itself has nothing pending.
     */
    private long mDirtyFlags = -1;

    static {
        // Declares that the view in slot 1 includes footer_view_rv, whose binding mapBindings puts
        // in slot 2. That is why mboundView1 is read from bindings[2].
        sIncludes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{R.layout.footer_view_rv});
        sViewsWithIds.put(R.id.convenientBanner, 3);
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.buy_iv, 5);
        sViewsWithIds.put(R.id.zan_iv, 6);
        sViewsWithIds.put(R.id.zan_tv, 7);
        sViewsWithIds.put(R.id.collect_iv, 8);
        sViewsWithIds.put(R.id.collect_tv, 9);
        sViewsWithIds.put(R.id.share_ll, 10);
        sViewsWithIds.put(R.id.center_re, 11);
        sViewsWithIds.put(R.id.head_iv, 12);
        sViewsWithIds.put(R.id.name_tv, 13);
        sViewsWithIds.put(R.id.mt_tv, 14);
        sViewsWithIds.put(R.id.fans_tv, 15);
        sViewsWithIds.put(R.id.gz_relayout, 16);
        sViewsWithIds.put(R.id.ygz_relayout, 17);
        sViewsWithIds.put(R.id.ksxq_tv, 18);
        sViewsWithIds.put(R.id.style_tv, 19);
        sViewsWithIds.put(R.id.haoshi_tv, 20);
        sViewsWithIds.put(R.id.sygj_tv, 21);
        sViewsWithIds.put(R.id.sysf_tv, 22);
        sViewsWithIds.put(R.id.sycl_tv, 23);
        sViewsWithIds.put(R.id.sycj_tv, 24);
        sViewsWithIds.put(R.id.cyll_tv, 25);
        sViewsWithIds.put(R.id.hzmd_ll, 26);
        sViewsWithIds.put(R.id.mj_dianpu, 27);
        sViewsWithIds.put(R.id.jl_ll, 28);
        sViewsWithIds.put(R.id.jl_tv, 29);
        sViewsWithIds.put(R.id.line1, 30);
        sViewsWithIds.put(R.id.pl_ll, 31);
        sViewsWithIds.put(R.id.pl_tv, 32);
        sViewsWithIds.put(R.id.line2, 33);
        sViewsWithIds.put(R.id.jg_ll, 34);
        sViewsWithIds.put(R.id.jg_tv, 35);
        sViewsWithIds.put(R.id.jg_iv, 36);
        sViewsWithIds.put(R.id.line3, 37);
        sViewsWithIds.put(R.id.comment_list, 38);
        sViewsWithIds.put(R.id.mjd_listview, 39);
        sViewsWithIds.put(R.id.more_ll, 40);
        sViewsWithIds.put(R.id.hzmd_recycler, 41);
        sViewsWithIds.put(R.id.pinlun_tv, 42);
        sViewsWithIds.put(R.id.comment_tv, 43);
        sViewsWithIds.put(R.id.pl_re, 44);
        sViewsWithIds.put(R.id.bx_tv, 45);
        sViewsWithIds.put(R.id.pl_iv, 46);
    }

    public ActivityMjsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 47 must equal the IncludedLayouts size and reach slot 46, the highest id
        // mapping (pl_iv).
        Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
        this.backIv = (ImageView) bindings[4];
        this.buyIv = (ImageView) bindings[5];
        this.bxTv = (TextView) bindings[45];
        this.centerRe = (RelativeLayout) bindings[11];
        this.collectIv = (ImageView) bindings[8];
        this.collectTv = (TextView) bindings[9];
        this.commentList = (RecyclerView) bindings[38];
        this.commentTv = (TextView) bindings[43];
        this.convenientBanner = (Banner) bindings[3];
        this.cyllTv = (TextView) bindings[25];
        this.fansTv = (TextView) bindings[15];
        this.gzRelayout = (RelativeLayout) bindings[16];
        this.haoshiTv = (TextView) bindings[20];
        this.headIv = (ImageView) bindings[12];
        this.hzmdLl = (LinearLayout) bindings[26];
        this.hzmdRecycler = (RecyclerView) bindings[41];
        this.jgIv = (ImageView) bindings[36];
        this.jgLl = (LinearLayout) bindings[34];
        this.jgTv = (TextView) bindings[35];
        this.jlLl = (LinearLayout) bindings[28];
        this.jlTv = (TextView) bindings[29];
        this.ksxqTv = (TextView) bindings[18];
        this.line1 = (View) bindings[30];
        this.line2 = (View) bindings[33];
        this.line3 = (View) bindings[37];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a second bind call on this root fails the tag check.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Registers the footer binding as contained in this one, so its rebinds are driven from
        // this binding instead of being scheduled separately.
        setContainedBinding(this.mboundView1);
        this.mjDianpu = (ImageView) bindings[27];
        this.mjdListview = (RecyclerView) bindings[39];
        this.moreLl = (LinearLayout) bindings[40];
        this.mtTv = (TextView) bindings[14];
        this.nameTv = (TextView) bindings[13];
        this.pinlunTv = (TextView) bindings[42];
        this.plIv = (ImageView) bindings[46];
        this.plLl = (LinearLayout) bindings[31];
        this.plRe = (RelativeLayout) bindings[44];
        this.plTv = (TextView) bindings[32];
        // refreshLayout has no entry in sViewsWithIds. It sits in slot 1 as the include's parent,
        // and its tag is cleared as the root's is.
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag((Object) null);
        this.shareLl = (LinearLayout) bindings[10];
        this.styleTv = (TextView) bindings[19];
        this.sycjTv = (TextView) bindings[24];
        this.syclTv = (TextView) bindings[23];
        this.sygjTv = (TextView) bindings[21];
        this.sysfTv = (TextView) bindings[22];
        this.ygzRelayout = (RelativeLayout) bindings[17];
        this.zanIv = (ImageView) bindings[6];
        this.zanTv = (TextView) bindings[7];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the initial dirty flag, invalidates the footer and requests the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidates the footer as well, so a full invalidation also reaches the included layout.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flag under the lock first. The footer is asked, outside
            // the lock, only when that flag is clear. So true means at least one of the two
            // bindings has work pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView1.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, and super was given 0 observed fields, so no field change dirties this
        // binding.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a rebind requested after this point sets the flag
            // again rather than being lost.
            this.mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings in the same pass. Without this, the footer would only
        // update when something triggered it separately.
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static ActivityMjsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching it if attachToRoot is true, and returns
        // the binding it builds, cast to this type.
        return (ActivityMjsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mjs_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMjsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not turned
        // into LayoutParams. The inflated view then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_mjs_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMjsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view that still carries this layout's tag. A foreign view, or a root
        // whose tag the constructor already cleared, falls through to the throw.
        if ("layout/activity_mjs_detail_0".equals(view.getTag())) {
            return new ActivityMjsDetailBinding(bindingComponent, view);
        }
        // The message includes the tag actually found, which is null for a root that was already
        // bound.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
