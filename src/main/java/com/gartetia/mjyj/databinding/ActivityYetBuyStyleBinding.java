/*
 * Binds the purchased-style layout, which holds a sliding tab bar, a view pager, a refresh layout
 * and a RecyclerView, plus one included footer layout with its own binding. The constructor maps
 * the views and the included footer binding in one mapBindings pass and registers the footer as a
 * contained binding. After that, invalidateAll, hasPendingBindings and executeBindings each act on
 * this binding's dirty flag and then pass the same call to the footer. bind accepts only a root
 * tagged for this layout.
 */
package com.gartetia.mjyj.databinding;

import android.view.View;

import com.gartetia.mjyj.R;

public class ActivityYetBuyStyleBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 for the root, 1 for the tagged refresh layout, 2 for the footer binding,
        // and 3 to 5 for the id views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 1 contains the footer_view_rv_gray_bg include, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"footer_view_rv_gray_bg"},
            new int[] {2},
            new int[] {com.gartetia.mjyj.R.layout.footer_view_rv_gray_bg});
        // R.id.attention_mjs, R.id.mjs_viewpager and R.id.yet_buy_style_xrv take slots 3, 4 and 5,
        // after the slots used by the root, the refresh layout and the footer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attention_mjs, 3);
        sViewsWithIds.put(R.id.mjs_viewpager, 4);
        sViewsWithIds.put(R.id.yet_buy_style_xrv, 5);
    }
    @android.support.annotation.NonNull
    public final com.flyco.tablayout.SlidingTabLayout attentionMjs;
    @android.support.annotation.NonNull
    public final android.support.v4.view.ViewPager mjsViewpager;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView yetBuyStyleXrv;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.Nullable
    private final com.gartetia.mjyj.databinding.FooterViewRvGrayBgBinding mboundView1;

    public ActivityYetBuyStyleBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.attentionMjs = (com.flyco.tablayout.SlidingTabLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds a ready footer binding, not a view, because sIncludes marked it as an
        // include.
        this.mboundView1 = (com.gartetia.mjyj.databinding.FooterViewRvGrayBgBinding) bindings[2];
        // Registers the footer as a child of this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mjsViewpager = (android.support.v4.view.ViewPager) bindings[4];
        // The refresh layout gets its field from its binding tag instead of an id entry, and that
        // tag is cleared on the next line.
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.yetBuyStyleXrv = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the footer dirty as well, so one call refreshes both bindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, even when this binding's own flags
        // are zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // No variables are declared, so every id is accepted and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so no change is ever reported.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock before the footer is handled.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings after this binding's own, so both finish in one pass.
        executeBindingsOn(mboundView1);
    }

    @android.support.annotation.NonNull
    public static ActivityYetBuyStyleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityYetBuyStyleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and builds this binding along with the
        // footer binding.
        return android.databinding.DataBindingUtil.<ActivityYetBuyStyleBinding>inflate(inflater, com.gartetia.mjyj.R.layout.activity_yet_buy_style, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityYetBuyStyleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityYetBuyStyleBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then validates through bind.
        return bind(inflater.inflate(com.gartetia.mjyj.R.layout.activity_yet_buy_style, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityYetBuyStyleBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityYetBuyStyleBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root is tagged for this layout, so a mismatched root never reaches the
        // slot casts.
        if (!"layout/activity_yet_buy_style_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityYetBuyStyleBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
