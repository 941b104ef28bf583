/*
 * Gives typed access to the fragment_shop_order views: a count row, an order list that can show an
 * empty view, and a refresh layout hosting a gray-background footer include. mapBindings fills a
 * seven-slot array in one pass over the inflated tree, and the constructor casts each slot to its
 * field before invalidating. The lock-guarded dirty flags travel together with the footer binding
 * through invalidation, the pending check and each rebind pass. With no variables or observed
 * fields, a pass only runs the footer's bindings.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShopOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout allNumLl;
    @NonNull
    public final TextView emptyView;
    /**
     * Nonzero means a rebind is owed. It is accessed only while holding this binding's monitor.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Child binding of the footer_view_rv_gray_bg include. Its type differs from a plain footer,
     * so the slot 2 cast depends on the include's layout.
     */
    @Nullable
    private final FooterViewRvGrayBgBinding mboundView1;
    @NonNull
    public final TextView numTv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EmptyRecyclerView shopOrderRv;

    static {
        // Seven slots: 0 root, 1 refresh layout, 2 footer, then four id views in 3 to 6, so 3 + 4
        // = 7.
        sIncludes = new IncludedLayouts(7);
        // One include inside the view at slot 1, bound into slot 2 from footer_view_rv_gray_bg.
        sIncludes.setIncludes(1, new String[]{"footer_view_rv_gray_bg"}, new int[]{2}, new int[]{R.layout.footer_view_rv_gray_bg});
        // Id-to-slot table. Each number has to agree with the bindings[] index cast in the
        // constructor, for example shop_order_rv at 5 is cast to EmptyRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_num_ll, 3);
        sViewsWithIds.put(R.id.num_tv, 4);
        sViewsWithIds.put(R.id.shop_order_rv, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    public FragmentShopOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set by -1 keep the binding marked as pending until the first pass.
        this.mDirtyFlags = -1;
        // 7 matches the slot count built in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.allNumLl = (RelativeLayout) bindings[3];
        this.emptyView = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag served only to find it during the walk, and is now removed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FooterViewRvGrayBgBinding) bindings[2];
        // Registers the footer so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.numTv = (TextView) bindings[4];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        // The refresh layout was found by tag, not id, and that tag is cleared after use.
        this.refreshLayout.setTag(null);
        this.shopOrderRv = (EmptyRecyclerView) bindings[5];
        setRootTag(root);
        // Schedules the first pass, which reaches the footer through executeBindingsOn.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidating the footer before requestRebind lets a single pass refresh both.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding still reports pending work while its footer has some.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id without storing anything. No view depends on a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields were registered, so a change is never handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset share one lock, so an invalidate arriving after this
            // point leads to a fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static FragmentShopOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        DataBindingComponent dataBindingComponent = bindingComponent;
        // The cast assumes DataBindingUtil maps fragment_shop_order to this class, and throws
        // ClassCastException otherwise.
        return (FragmentShopOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shop_order, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, then binding of the detached root.
        return bind(inflater.inflate(R.layout.fragment_shop_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShopOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check is what ties the view to fragment_shop_order. Other roots are refused.
        if ("layout/fragment_shop_order_0".equals(view.getTag())) {
            return new FragmentShopOrderBinding(bindingComponent, view);
        }
        // For example, an untagged view yields "view tag isn't correct on view:null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
