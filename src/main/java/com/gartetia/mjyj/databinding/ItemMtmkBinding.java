/*
 * Binds the item_mtmk layout, exposing its views as final handles and showing a DataBean's artist
 * nickname in styleTv. setMtData stores the bean, registers it as observed slot 0, sets dirty bit
 * 1 and requests a rebind. A field change on the observed bean reaches onFieldChange, which routes
 * slot 0 to onChangeMtData, and that method sets the same bit. executeBindings runs when bit 1 or
 * bit 2 is set, reads the nickname and writes it to styleTv, and the text is cleared when no bean
 * is set.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.gartetia.mjyj.bean.MTBean.DataBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Dirty bit 1 stands for a new or changed bean, and bit 2 for a full invalidation. Both go through
 * the instance lock.
 */
public class ItemMtmkBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 2 to 9. Slot 0 is the root, and slot 1, read into styleTv, has no entry
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final CircleImageView headIv;
    public final CircleImageView hzmd1;
    public final CircleImageView hzmd2;
    public final CircleImageView hzmd3;
    public final LinearLayout hzmdLl;
    /**
     * Starts at -1, so the first executeBindings sees both bits set and writes styleTv even if no
     * bean was ever supplied.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The bean last passed to setMtData. It may be null.
     */
    @Nullable
    private DataBean mMtData;
    public final ImageView mjIv;
    public final TextView moreTv;
    public final TextView styleTv;
    public final ImageView zanIv;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mj_iv, 2);
        sViewsWithIds.put(R.id.head_iv, 3);
        sViewsWithIds.put(R.id.zan_iv, 4);
        sViewsWithIds.put(R.id.hzmd_ll, 5);
        sViewsWithIds.put(R.id.hzmd_1, 6);
        sViewsWithIds.put(R.id.hzmd_2, 7);
        sViewsWithIds.put(R.id.hzmd_3, 8);
        sViewsWithIds.put(R.id.more_tv, 9);
    }

    public ItemMtmkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the superclass to track one observable, the bean registered in setMtData as
        // local field 0. The array size of 10 covers slots 0 to 9.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.headIv = (CircleImageView) bindings[3];
        this.hzmd1 = (CircleImageView) bindings[6];
        this.hzmd2 = (CircleImageView) bindings[7];
        this.hzmd3 = (CircleImageView) bindings[8];
        this.hzmdLl = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mjIv = (ImageView) bindings[2];
        this.moreTv = (TextView) bindings[9];
        this.styleTv = (TextView) bindings[1];
        // styleTv's tag is cleared like the root's, since that view is written by executeBindings.
        this.styleTv.setTag(null);
        this.zanIv = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 2, which executeBindings tests through the mask 3, so the nickname is
     * rewritten without changing the bean.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
     * Only variable id 4 is handled, and it is cast to DataBean. Any other id returns false and
     * nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setMtData((DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMtData(@Nullable DataBean MtData) {
        // Registering under local id 0 moves observation from the previous bean to this one, which
        // is what lets onFieldChange receive its changes.
        updateRegistration(0, MtData);
        this.mMtData = MtData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces property 4, the same id setVariable accepts, and then requests a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public DataBean getMtData() {
        return this.mMtData;
    }

    /**
     * Only local field 0, the bean, is tracked, so every other id returns false and schedules no
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMtData((DataBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks the bean dirty only for fieldId 0. Any other field id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeMtData(DataBean MtData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Copies and clears the flags under the lock, then reads the bean outside it. For example,
     * after setMtData the flags are 1, and 1 & 3 is 1, so the text is written. After invalidateAll
     * they are 2, and 2 & 3 is 2, so the same path runs.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DataBean mtData = this.mMtData;
        String mtDataArtistNickname = null;
        // A null bean leaves the nickname null, so setText below clears styleTv rather than
        // failing.
        if ((dirtyFlags & 3) != 0 && mtData != null) {
            mtDataArtistNickname = mtData.getArtist_nickname();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.styleTv, mtDataArtistNickname);
        }
    }

    @NonNull
    public static ItemMtmkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates item_mtmk, attaching it to root only when asked, and the returned
     * binding is cast to this class.
     */
    @NonNull
    public static ItemMtmkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMtmkBinding) DataBindingUtil.inflate(inflater, R.layout.item_mtmk, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMtmkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout detached from any parent and passes it to bind for the tag check.
     */
    @NonNull
    public static ItemMtmkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mtmk, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMtmkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view carrying this layout's marker tag. Any other tag, null included, throws
     * a RuntimeException that shows the tag.
     */
    @NonNull
    public static ItemMtmkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_mtmk_0".equals(view.getTag())) {
            return new ItemMtmkBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
