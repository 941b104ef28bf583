/*
 * Binds one list row to a single nullable data bean: it finds the row's views and fills six text
 * views from the bean. The bean fields shown are a title, sub content, the writer's nickname, the
 * publish time, and hit and comment counts. setZbData stores the bean, sets a dirty bit and asks
 * for a rebind; executeBindings then reads and clears the bits and rewrites all six texts
 * together. The avatar view is exposed as a public field and left for other code to fill.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.bean.ZBDataBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemZbTypeOneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is found by id, in slot 7; slots 1 to 6 are the bound text views and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.head_civ, 7);
    }

    /**
     * Dirty bits: 1 means the data bean changed, and 2 is set by invalidateAll; mask 3 in
     * executeBindings covers both.
     */
    private long mDirtyFlags;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private ZBDataBean.DataBean mZbData;

    public ItemZbTypeOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 8 slots: indices 0 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.headCiv = ((CircleImageView) bindings[7]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no bean set, the texts are null except the two counts,
        // which show 0.
        invalidateAll();
    }

    @NonNull
    public static ItemZbTypeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemZbTypeOneBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZbTypeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemZbTypeOneBinding>inflate(inflater, R.layout.item_zb_type_one, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemZbTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemZbTypeOneBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZbTypeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ItemZbTypeOneBinding.bind(inflater.inflate(R.layout.item_zb_type_one, null, false), bindingComponent);
    }

    @NonNull
    public static ItemZbTypeOneBinding bind(@NonNull View view) {
        return ItemZbTypeOneBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZbTypeOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root view not inflated from item_zb_type_one by throwing RuntimeException
        // before the casts in the constructor.
        if (!"layout/item_zb_type_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemZbTypeOneBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, replacing any pending bit with 2, which mask 3 still matches, so
            // all six views are rewritten.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is the only one taken; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (10 == variableId) {
            setZbData((ZBDataBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean and marks bit 1; the views change only when the requested rebind runs
     * executeBindings.
     */
    public void setZbData(@Nullable ZBDataBean.DataBean ZbData) {
        this.mZbData = ZbData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public ZBDataBean.DataBean getZbData() {
        return this.mZbData;
    }

    /**
     * No observable field is watched, so no change is ever reported from here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes a copy of the bits and clears them inside the lock; a setZbData call during this
        // bind sets bit 1 again and gets another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ZBDataBean.DataBean zbData = this.mZbData;
        String zbDataPublishTime = null;
        int zbDataCommentCount = 0;
        String stringValueOfZbDataHitNum = null;
        String zbDataSubContent = null;
        ZBDataBean.DataBean.WriterMsgBean zbDataWriterMsg = null;
        String stringValueOfZbDataCommentCount = null;
        int zbDataHitNum = 0;
        String zbDataWriterMsgNickname = null;
        String zbDataArticleTitle = null;
        // Either bit sets off a full refresh. For example, flags of 1 after setZbData give 3&1 =
        // 1, and flags of 2 after invalidateAll give 3&2 = 2.
        if ((3 & dirtyFlags) != 0) {
            if (zbData != null) {
                zbDataPublishTime = zbData.getPublish_time();
                zbDataCommentCount = zbData.getComment_count();
                zbDataSubContent = zbData.getSub_content();
                zbDataWriterMsg = zbData.getWriterMsg();
                zbDataHitNum = zbData.getHit_num();
                zbDataArticleTitle = zbData.getArticle_title();
            }
            // The counts stay 0 when zbData is null, so mboundView5 and mboundView6 then show the
            // text "0" and not an empty string.
            stringValueOfZbDataCommentCount = String.valueOf(zbDataCommentCount);
            stringValueOfZbDataHitNum = String.valueOf(zbDataHitNum);
            // The writer bean can be null on its own even when zbData is present; the nickname
            // then stays null and the view is cleared.
            if (zbDataWriterMsg != null) {
                zbDataWriterMsgNickname = zbDataWriterMsg.getNickname();
            }
        }
        // The same mask as the read block, so texts are written only when fresh values were just
        // read; the order is title, sub content, nickname, time, hits, comments.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, zbDataArticleTitle);
            TextViewBindingAdapter.setText(this.mboundView2, zbDataSubContent);
            TextViewBindingAdapter.setText(this.mboundView3, zbDataWriterMsgNickname);
            TextViewBindingAdapter.setText(this.mboundView4, zbDataPublishTime);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfZbDataHitNum);
            TextViewBindingAdapter.setText(this.mboundView6, stringValueOfZbDataCommentCount);
        }
    }
}
