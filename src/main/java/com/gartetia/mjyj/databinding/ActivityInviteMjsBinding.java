/*
 * Wraps the inflated invite layout so callers reach its search box, delete icon, content area,
 * avatar, name label and invite button as typed fields instead of looking them up by id. The
 * static id-to-slot table tells mapBindings where each view goes, and the constructor casts the
 * filled array into fields. Every inflate and bind factory ends in that constructor. No data is
 * bound: the dirty flag only records whether a rebind is pending, and executeBindings just clears
 * it.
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

public class ActivityInviteMjsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the
        // root, so ids start at 1, and the highest slot, 6, is why seven slots are requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 1);
        sViewsWithIds.put(R.id.delete_iv, 2);
        sViewsWithIds.put(R.id.content_rl, 3);
        sViewsWithIds.put(R.id.mjs_head_civ, 4);
        sViewsWithIds.put(R.id.mjs_name_tv, 5);
        sViewsWithIds.put(R.id.invite_btn, 6);
    }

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
    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityInviteMjsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observed local fields; with none, onFieldChange has nothing
        // to track and returns false.
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills seven slots: the root goes in slot 0, and each id in
        // sViewsWithIds goes in its slot. For example, R.id.invite_btn lands in slot 6 and is cast
        // to Button below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentRl = (RelativeLayout) bindings[3];
        this.deleteIv = (ImageView) bindings[2];
        this.inviteBtn = (Button) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mjsHeadCiv = (CircleImageView) bindings[4];
        this.mjsNameTv = (TextView) bindings[5];
        this.searchEt = (EditText) bindings[1];
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, here and in hasPendingBindings
        // and executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. An invalidateAll that lands afterwards
        // therefore stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityInviteMjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteMjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInviteMjsBinding)DataBindingUtil.<ActivityInviteMjsBinding>inflate(inflater, R.layout.activity_invite_mjs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInviteMjsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteMjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back detached, and then passes it through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_invite_mjs, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInviteMjsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteMjsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root view of activity_invite_mjs. A view from another layout, or one
        // with no tag, throws "view tag isn't correct on view:null" or the like.
        if (!"layout/activity_invite_mjs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteMjsBinding(bindingComponent, view);
    }
}
