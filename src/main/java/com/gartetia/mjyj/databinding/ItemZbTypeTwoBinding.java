/*
 * Binds one ZBDataBean.DataBean to the item_zb_type_two layout. Five TextViews show the writer
 * nickname, publish time, article title, hit count and comment count. The image views and
 * MyGridView are only exposed by id for the caller to fill. setZbData, or setVariable with id 10,
 * stores the bean, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2 instead.
 * executeBindings snapshots and clears the flags under the lock, then rewrites all five texts when
 * either bit was set.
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
import com.gartetia.mjyj.bean.ZBDataBean;
import com.gartetia.mjyj.view.MyGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemZbTypeTwoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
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
    public final ImageView deleteIv;
    @NonNull
    public final CircleImageView headCiv;
    @NonNull
    public final MyGridView myGridview;
    @NonNull
    public final ImageView newsImg;
    @NonNull
    public final ImageView shareIv;
    /**
     * Written outside the lock and read by executeBindings; null is allowed and shows as empty
     * texts with zero counts.
     */
    @Nullable
    private ZBDataBean.DataBean mZbData;

    static {
        // Slots 0 to 5 hold the root and the five bound TextViews, which are not in this table, so
        // the id-mapped views take 6 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_civ, 6);
        sViewsWithIds.put(R.id.news_img, 7);
        sViewsWithIds.put(R.id.myGridview, 8);
        sViewsWithIds.put(R.id.share_iv, 9);
        sViewsWithIds.put(R.id.delete_iv, 10);
    }

    public ItemZbTypeTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.deleteIv = (ImageView) bindings[10];
        this.headCiv = (CircleImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Each bound TextView loses its tag once it has been located, just as the root does.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.myGridview = (MyGridView) bindings[8];
        this.newsImg = (ImageView) bindings[7];
        this.shareIv = (ImageView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh; together with bit 1 from setZbData it makes up the
            // mask 3 checked in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is the only variable this layout accepts; any other id leaves the binding
        // unchanged and returns false so the caller can tell.
        if (10 == variableId) {
            // The cast throws ClassCastException if the value is not a ZBDataBean.DataBean; null
            // passes through.
            setZbData((ZBDataBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setZbData(@Nullable ZBDataBean.DataBean ZbData) {
        this.mZbData = ZbData;
        synchronized (this) {
            // OR-ing keeps a pending bit 2 from invalidateAll; for example, flags of 2 become 3.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners on this binding under the same id 10 before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public ZBDataBean.DataBean getZbData() {
        return this.mZbData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the lock is released, so a bean set meanwhile is picked up now, and its own
        // dirty bit triggers one more pass.
        ZBDataBean.DataBean zbData = this.mZbData;
        String zbDataWriterMsgNickname = null;
        String zbDataPublishTime = null;
        String zbDataArticleTitle = null;
        int zbDataHitNum = 0;
        int zbDataCommentCount = 0;
        // Example: after setZbData alone the flags are 1, and 1 & 3 is 1, so the texts are
        // rewritten; with flags of 0 nothing is touched.
        if ((dirtyFlags & 3) != 0) {
            // With a null bean the defaults stand: nickname, time and title become null texts and
            // both counts show "0".
            if (zbData != null) {
                // getWriterMsg is checked first because a missing writer record would otherwise
                // throw when reading the nickname.
                if (zbData.getWriterMsg() != null) {
                    zbDataWriterMsgNickname = zbData.getWriterMsg().getNickname();
                }
                zbDataPublishTime = zbData.getPublish_time();
                zbDataArticleTitle = zbData.getArticle_title();
                zbDataHitNum = zbData.getHit_num();
                zbDataCommentCount = zbData.getComment_count();
            }
            TextViewBindingAdapter.setText(this.mboundView1, zbDataWriterMsgNickname);
            TextViewBindingAdapter.setText(this.mboundView2, zbDataPublishTime);
            TextViewBindingAdapter.setText(this.mboundView3, zbDataArticleTitle);
            // Counts are ints turned into strings, so a hit count of 42 is shown as "42".
            TextViewBindingAdapter.setText(this.mboundView4, String.valueOf(zbDataHitNum));
            TextViewBindingAdapter.setText(this.mboundView5, String.valueOf(zbDataCommentCount));
        }
    }

    @NonNull
    public static ItemZbTypeTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZbTypeTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemZbTypeTwoBinding) DataBindingUtil.inflate(inflater, R.layout.item_zb_type_two, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemZbTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZbTypeTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_zb_type_two, null, false), bindingComponent);
    }

    @NonNull
    public static ItemZbTypeTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZbTypeTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_zb_type_two_0".equals(view.getTag())) {
            return new ItemZbTypeTwoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
