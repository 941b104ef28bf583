/*
 * Wraps the activity_search_mjd_style layout: a search bar with back arrow, input, delete icon and
 * search text, and a SmartRefreshLayout holding an EmptyRecyclerView, an empty-state text and an
 * included footer_view_rv layout. The constructor has mapBindings fill a nine-slot array in which
 * slot 2 holds the nested FooterViewRvBinding rather than a view. Each lifecycle step is forwarded
 * to that nested binding: invalidateAll marks both bindings dirty, hasPendingBindings checks both,
 * and executeBindings clears this flag and then runs the footer's bindings.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitySearchMjdStyleBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * At -1, every bit is set, so the binding reports as pending until the first execution.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final LinearLayout leftBackArrow;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds the footer_view_rv include as its own binding, which the lifecycle methods below call
     * directly.
     */
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final EmptyRecyclerView shopStyleRv;

    static {
        // Sets the slot count to 9: slot 0 is the root, 1 the refresh layout that contains the
        // include, 2 the footer binding, and 3 to 8 the id'd views.
        sIncludes = new IncludedLayouts(9);
        // Declares that the view in slot 1 has an include tagged "footer_view_rv", built from
        // R.layout.footer_view_rv into slot 2.
        sIncludes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{R.layout.footer_view_rv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_back_arrow, 3);
        sViewsWithIds.put(R.id.search_et, 4);
        sViewsWithIds.put(R.id.delete_iv, 5);
        sViewsWithIds.put(R.id.search_tv, 6);
        sViewsWithIds.put(R.id.shop_style_rv, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }

    public ActivitySearchMjdStyleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Passes both tables, so the returned array holds views in every slot except 2, which
        // holds a binding object.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.deleteIv = (ImageView) bindings[5];
        this.emptyView = (TextView) bindings[8];
        this.leftBackArrow = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is cast to a binding, not a view, because setIncludes placed the footer's binding
        // there.
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Records this binding as the footer's container, so the footer's rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView1);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        // The refresh layout was tagged only so mapping could find the include inside it, so that
        // tag is cleared here.
        this.refreshLayout.setTag(null);
        this.searchEt = (EditText) bindings[4];
        this.searchTv = (TextView) bindings[6];
        // Uses the app's EmptyRecyclerView type. If the layout changes that view's type, this cast
        // throws ClassCastException.
        this.shopStyleRv = (EmptyRecyclerView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Cascades so the footer is rebuilt in the same rebind as this binding.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when either binding is dirty. For example, if this flag is 0 but the
        // footer has not yet executed, the result is true.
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
            this.mDirtyFlags = 0;
        }
        // Runs the footer's bindings in the same pass, after this binding's own flag has been
        // cleared under the lock.
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static ActivitySearchMjdStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchMjdStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchMjdStyleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_mjd_style, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchMjdStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchMjdStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the include is expanded in the returned tree, and then
        // checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_search_mjd_style, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchMjdStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchMjdStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag "layout/activity_search_mjd_style_0". Any other tag, including
        // null, throws a RuntimeException that names it.
        if ("layout/activity_search_mjd_style_0".equals(view.getTag())) {
            return new ActivitySearchMjdStyleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
