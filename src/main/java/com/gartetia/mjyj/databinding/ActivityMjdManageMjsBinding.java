/*
 * Binds the activity_mjd_manage_mjs layout: a title bar, a count TextView, an add button and a
 * SwipeMenuRecyclerView inside a SmartRefreshLayout that also includes the footer_view_rv layout.
 * The constructor maps eight slots, wraps the included layout as a nested FooterViewRvBinding and
 * registers it as a child. Invalidation, pending checks and execution all pass through to that
 * child, so one rebind pass on this binding also flushes the footer. Apart from that, no variables
 * are bound, and the parent's own flag only marks a pass as pending.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ActivityMjdManageMjsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView addIv;
    @NonNull
    public final RelativeLayout baseTitle;
    @NonNull
    public final LinearLayout leftBackArrow;
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final TextView mjsNumTv;
    @NonNull
    public final SwipeMenuRecyclerView mjsSmrv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 (refreshLayout) contains an include tagged footer_view_rv, whose
        // binding is placed in slot 2. The array size of 8 therefore covers root 0, refreshLayout
        // 1, the footer 2, and the id-mapped views 3 to 7.
        sIncludes.setIncludes(1, new String[] {"footer_view_rv"}, new int[] {2}, new int[] {R.layout.footer_view_rv});
        // The ids start at 3 because slots 0 to 2 are already taken by the root, the refresh
        // layout and the included footer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_title, 3);
        sViewsWithIds.put(R.id.left_back_arrow, 4);
        sViewsWithIds.put(R.id.mjs_num_tv, 5);
        sViewsWithIds.put(R.id.add_iv, 6);
        sViewsWithIds.put(R.id.mjs_smrv, 7);
    }

    public ActivityMjdManageMjsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addIv = (ImageView) bindings[6];
        this.baseTitle = (RelativeLayout) bindings[3];
        this.leftBackArrow = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the binding object that mapBindings created for the footer include, not a
        // view.
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Registers the footer as a child binding of this one.
        setContainedBinding(this.mboundView1);
        this.mjsNumTv = (TextView) bindings[5];
        this.mjsSmrv = (SwipeMenuRecyclerView) bindings[7];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        // The refresh layout has no id in sViewsWithIds, so mapBindings located it by its tag;
        // that tag is cleared here, as the root's is.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the footer as well, so its views are rebound in the same pass that this call
        // schedules.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the footer still has bindings to run, even when this binding's
        // own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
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
        // Runs the footer's pending bindings from inside this pass, so callers only need to drive
        // the outer binding.
        executeBindingsOn(mboundView1);
    }
    @NonNull
    public static ActivityMjdManageMjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMjdManageMjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into the optional parent, and the nested footer binding
        // is built as part of that.
        return (ActivityMjdManageMjsBinding)DataBindingUtil.<ActivityMjdManageMjsBinding>inflate(inflater, R.layout.activity_mjd_manage_mjs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMjdManageMjsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMjdManageMjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and no attach, then passes the root to bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_mjd_manage_mjs, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMjdManageMjsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMjdManageMjsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The marker must name activity_mjd_manage_mjs; otherwise a RuntimeException reports the
        // tag that was found.
        if (!"layout/activity_mjd_manage_mjs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMjdManageMjsBinding(bindingComponent, view);
    }
}
