/*
 * Binds the item_mjs_style layout and exposes its buttons, images, text views and status
 * containers as final public handles. Inflation either goes through DataBindingUtil or through a
 * plain LayoutInflater call followed by bind, which checks the root's marker tag before
 * construction. Nothing is data-bound, so the dirty flag is the only state, and it is set by
 * invalidateAll and cleared by executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

/**
 * Its public fields are fixed at construction, and the only changing state is mDirtyFlags, held
 * under the instance lock.
 */
public class ItemMjsStyleBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot from 1 to 9 in the mapped array. Slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button bianjiBtn;
    public final ImageView chooseState;
    /**
     * The all-bits -1 start value keeps the binding pending until the first executeBindings.
     * invalidateAll later sets only bit 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView nameTv;
    public final Button shanchuBtn;
    public final RelativeLayout shenheRl;
    public final TextView shenheStatuTv;
    public final RelativeLayout shenheWeitongguoRl;
    public final ImageView statuImg;
    public final ImageView styleImg;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.style_img, 1);
        sViewsWithIds.put(R.id.statu_img, 2);
        sViewsWithIds.put(R.id.choose_state, 3);
        sViewsWithIds.put(R.id.shenhe_rl, 4);
        sViewsWithIds.put(R.id.shenhe_weitongguo_rl, 5);
        sViewsWithIds.put(R.id.bianji_btn, 6);
        sViewsWithIds.put(R.id.shanchu_btn, 7);
        sViewsWithIds.put(R.id.shenhe_statu_tv, 8);
        sViewsWithIds.put(R.id.name_tv, 9);
    }

    /**
     * Zero observable fields are declared to the superclass. The array has 10 slots, one for the
     * root and one for each of the nine ids, so bianjiBtn comes from slot 6 because its id maps to
     * 6.
     */
    public ItemMjsStyleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bianjiBtn = (Button) bindings[6];
        this.chooseState = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag has already been checked by bind, so it is cleared here before
        // setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[9];
        this.shanchuBtn = (Button) bindings[7];
        this.shenheRl = (RelativeLayout) bindings[4];
        this.shenheStatuTv = (TextView) bindings[8];
        this.shenheWeitongguoRl = (RelativeLayout) bindings[5];
        this.statuImg = (ImageView) bindings[2];
        this.styleImg = (ImageView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and queues a rebind straight after construction.
        invalidateAll();
    }

    /**
     * The flag is written under the lock and the rebind request is made after the lock is
     * released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag value, -1 or 1, means a rebind is still due.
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
     * Resets the flags to 0 under the lock without touching any view, which ends the pending
     * state.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMjsStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which may attach the inflated item_mjs_style view to root, and
     * casts the binding it returns.
     */
    @NonNull
    public static ItemMjsStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMjsStyleBinding) DataBindingUtil.inflate(inflater, R.layout.item_mjs_style, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMjsStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so nothing is attached, and routes the view through bind.
     */
    @NonNull
    public static ItemMjsStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mjs_style, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMjsStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the actual tag whenever the view's tag is not this layout's
     * marker string, and that includes a null tag.
     */
    @NonNull
    public static ItemMjsStyleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_mjs_style_0".equals(view.getTag())) {
            return new ItemMjsStyleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
