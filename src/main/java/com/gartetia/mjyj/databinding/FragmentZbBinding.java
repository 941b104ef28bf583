/*
 * Binds fragment_zb, exposing a search EditText, a SlidingTabLayout, a ViewPager and a
 * SmartRefreshLayout. It also owns the binding of a footer_view_rv layout included inside the
 * refresh layout. The constructor maps six slots and links the child binding to this one. From
 * then on, invalidateAll, hasPendingBindings and executeBindings each act on this binding first
 * and then pass the call to the child. That keeps the footer's state in step with its parent.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gartetia.mjyj.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentZbBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first. The constructor's invalidateAll sets the value to 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final SlidingTabLayout zbStl;
    @NonNull
    public final ViewPager zbVp;

    static {
        // Six slots: 0 is the root LinearLayout, 1 the refresh layout, 2 the included footer
        // binding, and 3 to 5 the views found by id.
        sIncludes = new IncludedLayouts(6);
        // The include tagged footer_view_rv inside the view at slot 1 has its binding stored at
        // slot 2, using layout footer_view_rv.
        sIncludes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{R.layout.footer_view_rv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 3);
        sViewsWithIds.put(R.id.zb_stl, 4);
        sViewsWithIds.put(R.id.zb_vp, 5);
    }

    public FragmentZbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot count must equal the IncludedLayouts size above, since both describe the same
        // array.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the included layout's binding object, not a View.
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Registers the footer binding as a child so the base class handles it together with this
        // binding.
        setContainedBinding(this.mboundView1);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        // The refresh layout had a binding tag in the layout because it contains the include, so
        // it is cleared here just like the root's.
        this.refreshLayout.setTag(null);
        this.searchEt = (EditText) bindings[3];
        this.zbStl = (SlidingTabLayout) bindings[4];
        this.zbVp = (ViewPager) bindings[5];
        setRootTag(root);
        // This must come after mboundView1 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Marks the footer dirty too, so a full invalidate also rebinds the included layout.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is clear here, but the footer may still have pending work, which keeps this
        // binding reported as pending.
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
            // The own flag is reset before the child runs; the footer's own dirty state decides
            // whether it does any work.
            this.mDirtyFlags = 0;
        }
        // Runs the footer's bindings as part of this pass instead of waiting for a separate
        // rebind.
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static FragmentZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentZbBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_zb, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentZbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_zb, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentZbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_zb passes; anything else, null included, reaches the
        // exception.
        if ("layout/fragment_zb_0".equals(view.getTag())) {
            return new FragmentZbBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
