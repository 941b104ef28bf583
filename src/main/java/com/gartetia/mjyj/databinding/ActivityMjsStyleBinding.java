/*
 * Binds the activity_mjs_style layout: a title bar with actions, a list with an empty view, a
 * delete bar, and an included footer. A static slot table and ViewDataBinding.mapBindings turn the
 * view tree into an array that the constructor casts into typed fields. Instances come from the
 * inflate or bind factories. The only rebinding work is the footer's, and one dirty bit records
 * whether this binding still has a pass to run.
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

public class ActivityMjsStyleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView addIv;
    @NonNull
    public final ImageView allImg;
    @NonNull
    public final TextView allTv;
    @NonNull
    public final RelativeLayout baseTitle;
    @NonNull
    public final LinearLayout chooseDeleteLl;
    @NonNull
    public final LinearLayout deleteLl;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final LinearLayout leftBackArrow;
    @NonNull
    public final TextView manageTv;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final EmptyRecyclerView mjsStyleRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rightLl;
    @NonNull
    public final ImageView searchIv;
    @NonNull
    public final TextView titleName;
    static {
        // The array has 16 slots. Slot 0 is the root RelativeLayout, 1 the refresh layout
        // containing the include, 2 the footer binding, and 3 to 15 the thirteen id-tagged views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include named footer_view_rv sits inside slot 1, and its binding fills slot 2. The
        // constructor reads that slot as FooterViewRvBinding.
        sIncludes.setIncludes(1, new String[] {"footer_view_rv"}, new int[] {2}, new int[] {R.layout.footer_view_rv});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the constructor reads. For example, mjs_style_rv maps
        // to 10, and bindings[10] becomes the EmptyRecyclerView field.
        sViewsWithIds.put(R.id.base_title, 3);
        sViewsWithIds.put(R.id.left_back_arrow, 4);
        sViewsWithIds.put(R.id.title_name, 5);
        sViewsWithIds.put(R.id.right_ll, 6);
        sViewsWithIds.put(R.id.manage_tv, 7);
        sViewsWithIds.put(R.id.search_iv, 8);
        sViewsWithIds.put(R.id.add_iv, 9);
        sViewsWithIds.put(R.id.mjs_style_rv, 10);
        sViewsWithIds.put(R.id.empty_view, 11);
        sViewsWithIds.put(R.id.choose_delete_ll, 12);
        sViewsWithIds.put(R.id.all_img, 13);
        sViewsWithIds.put(R.id.all_tv, 14);
        sViewsWithIds.put(R.id.delete_ll, 15);
    }

    public ActivityMjsStyleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll at the end of the constructor resets the flags to
        // bit 1.
        this.mDirtyFlags = -1;
        // Fills the 16-slot array by walking root once against the include and id tables above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, ActivityMjsStyleBinding.sIncludes, ActivityMjsStyleBinding.sViewsWithIds);
        this.addIv = (ImageView) bindings[9];
        this.allImg = (ImageView) bindings[13];
        this.allTv = (TextView) bindings[14];
        this.baseTitle = (RelativeLayout) bindings[3];
        this.chooseDeleteLl = (LinearLayout) bindings[12];
        this.deleteLl = (LinearLayout) bindings[15];
        this.emptyView = (TextView) bindings[11];
        this.leftBackArrow = (LinearLayout) bindings[4];
        this.manageTv = (TextView) bindings[7];
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        this.mboundView1 = (FooterViewRvBinding)bindings[2];
        // With this binding as its container, the footer binding is rebound during this binding's
        // passes.
        this.setContainedBinding((ViewDataBinding)this.mboundView1);
        this.mjsStyleRv = (EmptyRecyclerView) bindings[10];
        (this.refreshLayout = (SmartRefreshLayout)bindings[1]).setTag((Object)null);
        this.rightLl = (LinearLayout) bindings[6];
        this.searchIv = (ImageView) bindings[8];
        this.titleName = (TextView) bindings[5];
        // Records this binding on the root view for lookup through DataBindingUtil.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks bit 1 under the same lock executeBindings uses, invalidates the footer, and requests a
     * rebind pass for both.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending when this binding's own bit is set, checked under the lock first. Otherwise, pending
     * when the footer reports pending bindings.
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
     * The layout declares no variables. Each call returns true and keeps nothing.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * No fields are observed, so a change is never reported as requiring a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit before the footer's pass lets an invalidateAll issued during that pass
        // leave the bit set afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn((ViewDataBinding) this.mboundView1);
    }

    @NonNull
    public static ActivityMjsStyleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsStyleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_mjs_style under the optional parent, attaching only if
        // attachToRoot is true, and returns its binding.
        return (ActivityMjsStyleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mjs_style, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMjsStyleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsStyleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes through bind, so the tag check below
        // guards this path as well.
        return bind(inflater.inflate(R.layout.activity_mjs_style, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMjsStyleBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMjsStyleBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_mjs_style_0". A view inflated from another
        // layout throws a RuntimeException that reports the tag it had.
        if (!"layout/activity_mjs_style_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMjsStyleBinding(bindingComponent, view);
    }
}
