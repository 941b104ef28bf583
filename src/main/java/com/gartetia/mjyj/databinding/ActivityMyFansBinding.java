/*
 * Exposes the views of the activity_my_fans layout and owns the binding of the
 * footer_view_rv_gray_bg layout it includes. The static block records the include inside slot 1,
 * the refresh layout, with the child binding stored in slot 2, and gives five view IDs slots 3 to
 * 7. The constructor casts all eight slots and registers the footer binding as contained, so
 * invalidateAll, hasPendingBindings and executeBindings each forward to it. Only the pending flags
 * change during a pass, because no data is bound.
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

public class ActivityMyFansBinding extends ViewDataBinding {

    /**
     * Describes the footer layout included inside refreshLayout, so mapBindings creates its
     * binding while it walks the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout baseTitle;
    @NonNull
    public final TextView fansNumTv;
    @NonNull
    public final EmptyRecyclerView fansRv;
    @NonNull
    public final LinearLayout leftBackArrow;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included footer. The methods below call it directly, so they depend on
     * mapBindings having filled slot 2.
     */
    @Nullable
    private final FooterViewRvGrayBgBinding mboundView1;
    @NonNull
    public final LinearLayout noDataLl;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Covers this binding only; the footer's pending state is checked separately in
     * hasPendingBindings.
     */
    private long mDirtyFlags;

    public ActivityMyFansBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots: 0 is the root, 1 is refreshLayout, 2 is the footer binding and 3 to 7 come
        // from the ID table. For example, R.id.fans_rv maps to 7, so bindings[7] becomes fansRv.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.baseTitle = (RelativeLayout) bindings[3];
        this.fansNumTv = (TextView) bindings[5];
        this.fansRv = (EmptyRecyclerView) bindings[7];
        this.leftBackArrow = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker on the root; after this, bind rejects the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FooterViewRvGrayBgBinding) bindings[2];
        // Registers the footer binding as a child, so its bindings run together with this binding.
        setContainedBinding(this.mboundView1);
        this.noDataLl = (LinearLayout) bindings[6];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        // refreshLayout is found through a binding tag rather than through the ID table, so that
        // tag is cleared here as well.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Invalidates the footer too, so one call refreshes both bindings.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work when the footer still has some, even if this binding's own flags
        // are zero.
        if (this.mboundView1.hasPendingBindings()) {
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the footer's pending bindings after this binding's flags are cleared, in the same
        // pass.
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static ActivityMyFansBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component unless a caller supplies one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyFansBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and, when attachToRoot is true, adds
        // the root to it.
        return (ActivityMyFansBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_fans, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag before the constructor maps the views.
        return bind(inflater.inflate(R.layout.activity_my_fans, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyFansBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag throws, and so does a root whose marker the constructor has
        // already cleared.
        if (!"layout/activity_my_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMyFansBinding(bindingComponent, view);
        }
    }

    static {
        // Sized to the same eight slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Places the footer, found inside slot 1, into slot 2 with the footer_view_rv_gray_bg
        // layout, which is the slot the constructor reads for mboundView1.
        sIncludes.setIncludes(1, new String[]{"footer_view_rv_gray_bg"}, new int[]{2}, new int[]{R.layout.footer_view_rv_gray_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_title, 3);
        sViewsWithIds.put(R.id.left_back_arrow, 4);
        sViewsWithIds.put(R.id.fans_num_tv, 5);
        sViewsWithIds.put(R.id.no_data_ll, 6);
        sViewsWithIds.put(R.id.fans_rv, 7);
    }
}
