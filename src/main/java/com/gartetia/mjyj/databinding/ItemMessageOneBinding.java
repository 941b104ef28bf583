/*
 * Wraps the item_message_one layout, a LinearLayout root with ten id-mapped views, in an object
 * with typed fields. The ten views are two Buttons, two LinearLayouts, an ImageView, four
 * TextViews and a CircleImageView from the circleimageview library. The static id table drives
 * mapBindings in the constructor, which fills an 11-slot array and casts each slot into its field.
 * Every inflate and bind overload funnels into that constructor, guarded by the layout tag check.
 * No variables are bound, so the dirty-flag cycle ends without touching a view.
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
import android.widget.TextView;

import com.gartetia.mjyj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMessageOneBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot from 1 to 10 in the array that mapBindings returns; for example,
     * head_civ is slot 1 and shenqing_state_tv is slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings resets it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button acceptBtn;
    @NonNull
    public final TextView addTimeTv;
    @NonNull
    public final LinearLayout btnLl;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    public final TextView messageTitle;
    @NonNull
    public final TextView nackNameTv;
    @NonNull
    public final Button refuseBtn;
    @NonNull
    public final LinearLayout shenqingLl;
    @NonNull
    public final ImageView shenqingStateIv;
    @NonNull
    public final TextView shenqingStateTv;

    static {
        // Populated once at class load; the order of the put calls fixes the slot numbers the
        // constructor relies on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_civ, 1);
        sViewsWithIds.put(R.id.nack_name_tv, 2);
        sViewsWithIds.put(R.id.add_time_tv, 3);
        sViewsWithIds.put(R.id.message_title, 4);
        sViewsWithIds.put(R.id.btn_ll, 5);
        sViewsWithIds.put(R.id.refuse_btn, 6);
        sViewsWithIds.put(R.id.accept_btn, 7);
        sViewsWithIds.put(R.id.shenqing_ll, 8);
        sViewsWithIds.put(R.id.shenqing_state_iv, 9);
        sViewsWithIds.put(R.id.shenqing_state_tv, 10);
    }

    public ItemMessageOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 covers slot 0 for the root plus slots 1 to 10 from the table. Raising the top slot
        // without raising this count would overrun the array.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot. acceptBtn is slot 7 because accept_btn
        // was put with 7.
        this.acceptBtn = (Button) bindings[7];
        this.addTimeTv = (TextView) bindings[3];
        this.btnLl = (LinearLayout) bindings[5];
        // The cast needs the circleimageview class, so the view at head_civ must be that type.
        this.headCiv = (CircleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once bind has validated it.
        this.mboundView0.setTag(null);
        this.messageTitle = (TextView) bindings[4];
        this.nackNameTv = (TextView) bindings[2];
        this.refuseBtn = (Button) bindings[6];
        this.shenqingLl = (LinearLayout) bindings[8];
        this.shenqingStateIv = (ImageView) bindings[9];
        this.shenqingStateTv = (TextView) bindings[10];
        // Registers this binding on the root so DataBindingUtil can fetch it from the view.
        setRootTag(root);
        // Requests the initial binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that the readers use.
            this.mDirtyFlags = 1;
        }
        // The rebind runs later, not inside this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while the flag is -1 or 1, and false after executeBindings sets it to
            // 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts every id with true but stores nothing, since the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so false means no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The whole binding pass is this reset.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMessageOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil matches the resource id to this class, which makes the cast valid.
        return (ItemMessageOneBinding) DataBindingUtil.inflate(inflater, R.layout.item_message_one, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds a detached view tree and hands it to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_message_one, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMessageOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag or one from another layout makes this false and raises the exception
        // below.
        if ("layout/item_message_one_0".equals(view.getTag())) {
            return new ItemMessageOneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
