/*
 * Binds the article list screen: a refresh layout that wraps a list and an empty-state text and
 * also holds an included footer layout, which gets its own nested FooterViewRvBinding. The
 * constructor maps five slots and links the footer binding as a child. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag and then forward to
 * that child. The flag itself never drives view updates, because no variables are declared.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityArticleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView emptyView;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EmptyRecyclerView slide;

    static {
        // Five slots: 0 is the root RelativeLayout, 1 is the refresh layout that hosts the
        // include, 2 is the footer binding, and 3 and 4 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 1 contains the footer_view_rv include, whose binding
        // mapBindings stores in slot 2.
        sIncludes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{R.layout.footer_view_rv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slide, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public ActivityArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyView = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Registers the footer as a child binding, so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        // Slot 1 was tagged in the layout only so mapBindings could find it as the include's
        // parent; the tag is cleared once the view is mapped.
        this.refreshLayout.setTag(null);
        this.slide = (EmptyRecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidates the footer as well, so both bindings run a full pass on the next rebind.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here; this is checked outside this lock
        // because the footer guards its own flags.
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
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings after this binding's own flags are cleared; those
        // flags carry no view updates.
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityArticleBinding) DataBindingUtil.inflate(inflater, R.layout.activity_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_article, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root inflated from activity_article carries this tag; any other view, or a null
        // tag, throws.
        if ("layout/activity_article_0".equals(view.getTag())) {
            return new ActivityArticleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
