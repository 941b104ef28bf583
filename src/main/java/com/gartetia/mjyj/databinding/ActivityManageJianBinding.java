/*
 * Wraps the inflated layout of a list-management screen: a title bar with back and add controls, a
 * refresh container holding an empty-aware recycler view and an included footer, and a bottom
 * button row. The constructor casts the slots filled by mapBindings into fields, including a
 * nested FooterViewRvBinding for the footer, and every inflate and bind factory ends there. No
 * data is bound here. invalidateAll, hasPendingBindings and executeBindings each pass on to the
 * footer binding, so both rebuild, report and flush together.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityManageJianBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 holds the root, 1 the refresh layout, 2 the included footer, and 3 to 8
        // the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 holds an include named footer_view_rv. Its binding is built from
        // R.layout.footer_view_rv and stored in slot 2, so bindings[2] is a FooterViewRvBinding
        // rather than a View.
        sIncludes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{R.layout.footer_view_rv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_title, 3);
        sViewsWithIds.put(R.id.left_back_arrow, 4);
        sViewsWithIds.put(R.id.add_iv, 5);
        sViewsWithIds.put(R.id.jian_recycler, 6);
        sViewsWithIds.put(R.id.fb_ll, 7);
        sViewsWithIds.put(R.id.fb, 8);
    }

    @NonNull
    public final ImageView addIv;
    @NonNull
    public final RelativeLayout baseTitle;
    @NonNull
    public final Button fb;
    @NonNull
    public final LinearLayout fbLl;
    @NonNull
    public final EmptyRecyclerView jianRecycler;
    @NonNull
    public final LinearLayout leftBackArrow;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * All bits set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityManageJianBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the nine slots. For example, R.id.jian_recycler maps to slot 6 and is cast to
        // EmptyRecyclerView below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addIv = (ImageView) bindings[5];
        this.baseTitle = (RelativeLayout) bindings[3];
        this.fb = (Button) bindings[8];
        this.fbLl = (LinearLayout) bindings[7];
        this.jianRecycler = (EmptyRecyclerView) bindings[6];
        this.leftBackArrow = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Records this binding as the footer binding's container.
        setContainedBinding(this.mboundView1);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        // Clears the mapping tag on the refresh layout, the only slot other than the root that is
        // not found through sViewsWithIds.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Must stay after the field assignments, because invalidateAll reads mboundView1 and that
        // field is only set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Marks the footer dirty too, so both layouts rebind on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer alone is enough to report true.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings as part of this pass; this binding has no values of
        // its own to set.
        executeBindingsOn(mboundView1);
    }

    @NonNull
    public static ActivityManageJianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageJianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityManageJianBinding)DataBindingUtil.<ActivityManageJianBinding>inflate(inflater, R.layout.activity_manage_jian, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityManageJianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageJianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is detached, and then validates it through bind.
        return bind(inflater.inflate(R.layout.activity_manage_jian, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityManageJianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageJianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of activity_manage_jian. A view without a tag
        // throws with the message ending in "null".
        if (!"layout/activity_manage_jian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityManageJianBinding(bindingComponent, view);
    }
}
