/*
 * Binds the fragment_mjd layout: a LinearLayout root, a SmartRefreshLayout in slot 1 with an
 * included footer_view_rv binding under it, and ten views found by id. Those ten include an
 * EmptyRecyclerView and an emptyView TextView. One mapBindings pass fills 13 slots, which are then
 * cast into typed fields. The footer is the only nested binding; invalidation, the pending check
 * and execution all forward to it after handling this binding's own dirty flag. No variable or
 * observable is held, so a rebind only clears flags and runs the footer's bindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMjdBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at all bits set and becomes 1 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout ckxqRe;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ImageView fjmdIv;
    @NonNull
    public final RelativeLayout fjmdRelayout;
    @NonNull
    public final TextView fjmdTv;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds the footer's binding from slot 2, despite the slot number in its name.
     */
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final EmptyRecyclerView mjdListview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final ImageView znpxIv;
    @NonNull
    public final RelativeLayout znpxRelayout;
    @NonNull
    public final TextView znpxTv;

    static {
        // 13 slots: the root at 0, the refresh layout at 1, the footer include at 2, and the ten
        // ids at 3 through 12.
        sIncludes = new IncludedLayouts(13);
        // The include is attached to the view at index 1, so the footer layout sits inside the
        // refresh layout and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{R.layout.footer_view_rv});
        // Id slots start at 3, after the root, the refresh layout and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_ll, 3);
        sViewsWithIds.put(R.id.ckxq_re, 4);
        sViewsWithIds.put(R.id.znpx_relayout, 5);
        sViewsWithIds.put(R.id.znpx_tv, 6);
        sViewsWithIds.put(R.id.znpx_iv, 7);
        sViewsWithIds.put(R.id.fjmd_relayout, 8);
        sViewsWithIds.put(R.id.fjmd_tv, 9);
        sViewsWithIds.put(R.id.fjmd_iv, 10);
        sViewsWithIds.put(R.id.mjd_listview, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
    }

    public FragmentMjdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once; any slot count or table change in the layout has to agree with the
        // index casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ckxqRe = (RelativeLayout) bindings[4];
        this.emptyView = (TextView) bindings[12];
        this.fjmdIv = (ImageView) bindings[10];
        this.fjmdRelayout = (RelativeLayout) bindings[8];
        this.fjmdTv = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared so it does not stay on the view after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Registering the footer as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView1);
        this.mjdListview = (EmptyRecyclerView) bindings[11];
        // Slot 1 has no entry in the id table; mapping places it by index, and its tag is cleared
        // like the root's.
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.searchLl = (LinearLayout) bindings[3];
        this.znpxIv = (ImageView) bindings[7];
        this.znpxRelayout = (RelativeLayout) bindings[5];
        this.znpxTv = (TextView) bindings[6];
        setRootTag(root);
        // Must run after mboundView1 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Forwards the full invalidation to the footer binding.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding's flag is set or the footer still has work.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing triggers a rebind from here.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // This binding's flag is reset before the footer's pending bindings run.
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs the footer's bindings as part of this pass.
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static FragmentMjdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMjdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root.
        return (FragmentMjdBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mjd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMjdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMjdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent or attachment, then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_mjd, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMjdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMjdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_mjd passes; anything else throws.
        if ("layout/fragment_mjd_0".equals(view.getTag())) {
            return new FragmentMjdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
