/*
 * Gives callers direct, typed handles to the views of the item_mjs_shop layout, so they need no
 * repeated view lookups. The static inflate overloads either hand inflation to DataBindingUtil or
 * inflate the layout themselves and pass the result to bind, which checks the root's tag before it
 * runs the constructor. The constructor finds each view through mapBindings, using the index table
 * filled in the static block, and then marks the binding dirty. No data variables are bound, so a
 * rebind only resets the dirty flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Its only mutable state is mDirtyFlags, guarded by the instance lock. Every public field is a
 * final view handle assigned once in the constructor.
 */
public class ItemMjsShopBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0
     * belongs to the root, so the ids here use slots 1 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView fansTv;
    public final ImageView firstIv;
    public final RelativeLayout gzRelayout;
    public final CircleImageView headIv;
    /**
     * Starts at -1, which sets every bit, so a new binding counts as pending until executeBindings
     * first clears it. invalidateAll later sets it to 1.
     */
    private long mDirtyFlags = -1;
    /**
     * The layout root, read from slot 0 of the mapped array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView mtTv;
    public final TextView nameTv;
    public final ImageView secondIv;
    public final RelativeLayout style1;
    public final RelativeLayout style2;
    public final RelativeLayout style3;
    public final LinearLayout styleAll;
    public final ImageView thirdIv;
    public final LinearLayout xxLine;
    public final RelativeLayout ygzRelayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.xx_line, 3);
        sViewsWithIds.put(R.id.mt_tv, 4);
        sViewsWithIds.put(R.id.fans_tv, 5);
        sViewsWithIds.put(R.id.gz_relayout, 6);
        sViewsWithIds.put(R.id.ygz_relayout, 7);
        sViewsWithIds.put(R.id.style_all, 8);
        sViewsWithIds.put(R.id.style_1, 9);
        sViewsWithIds.put(R.id.first_iv, 10);
        sViewsWithIds.put(R.id.style_2, 11);
        sViewsWithIds.put(R.id.second_iv, 12);
        sViewsWithIds.put(R.id.style_3, 13);
        sViewsWithIds.put(R.id.third_iv, 14);
    }

    /**
     * Passing 0 to the superclass means no observable objects are tracked. The array size of 15
     * covers the root plus the fourteen ids registered above, and a view whose id maps to n lands
     * in bindings[n], so fansTv comes from slot 5.
     */
    public ItemMjsShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.fansTv = (TextView) bindings[5];
        this.firstIv = (ImageView) bindings[10];
        this.gzRelayout = (RelativeLayout) bindings[6];
        this.headIv = (CircleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that bind checked, then setRootTag links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.mtTv = (TextView) bindings[4];
        this.nameTv = (TextView) bindings[2];
        this.secondIv = (ImageView) bindings[12];
        this.style1 = (RelativeLayout) bindings[9];
        this.style2 = (RelativeLayout) bindings[11];
        this.style3 = (RelativeLayout) bindings[13];
        this.styleAll = (LinearLayout) bindings[8];
        this.thirdIv = (ImageView) bindings[14];
        this.xxLine = (LinearLayout) bindings[3];
        this.ygzRelayout = (RelativeLayout) bindings[7];
        setRootTag(root);
        // Queues the first rebind at once, so a fresh binding reports pending work until the
        // framework calls executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flag under the same lock that executeBindings uses to read and reset it, then
     * requests the rebind outside that lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True for any nonzero flag, including the initial -1.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here. Swapping the flags to 0 under the lock only marks the pending work
     * as done, so hasPendingBindings returns false until the next invalidateAll.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Supplies the default binding component and defers to the four-argument overload.
     */
    @NonNull
    public static ItemMjsShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates item_mjs_shop and attaches it to root only when attachToRoot is
     * true. The cast depends on that utility returning the binding class for this layout.
     */
    @NonNull
    public static ItemMjsShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMjsShopBinding) DataBindingUtil.inflate(inflater, R.layout.item_mjs_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMjsShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then hands the view to bind for the tag check.
     */
    @NonNull
    public static ItemMjsShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mjs_shop, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMjsShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged with exactly this layout's marker string is accepted. Any other tag,
     * including null, throws a RuntimeException that carries the tag in its message.
     */
    @NonNull
    public static ItemMjsShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_mjs_shop_0".equals(view.getTag())) {
            return new ItemMjsShopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
