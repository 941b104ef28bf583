/*
 * Wraps the item_manjian layout, a RelativeLayout root with one LinearLayout and four TextViews,
 * in an object with typed fields. The static table gives each view its slot, the constructor casts
 * every slot into its field, and the inflate and bind paths all reach that constructor after the
 * layout tag check. The layout binds no expressions, so executeBindings only clears the dirty
 * flag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

public class ItemManjianBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to array slots: manjian_ll to 1, manjian_name to 2, manjian_title to 3,
     * manjian_time to 4 and jiesu to 5; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero from the start, so the first hasPendingBindings call returns true.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView jiesu;
    @NonNull
    public final LinearLayout manjianLl;
    @NonNull
    public final TextView manjianName;
    @NonNull
    public final TextView manjianTime;
    @NonNull
    public final TextView manjianTitle;

    static {
        // Built once per class load and read by mapBindings in every constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manjian_ll, 1);
        sViewsWithIds.put(R.id.manjian_name, 2);
        sViewsWithIds.put(R.id.manjian_title, 3);
        sViewsWithIds.put(R.id.manjian_time, 4);
        sViewsWithIds.put(R.id.jiesu, 5);
    }

    public ItemManjianBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the root plus five mapped views, one more than the top slot, 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fields are assigned by slot, not in declaration order. jiesu comes from slot 5 because
        // that is where its id was put.
        this.jiesu = (TextView) bindings[5];
        this.manjianLl = (LinearLayout) bindings[1];
        this.manjianName = (TextView) bindings[2];
        this.manjianTime = (TextView) bindings[4];
        this.manjianTitle = (TextView) bindings[3];
        // The root is a RelativeLayout here, so the cast must match the layout's top element.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag once the tag check in bind has passed.
        this.mboundView0.setTag(null);
        // Saves this binding on the root for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit this binding uses.
            this.mDirtyFlags = 1;
        }
        // Asks for executeBindings on a later frame.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, means a pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every variable id and ignores the value, because the layout declares none.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable is tracked, so the answer is always no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the pending state; no views are written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemManjianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemManjianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the optional parent and the attach flag are honoured.
        return (ItemManjianBinding) DataBindingUtil.inflate(inflater, R.layout.item_manjian, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemManjianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemManjianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_manjian, null, false), bindingComponent);
    }

    @NonNull
    public static ItemManjianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemManjianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything other than this exact tag, null included, falls through to the throw.
        if ("layout/item_manjian_0".equals(view.getTag())) {
            return new ItemManjianBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
