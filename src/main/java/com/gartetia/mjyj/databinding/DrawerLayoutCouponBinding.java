/*
 * Wraps an inflated drawer_layout_coupon tree and exposes its root LinearLayout, a title TextView
 * and four Buttons as fields resolved by id. Inflating or binding leads to the constructor, which
 * fills the fields from the static slot table and marks the binding dirty. The only state is a
 * single dirty flag, changed under the object's lock. No variables or observed fields update it.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

public class DrawerLayoutCouponBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout drawerLayout;
    @NonNull
    public final Button quanbu;
    @NonNull
    public final Button shangcheng;
    @NonNull
    public final Button shangping;
    @NonNull
    public final Button taozhuang;
    @NonNull
    public final TextView title;
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids hold slots 1 to 5 and the root holds slot 0, so mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.quanbu, 2);
        sViewsWithIds.put(R.id.shangping, 3);
        sViewsWithIds.put(R.id.taozhuang, 4);
        sViewsWithIds.put(R.id.shangcheng, 5);
    }

    public DrawerLayoutCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, slot 4 holds the view with id R.id.taozhuang, which the casts below turn
        // into the taozhuang Button. If a view of another class sits at that id, the cast throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.drawerLayout = (LinearLayout) bindings[0];
        // Once this tag is cleared, bind on the same root no longer matches and throws.
        this.drawerLayout.setTag(null);
        this.quanbu = (Button) bindings[2];
        this.shangcheng = (Button) bindings[5];
        this.shangping = (Button) bindings[3];
        this.taozhuang = (Button) bindings[4];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, and 1 is the only value set here.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id and does not keep the value passed in.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Setting the flag to 0 under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DrawerLayoutCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DrawerLayoutCouponBinding) DataBindingUtil.inflate(inflater, R.layout.drawer_layout_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DrawerLayoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and passes the view to bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.drawer_layout_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static DrawerLayoutCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DrawerLayoutCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constant string calls equals on the tag, so a null tag takes the exception path
        // instead of throwing NullPointerException.
        if ("layout/drawer_layout_coupon_0".equals(view.getTag())) {
            return new DrawerLayoutCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
