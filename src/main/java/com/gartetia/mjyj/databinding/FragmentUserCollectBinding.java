/*
 * Gives typed access to the views of R.layout.fragment_user_collect: a refresh layout that wraps
 * an included footer, a list, an empty-state text, and the selection and delete controls. The
 * static inflate and bind methods either inflate the layout or check the tag on an inflated root.
 * The constructor then resolves every view in one mapBindings pass into an array indexed by slot.
 * No layout variables are stored, so mDirtyFlags only tracks whether a pass is due. Each pass
 * mainly forwards work to the nested footer binding.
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

public class FragmentUserCollectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ImageView allImg;
    @NonNull
    public final TextView allTv;
    @NonNull
    public final LinearLayout chooseDeleteLl;
    @NonNull
    public final EmptyRecyclerView collectRv;
    @NonNull
    public final LinearLayout deleteLl;
    @NonNull
    public final TextView emptyView;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    static {
        // Slot 1, the refresh layout, holds one include of footer_view_rv, and that include's
        // binding lands in slot 2. The size 9 covers slots 0 to 8.
        includes = new IncludedLayouts(9);
        includes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{R.layout.footer_view_rv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collect_rv, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.choose_delete_ll, 5);
        sViewsWithIds.put(R.id.all_img, 6);
        sViewsWithIds.put(R.id.all_tv, 7);
        sViewsWithIds.put(R.id.delete_ll, 8);
    }

    public FragmentUserCollectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills a 9-element array. Slot 0 is the root RelativeLayout,
        // 1 the refresh layout, 2 the footer binding, and 3 to 8 the views listed in
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);
        this.allImg = (ImageView) bindings[6];
        this.allTv = (TextView) bindings[7];
        this.chooseDeleteLl = (LinearLayout) bindings[5];
        this.collectRv = (EmptyRecyclerView) bindings[3];
        this.deleteLl = (LinearLayout) bindings[8];
        this.emptyView = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Makes this binding the footer's container, so the footer's rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending. The constructor's -1 and this 1 both make
            // hasPendingBindings true until executeBindings clears the flags.
            this.mDirtyFlags = 1;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and clearing under the same lock as invalidateAll means a call that arrives
            // during a pass sets the flags again. That call then gets its own pass instead of
            // being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static FragmentUserCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUserCollectBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.fragment_user_collect, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUserCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, including one
        // with a null tag, ends in the RuntimeException, which shows the tag it found.
        if ("layout/fragment_user_collect_0".equals(view.getTag())) {
            return new FragmentUserCollectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
