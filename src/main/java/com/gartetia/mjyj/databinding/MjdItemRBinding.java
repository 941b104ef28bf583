/*
 * Binds the mjd_item_r layout, a LinearLayout root with one ImageView and eight TextViews, and
 * exposes those nine views as public fields. Inflation goes through DataBindingUtil or the plain
 * LayoutInflater, and both paths reach bind and then the constructor. The constructor resolves
 * every view in a single tree walk. It clears the root tag and flags the binding dirty. The class
 * declares no variables, so a rebind only resets the dirty flag.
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
import android.widget.TextView;

import com.gartetia.mjyj.R;

public class MjdItemRBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding is pending from construction until executeBindings zeroes
     * it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final TextView fuwu;
    @NonNull
    public final TextView jian;
    @NonNull
    public final TextView juan;
    @NonNull
    public final TextView juliTv;
    @NonNull
    public final TextView pingjia;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView userImg;
    @NonNull
    public final TextView userNameTv;

    static {
        // Each id gets a fixed slot in the mapBindings array, 1 through 9; slot 0 is the root,
        // which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_img, 1);
        sViewsWithIds.put(R.id.user_name_tv, 2);
        sViewsWithIds.put(R.id.juli_tv, 3);
        sViewsWithIds.put(R.id.address_tv, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.jian, 6);
        sViewsWithIds.put(R.id.juan, 7);
        sViewsWithIds.put(R.id.fuwu, 8);
        sViewsWithIds.put(R.id.pingjia, 9);
    }

    public MjdItemRBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 10 is the root plus the nine ids above; a slot number beyond this length
        // would not fit in the array.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Fields are filled by slot, not by position in the layout, so the order of these
        // assignments does not matter.
        this.addressTv = (TextView) bindings[4];
        this.fuwu = (TextView) bindings[8];
        this.jian = (TextView) bindings[6];
        this.juan = (TextView) bindings[7];
        this.juliTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag means bind on this view again gets a null tag and throws.
        this.mboundView0.setTag(null);
        this.pingjia = (TextView) bindings[9];
        this.price = (TextView) bindings[5];
        this.userImg = (ImageView) bindings[1];
        this.userNameTv = (TextView) bindings[2];
        // Stores this binding on the root so DataBindingUtil.getBinding returns it for the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then asks the base class to schedule executeBindings; the
     * request is made outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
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
     * Every id is accepted as handled while the value is dropped, since no variable fields exist.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The 0 passed to super registers no observed fields, so there is nothing to react to here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MjdItemRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MjdItemRBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MjdItemRBinding) DataBindingUtil.inflate(inflater, R.layout.mjd_item_r, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MjdItemRBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MjdItemRBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the root's layout_ attributes yield no
        // LayoutParams until it is added somewhere.
        return bind(inflater.inflate(R.layout.mjd_item_r, null, false), bindingComponent);
    }

    @NonNull
    public static MjdItemRBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MjdItemRBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views from other layouts and views already bound, whose tag the
        // constructor set to null.
        if ("layout/mjd_item_r_0".equals(view.getTag())) {
            return new MjdItemRBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
