/*
 * Gives typed access to six child views of the activity_search_shop_join layout and to its
 * LinearLayout root. The static id table gives each view a slot, and the constructor walks the
 * hierarchy once through mapBindings and copies those slots into public final fields. The inflate
 * and bind factories reach the constructor only after checking the root's layout tag. No variables
 * or observed fields exist, so the dirty flag is set on creation and cleared by the next binding
 * pass, which writes nothing to the views.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitySearchShopJoinBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings gets null here and resolves no include slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 belongs to the root
     * and is not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout contentRl;
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final Button inviteBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CircleImageView mjsHeadCiv;
    @NonNull
    public final TextView mjsNameTv;
    @NonNull
    public final EditText searchEt;

    static {
        // Slots 1 to 6; with the root in slot 0 this gives the size 7 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 1);
        sViewsWithIds.put(R.id.delete_iv, 2);
        sViewsWithIds.put(R.id.content_rl, 3);
        sViewsWithIds.put(R.id.mjs_head_civ, 4);
        sViewsWithIds.put(R.id.mjs_name_tv, 5);
        sViewsWithIds.put(R.id.invite_btn, 6);
    }

    public ActivitySearchShopJoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count must cover the highest slot, 6, so it is 7.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot. For example, slot 3 is content_rl and
        // must be a RelativeLayout, or the cast throws ClassCastException, so the id table and
        // these indexes change together.
        this.contentRl = (RelativeLayout) bindings[3];
        this.deleteIv = (ImageView) bindings[2];
        this.inviteBtn = (Button) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this same root to bind again throws.
        this.mboundView0.setTag(null);
        this.mjsHeadCiv = (CircleImageView) bindings[4];
        this.mjsNameTv = (TextView) bindings[5];
        this.searchEt = (EditText) bindings[1];
        // Stores this binding on the root under the library's own tag key, so
        // DataBindingUtil.getBinding on the root can return it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Same monitor as hasPendingBindings and executeBindings, so a write and a read of the
        // flag do not interleave.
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
        }
        return false;
    }

    /**
     * No layout variables exist; every id and value, null included, gets true and nothing is
     * stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Never asks for a rebind, matching the zero observable fields given to super.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchShopJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchShopJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchShopJoinBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_shop_join, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchShopJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchShopJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not resolved against a
        // container, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_search_shop_join, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchShopJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchShopJoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or any other value fails equals and reaches the exception, which shows the
        // tag found.
        if ("layout/activity_search_shop_join_0".equals(view.getTag())) {
            return new ActivitySearchShopJoinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
