/*
 * Wraps the activity_coupon layout for data binding. The root DrawerLayout holds a title bar, a
 * SlidingTabLayout over a ViewPager, and an included drawer_layout_coupon layout with its own
 * DrawerLayoutCouponBinding. The constructor maps the tree and registers that inner binding as a
 * contained child. After that, invalidateAll, hasPendingBindings and executeBindings each also
 * pass through to the inner binding, so it is invalidated, checked and executed together with this
 * one. The inner binding is also watched as observable field 0, and any change it reports sets a
 * dirty bit here.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gartetia.mjyj.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivityCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view in slot 1 (mboundView1) contains a single include of drawer_layout_coupon, and
        // that include's binding lands in slot 2 of the mapped array.
        sIncludes.setIncludes(1, 
            new String[] {"drawer_layout_coupon"},
            new int[] {2},
            new int[] {R.layout.drawer_layout_coupon});
        sViewsWithIds.put(R.id.base_title, 3);
        sViewsWithIds.put(R.id.left_back_arrow, 4);
        sViewsWithIds.put(R.id.suaixuan, 5);
        sViewsWithIds.put(R.id.coupon_stl, 6);
        sViewsWithIds.put(R.id.coupon_vp, 7);
    }
    /**
     * Bit 0x1 records a change reported by the drawer binding, and bit 0x2 records a full
     * invalidation. The field starts with every bit set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout baseTitle;
    @NonNull
    public final SlidingTabLayout couponStl;
    @NonNull
    public final ViewPager couponVp;
    @Nullable
    public final DrawerLayoutCouponBinding drawer;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout leftBackArrow;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ImageView suaixuan;

    public ActivityCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field slot, used by the drawer binding as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.baseTitle = (RelativeLayout) bindings[3];
        this.couponStl = (SlidingTabLayout) bindings[6];
        this.couponVp = (ViewPager) bindings[7];
        this.drawer = (DrawerLayoutCouponBinding) bindings[2];
        // Marks this binding as the drawer binding's container, so the drawer's rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.drawer);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.leftBackArrow = (LinearLayout) bindings[4];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.suaixuan = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including a pending drawer bit 0x1, with the
                // full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The drawer binding keeps its own flags, so it must be invalidated separately or its
        // views would keep their old state.
        drawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the drawer binding counts as pending here, even when this binding's own
        // flags are zero.
        if (drawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the drawer binding. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawer((DrawerLayoutCouponBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawer(DrawerLayoutCouponBinding Drawer, int fieldId) {
        // field id 0 means all fields of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the drawer bit without clearing 0x2. Returning true tells the base
                    // class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own. Executing the drawer binding here applies
        // the included layout's pending work in the same pass.
        executeBindingsOn(drawer);
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCouponBinding)DataBindingUtil.<ActivityCouponBinding>inflate(inflater, R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any root not tagged for this layout, such as one
        // inflated from a different layout.
        if (!"layout/activity_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponBinding(bindingComponent, view);
    }
}
