/*
 * Gives typed access to the views of R.layout.fragment_wd as fifty public fields. These include a
 * header with scan, settings and message buttons, an avatar and name, counters with their rows,
 * and several groups of rows and framed order-state buttons. The layout has no includes and no
 * binding expressions. The constructor resolves every view in one mapBindings pass, using the
 * ID-to-slot table built in the static block, then schedules a rebind. That rebind only clears
 * mDirtyFlags, because there is nothing to write into the views. The static inflate and bind
 * methods are the only entry points, and bind rejects any root not tagged for this layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentWdBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout attentionRl;
    @NonNull
    public final TextView attentionTv;
    @NonNull
    public final RelativeLayout changeJnbzj;
    @NonNull
    public final RelativeLayout changeMjd;
    @NonNull
    public final RelativeLayout changeMjs;
    @NonNull
    public final RelativeLayout collectRl;
    @NonNull
    public final TextView collectTv;
    @NonNull
    public final ImageView comment;
    @NonNull
    public final TextView coupon;
    @NonNull
    public final RelativeLayout dpwzLl;
    @NonNull
    public final RelativeLayout fansRl;
    @NonNull
    public final TextView fansTv;
    @NonNull
    public final RelativeLayout gldpRl;
    @NonNull
    public final RelativeLayout hdglLl;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    public final LinearLayout jnbzjLl;
    @NonNull
    public final RelativeLayout joinShopRl;
    @NonNull
    public final LinearLayout kuaijiezhifuLl;
    @NonNull
    public final LinearLayout mjdBg;
    @NonNull
    public final FrameLayout mjdDfw;
    @NonNull
    public final FrameLayout mjdDpj;
    @NonNull
    public final ImageView mjdImg;
    @NonNull
    public final RelativeLayout mjdRl;
    @NonNull
    public final TextView mjdTv;
    @NonNull
    public final FrameLayout mjdYfw;
    @NonNull
    public final RelativeLayout mjdddRl;
    @NonNull
    public final LinearLayout mjsBg;
    @NonNull
    public final ImageView mjsImg;
    @NonNull
    public final LinearLayout mjsLl;
    @NonNull
    public final RelativeLayout mjsRl;
    @NonNull
    public final TextView mjsTv;
    @NonNull
    public final RelativeLayout mjsddRl;
    @NonNull
    public final RelativeLayout mjswzLl;
    @NonNull
    public final ImageView moreIv;
    @NonNull
    public final RelativeLayout msgBtn;
    @NonNull
    public final RelativeLayout myMtmkRl;
    @NonNull
    public final LinearLayout personInfo;
    /**
     * This is the layout's root view itself, held in slot 0 of the binding array, not a view found
     * by ID.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rzMjdLl;
    @NonNull
    public final LinearLayout scanLl;
    @NonNull
    public final ImageView service;
    @NonNull
    public final RelativeLayout settingBtn;
    @NonNull
    public final ImageView tzIv;
    @NonNull
    public final ImageView tzNum;
    @NonNull
    public final FrameLayout userDfw;
    @NonNull
    public final FrameLayout userDpj;
    @NonNull
    public final LinearLayout userLl;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final RelativeLayout xfzddRl;
    @NonNull
    public final TextView yeTv;
    @NonNull
    public final LinearLayout youhuiquanLl;
    /**
     * The field is declared after the view fields, but the constructor sets it to -1 before
     * anything reads it.
     */
    private long mDirtyFlags;

    static {
        // Slots 1 to 50 are fixed here, one per view ID, and each cast in the constructor must use
        // the same number. Adding a view means adding an entry and raising the 51 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.scan_ll, 1);
        sViewsWithIds.put(R.id.setting_btn, 2);
        sViewsWithIds.put(R.id.msg_btn, 3);
        sViewsWithIds.put(R.id.tz_iv, 4);
        sViewsWithIds.put(R.id.tz_num, 5);
        sViewsWithIds.put(R.id.head_civ, 6);
        sViewsWithIds.put(R.id.user_name_tv, 7);
        sViewsWithIds.put(R.id.ye_tv, 8);
        sViewsWithIds.put(R.id.person_info, 9);
        sViewsWithIds.put(R.id.collect_rl, 10);
        sViewsWithIds.put(R.id.collect_tv, 11);
        sViewsWithIds.put(R.id.attention_rl, 12);
        sViewsWithIds.put(R.id.attention_tv, 13);
        sViewsWithIds.put(R.id.fans_rl, 14);
        sViewsWithIds.put(R.id.fans_tv, 15);
        sViewsWithIds.put(R.id.mjs_rl, 16);
        sViewsWithIds.put(R.id.mjs_bg, 17);
        sViewsWithIds.put(R.id.mjs_img, 18);
        sViewsWithIds.put(R.id.mjs_tv, 19);
        sViewsWithIds.put(R.id.mjd_rl, 20);
        sViewsWithIds.put(R.id.mjd_bg, 21);
        sViewsWithIds.put(R.id.mjd_img, 22);
        sViewsWithIds.put(R.id.mjd_tv, 23);
        sViewsWithIds.put(R.id.user_ll, 24);
        sViewsWithIds.put(R.id.xfzdd_rl, 25);
        sViewsWithIds.put(R.id.more_iv, 26);
        sViewsWithIds.put(R.id.user_dfw, 27);
        sViewsWithIds.put(R.id.service, 28);
        sViewsWithIds.put(R.id.user_dpj, 29);
        sViewsWithIds.put(R.id.comment, 30);
        sViewsWithIds.put(R.id.coupon, 31);
        sViewsWithIds.put(R.id.jnbzj_ll, 32);
        sViewsWithIds.put(R.id.change_jnbzj, 33);
        sViewsWithIds.put(R.id.youhuiquan_ll, 34);
        sViewsWithIds.put(R.id.kuaijiezhifu_ll, 35);
        sViewsWithIds.put(R.id.rz_mjd_ll, 36);
        sViewsWithIds.put(R.id.mjddd_rl, 37);
        sViewsWithIds.put(R.id.change_mjd, 38);
        sViewsWithIds.put(R.id.mjd_dfw, 39);
        sViewsWithIds.put(R.id.mjd_yfw, 40);
        sViewsWithIds.put(R.id.mjd_dpj, 41);
        sViewsWithIds.put(R.id.gldp_rl, 42);
        sViewsWithIds.put(R.id.hdgl_ll, 43);
        sViewsWithIds.put(R.id.dpwz_ll, 44);
        sViewsWithIds.put(R.id.mjs_ll, 45);
        sViewsWithIds.put(R.id.mjsdd_rl, 46);
        sViewsWithIds.put(R.id.change_mjs, 47);
        sViewsWithIds.put(R.id.my_mtmk_rl, 48);
        sViewsWithIds.put(R.id.join_shop_rl, 49);
        sViewsWithIds.put(R.id.mjswz_ll, 50);
    }

    public FragmentWdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits start set, so the binding counts as pending until its first executeBindings.
        this.mDirtyFlags = -1;
        // Returns 51 slots: slot 0 is the root refresh layout and slots 1 to 50 hold the ID-mapped
        // views. Because includes is null, no slot holds a nested binding.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 51, includes, sViewsWithIds);
        this.attentionRl = (RelativeLayout) bindings[12];
        this.attentionTv = (TextView) bindings[13];
        this.changeJnbzj = (RelativeLayout) bindings[33];
        this.changeMjd = (RelativeLayout) bindings[38];
        this.changeMjs = (RelativeLayout) bindings[47];
        this.collectRl = (RelativeLayout) bindings[10];
        this.collectTv = (TextView) bindings[11];
        this.comment = (ImageView) bindings[30];
        this.coupon = (TextView) bindings[31];
        this.dpwzLl = (RelativeLayout) bindings[44];
        this.fansRl = (RelativeLayout) bindings[14];
        this.fansTv = (TextView) bindings[15];
        this.gldpRl = (RelativeLayout) bindings[42];
        this.hdglLl = (RelativeLayout) bindings[43];
        this.headCiv = (CircleImageView) bindings[6];
        this.jnbzjLl = (LinearLayout) bindings[32];
        this.joinShopRl = (RelativeLayout) bindings[49];
        this.kuaijiezhifuLl = (LinearLayout) bindings[35];
        this.mjdBg = (LinearLayout) bindings[21];
        this.mjdDfw = (FrameLayout) bindings[39];
        this.mjdDpj = (FrameLayout) bindings[41];
        this.mjdImg = (ImageView) bindings[22];
        this.mjdRl = (RelativeLayout) bindings[20];
        this.mjdTv = (TextView) bindings[23];
        this.mjdYfw = (FrameLayout) bindings[40];
        this.mjdddRl = (RelativeLayout) bindings[37];
        this.mjsBg = (LinearLayout) bindings[17];
        this.mjsImg = (ImageView) bindings[18];
        this.mjsLl = (LinearLayout) bindings[45];
        this.mjsRl = (RelativeLayout) bindings[16];
        this.mjsTv = (TextView) bindings[19];
        this.mjsddRl = (RelativeLayout) bindings[46];
        this.mjswzLl = (RelativeLayout) bindings[50];
        this.moreIv = (ImageView) bindings[26];
        this.msgBtn = (RelativeLayout) bindings[3];
        this.myMtmkRl = (RelativeLayout) bindings[48];
        this.personInfo = (LinearLayout) bindings[9];
        // Only the root needs its tag cleared here, because it is the one view that carried the
        // layout tag checked in bind. The other views are found by ID.
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.rzMjdLl = (LinearLayout) bindings[36];
        this.scanLl = (LinearLayout) bindings[1];
        this.service = (ImageView) bindings[28];
        this.settingBtn = (RelativeLayout) bindings[2];
        this.tzIv = (ImageView) bindings[4];
        this.tzNum = (ImageView) bindings[5];
        this.userDfw = (FrameLayout) bindings[27];
        this.userDpj = (FrameLayout) bindings[29];
        this.userLl = (LinearLayout) bindings[24];
        this.userNameTv = (TextView) bindings[7];
        this.xfzddRl = (RelativeLayout) bindings[25];
        this.yeTv = (TextView) bindings[8];
        this.youhuiquanLl = (LinearLayout) bindings[34];
        // Storing this binding on the root lets DataBindingUtil return it later from the view,
        // without mapping the tree again.
        setRootTag(root);
        // Marks everything dirty and requests a pass, even though the pass has no bindings to
        // apply.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requests a pass after the flags are set, so the pass sees them non-zero.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags matter, since no child bindings exist. The value is -1
            // after construction, 1 after invalidateAll, and 0 after a pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clearing under the lock is the whole effect of a pass. Afterwards hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentWdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_wd under the given parent and finds its
        // binding through the root tag. The parent's layout params apply, and the view is added to
        // the parent only when attachToRoot is true.
        return (FragmentWdBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_wd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWdBinding inflate(@NonNull LayoutInflater pLayoutInflater) {
        return inflate(pLayoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWdBinding inflate(@NonNull LayoutInflater pLayoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then relies on bind to check the tag and
        // build the binding.
        return bind(pLayoutInflater.inflate(R.layout.fragment_wd, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This tag marks a root inflated from fragment_wd. For any other view, including one with
        // a null tag, a RuntimeException is thrown that shows the tag it found.
        if ("layout/fragment_wd_0".equals(view.getTag())) {
            return new FragmentWdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
