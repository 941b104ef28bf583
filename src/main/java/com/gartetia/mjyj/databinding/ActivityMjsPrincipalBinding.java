/*
 * Binds the activity_mjs_principal layout, a scrolling page with many id-tagged views and an
 * included footer, to typed view fields. A static table gives every view a slot index, and the
 * constructor reads each slot through ViewDataBinding.mapBindings. The inflate and bind factories
 * are the entry points. Only the included footer binding has anything to rebind, and a single
 * dirty bit guarded by this object's monitor tracks this binding's own pending pass.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.EmptyRecyclerView;
import com.gartetia.mjyj.view.StarBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMjsPrincipalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView bjIv;
    @NonNull
    public final RelativeLayout bjRe;
    @NonNull
    public final StarBar commentGrade;
    @NonNull
    public final TextView conten1;
    @NonNull
    public final TextView contentEt;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView fansTv;
    @NonNull
    public final RelativeLayout gzRelayout;
    @NonNull
    public final ImageView headIv;
    @NonNull
    public final LinearLayout idLl;
    @NonNull
    public final TextView idTv;
    @NonNull
    public final RelativeLayout levelRe;
    @NonNull
    public final TextView levelTv;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final EmptyRecyclerView mjsRecycler;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final TextView serviceNum;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final ImageView updateInfoBtn;
    @NonNull
    public final RelativeLayout ygzRelayout;
    static {
        // The array has 24 slots. Slot 0 is the root LinearLayout, 1 the refresh layout containing
        // the include, 2 the footer binding, and 3 through 23 the twenty-one views registered by
        // id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include inside slot 1 is footer_view_rv, and its binding is stored at slot 2. The
        // constructor therefore reads bindings[2] as a FooterViewRvBinding.
        sIncludes.setIncludes(1, new String[] {"footer_view_rv"}, new int[] {2}, new int[] {R.layout.footer_view_rv});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices the constructor reads. For example,
        // mjs_recycler is mapped to 22, and the constructor casts bindings[22] to
        // EmptyRecyclerView. Changing one side without the other would put the wrong view in a
        // field or fail the cast.
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.bj_re, 4);
        sViewsWithIds.put(R.id.bj_iv, 5);
        sViewsWithIds.put(R.id.back_iv, 6);
        sViewsWithIds.put(R.id.head_iv, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.update_info_btn, 9);
        sViewsWithIds.put(R.id.level_re, 10);
        sViewsWithIds.put(R.id.level_tv, 11);
        sViewsWithIds.put(R.id.id_ll, 12);
        sViewsWithIds.put(R.id.id_tv, 13);
        sViewsWithIds.put(R.id.shop_name, 14);
        sViewsWithIds.put(R.id.comment_grade, 15);
        sViewsWithIds.put(R.id.conten1, 16);
        sViewsWithIds.put(R.id.content_et, 17);
        sViewsWithIds.put(R.id.gz_relayout, 18);
        sViewsWithIds.put(R.id.ygz_relayout, 19);
        sViewsWithIds.put(R.id.fans_tv, 20);
        sViewsWithIds.put(R.id.service_num, 21);
        sViewsWithIds.put(R.id.mjs_recycler, 22);
        sViewsWithIds.put(R.id.empty_view, 23);
    }

    public ActivityMjsPrincipalBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits set marks the binding as pending during construction. The invalidateAll call at
        // the end replaces this with the single bit 1.
        this.mDirtyFlags = -1;
        // mapBindings walks the view tree from root and fills the 24 slots according to sIncludes
        // and sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, ActivityMjsPrincipalBinding.sIncludes, ActivityMjsPrincipalBinding.sViewsWithIds);
        this.backIv = (ImageView) bindings[6];
        this.bjIv = (ImageView) bindings[5];
        this.bjRe = (RelativeLayout) bindings[4];
        this.commentGrade = (StarBar) bindings[15];
        this.conten1 = (TextView) bindings[16];
        this.contentEt = (TextView) bindings[17];
        this.emptyView = (TextView) bindings[23];
        this.fansTv = (TextView) bindings[20];
        this.gzRelayout = (RelativeLayout) bindings[18];
        this.headIv = (ImageView) bindings[7];
        this.idLl = (LinearLayout) bindings[12];
        this.idTv = (TextView) bindings[13];
        this.levelRe = (RelativeLayout) bindings[10];
        this.levelTv = (TextView) bindings[11];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag((Object)null);
        this.mboundView1 = (FooterViewRvBinding)bindings[2];
        // Makes this binding the container of the footer binding, so the footer's rebinds run
        // within this binding's passes.
        this.setContainedBinding((ViewDataBinding)this.mboundView1);
        this.mjsRecycler = (EmptyRecyclerView) bindings[22];
        this.nameTv = (TextView) bindings[8];
        (this.refreshLayout = (SmartRefreshLayout)bindings[1]).setTag((Object)null);
        this.scrollview = (NestedScrollView) bindings[3];
        this.serviceNum = (TextView) bindings[21];
        this.shopName = (TextView) bindings[14];
        this.updateInfoBtn = (ImageView) bindings[9];
        this.ygzRelayout = (RelativeLayout) bindings[19];
        // Associates this binding with its root view so it can be retrieved from the view through
        // DataBindingUtil.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets bit 1 under the lock that executeBindings also takes, invalidates the footer, then asks
     * for a rebind pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    /**
     * The answer is true when either this binding's bit or the footer's pending state is set. This
     * binding's own bit is checked first, under the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables. Any id is answered with true, and the object is ignored.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so this returns false for every change.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the footer pass means an invalidation made while the footer binds leaves
        // the bit set for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn((ViewDataBinding) this.mboundView1);
    }

    @NonNull
    public static ActivityMjsPrincipalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsPrincipalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates activity_mjs_principal through DataBindingUtil into the optional parent,
        // attaching only when attachToRoot is true.
        return (ActivityMjsPrincipalBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mjs_principal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMjsPrincipalBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsPrincipalBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which verifies the layout tag
        // before constructing.
        return bind(inflater.inflate(R.layout.activity_mjs_principal, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMjsPrincipalBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsPrincipalBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_mjs_principal_0" is accepted. Any other tag,
        // including none, raises a RuntimeException naming what was found.
        if (!"layout/activity_mjs_principal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMjsPrincipalBinding(bindingComponent, view);
    }
}
