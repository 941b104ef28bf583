/*
 * Binds the fragment_mt screen: a location and search bar, a collapsing app bar with a banner, and
 * a tab strip over a pager, all inside a refresh layout that also hosts the footer include.
 * mapBindings walks the inflated tree once into a 17-slot array, and the constructor casts each
 * slot to its field. Dirty state is one flag word, guarded by the instance lock and shared with
 * the footer through invalidateAll, hasPendingBindings and executeBindings. No variables or
 * observable fields exist, so a rebind pass does nothing but run the footer's pending work.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentMtBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView cityTv;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final Banner convenientBanner;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView huodongIv;
    /**
     * Nonzero while a rebind is due. It is read and reset only under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout locationLl;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding of the included footer_view_rv, registered as a child in the constructor.
     */
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final SlidingTabLayout mtStl;
    @NonNull
    public final ViewPager mtVp;
    @NonNull
    public final ImageView pushIv;
    @NonNull
    public final RelativeLayout qbflRe;
    @NonNull
    public final TextView qbflTv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final ImageView sxImg;

    static {
        // Slot count: 3 fixed slots (0 root, 1 refresh layout, 2 footer) plus 14 id-mapped views
        // in slots 3 to 16, giving 17.
        sIncludes = new IncludedLayouts(17);
        // The include sits inside the view at slot 1, and its binding fills slot 2.
        sIncludes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{R.layout.footer_view_rv});
        // Every slot stored here must equal the bindings[] index the constructor reads. For
        // example, R.id.mt_vp maps to 15, and bindings[15] is cast to ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_ll, 3);
        sViewsWithIds.put(R.id.city_tv, 4);
        sViewsWithIds.put(R.id.search_ll, 5);
        sViewsWithIds.put(R.id.huodong_iv, 6);
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 9);
        sViewsWithIds.put(R.id.convenientBanner, 10);
        sViewsWithIds.put(R.id.mt_stl, 11);
        sViewsWithIds.put(R.id.qbfl_re, 12);
        sViewsWithIds.put(R.id.qbfl_tv, 13);
        sViewsWithIds.put(R.id.sx_img, 14);
        sViewsWithIds.put(R.id.mt_vp, 15);
        sViewsWithIds.put(R.id.push_iv, 16);
    }

    public FragmentMtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 has every bit set, so the binding reads as pending from the start.
        this.mDirtyFlags = -1;
        // Passing 17 sizes the array to match the highest slot, 16, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[8];
        this.cityTv = (TextView) bindings[4];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[9];
        // The cast throws ClassCastException if the view at R.id.convenientBanner is not a Banner.
        this.convenientBanner = (Banner) bindings[10];
        this.coordinatorLayout = (CoordinatorLayout) bindings[7];
        this.huodongIv = (ImageView) bindings[6];
        this.locationLl = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's binding tag is removed once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Makes the footer a contained binding, so its rebinds are scheduled through this one.
        setContainedBinding(this.mboundView1);
        this.mtStl = (SlidingTabLayout) bindings[11];
        this.mtVp = (ViewPager) bindings[15];
        this.pushIv = (ImageView) bindings[16];
        this.qbflRe = (RelativeLayout) bindings[12];
        this.qbflTv = (TextView) bindings[13];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        // Slot 1 was located by tag rather than by id, and that tag is cleared here.
        this.refreshLayout.setTag(null);
        this.searchLl = (LinearLayout) bindings[5];
        this.sxImg = (ImageView) bindings[14];
        // Associates this binding with root so the data binding library can look it up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because nothing in the layout depends on separate inputs.
            this.mDirtyFlags = 1;
        }
        // The footer is invalidated before requestRebind so that one pass covers both bindings.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are found clear.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports success for every variable id and keeps nothing. No view reads a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Zero observed fields were registered, so the answer is always false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and reset under the lock, so a later invalidate is kept for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings. That is the whole of a pass.
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static FragmentMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        DataBindingComponent dataBindingComponent = bindingComponent;
        // DataBindingUtil chooses the binding class by layout id, and the cast expects fragment_mt
        // to resolve to this class.
        return (FragmentMtBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mt, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentMtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Because there is no parent, attributes that need one are not applied to the root. The
        // result is then handed to bind.
        return bind(inflater.inflate(R.layout.fragment_mt, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies a fragment_mt root. A view from any other layout fails this
        // check.
        if ("layout/fragment_mt_0".equals(view.getTag())) {
            return new FragmentMtBinding(bindingComponent, view);
        }
        // The message shows the tag actually found, for example null for a view inflated outside
        // data binding.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
