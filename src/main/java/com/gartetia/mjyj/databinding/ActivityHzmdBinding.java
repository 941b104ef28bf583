/*
 * Gives typed, final access to the eight views of the activity_hzmd layout: a root LinearLayout, a
 * SmartRefreshLayout, three TextViews, an ImageView, a RelativeLayout and a RecyclerView. Each
 * bind or inflate overload reaches the constructor. There mapBindings fills an eight-slot array
 * using the id-to-slot table in sViewsWithIds, and each field is cast from its slot. The binding
 * has no variables and no included layouts, so its rebind cycle only sets and clears a single
 * dirty flag.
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

public class ActivityHzmdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout gets slot 1 by its id, so it is not the root; slot 0 belongs to the
        // LinearLayout read below.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.jlpx_tv, 2);
        sViewsWithIds.put(R.id.plpx_tv, 3);
        sViewsWithIds.put(R.id.jgpx_re, 4);
        sViewsWithIds.put(R.id.jgpx_tv, 5);
        sViewsWithIds.put(R.id.jgpx_iv, 6);
        sViewsWithIds.put(R.id.mjd_listview, 7);
    }

    @NonNull
    public final ImageView jgpxIv;
    @NonNull
    public final RelativeLayout jgpxRe;
    @NonNull
    public final TextView jgpxTv;
    @NonNull
    public final TextView jlpxTv;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView mjdListview;
    @NonNull
    public final TextView plpxTv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ActivityHzmdBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        // Every bit is set, so the binding is pending from construction onward.
        this.mDirtyFlags = -1;
        // 8 equals the root plus the seven listed ids; the casts rely on each slot holding the
        // widget type declared for it.
        Object[] mapBindings = mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.jgpxIv = (ImageView) mapBindings[6];
        this.jgpxRe = (RelativeLayout) mapBindings[4];
        this.jgpxTv = (TextView) mapBindings[5];
        this.jlpxTv = (TextView) mapBindings[2];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the layout tag string matched in bind so setRootTag can then attach this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.mjdListview = (RecyclerView) mapBindings[7];
        this.plpxTv = (TextView) mapBindings[3];
        this.refreshLayout = (SmartRefreshLayout) mapBindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityHzmdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHzmdBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Fails for a view from any other layout or with a null tag, which leads to the exception.
        if ("layout/activity_hzmd_0".equals(view.getTag())) {
            return new ActivityHzmdBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityHzmdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHzmdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // No parent is passed, so the root is created detached and then checked by bind.
        return bind(layoutInflater.inflate(R.layout.activity_hzmd, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityHzmdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHzmdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityHzmdBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_hzmd, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag first means hasPendingBindings turns true before requestRebind
            // schedules executeBindings.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps the flag consistent when both
            // run on different threads.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
