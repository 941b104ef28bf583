/*
 * Gives typed access to the views of the item_shop_comment layout: a root LinearLayout and
 * seventeen children that carry ids. Among them are a StarBar, a CircleImageView, three
 * RelativeLayouts, three ImageViews and a reply LinearLayout with its TextView. Every entry point
 * ends in the constructor, which scans the tree once through mapBindings and casts each slot to
 * its field. If a view type in the layout changes, the matching cast here must change too, or
 * construction throws ClassCastException. No variables are declared, so nothing is written into
 * the views; callers fill them through the public fields.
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
import com.gartetia.mjyj.view.StarBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemShopCommentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 17 and slot 0 is the root, which is why 18 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_iv, 1);
        sViewsWithIds.put(R.id.content_name, 2);
        sViewsWithIds.put(R.id.comment_grade, 3);
        sViewsWithIds.put(R.id.comment_grade_tv, 4);
        sViewsWithIds.put(R.id.user_head, 5);
        sViewsWithIds.put(R.id.user_nickname, 6);
        sViewsWithIds.put(R.id.comment_time_tv, 7);
        sViewsWithIds.put(R.id.user_comment_tv, 8);
        sViewsWithIds.put(R.id.comment_img_ll, 9);
        sViewsWithIds.put(R.id.img_rl_1, 10);
        sViewsWithIds.put(R.id.img_iv_1, 11);
        sViewsWithIds.put(R.id.img_rl_2, 12);
        sViewsWithIds.put(R.id.img_iv_2, 13);
        sViewsWithIds.put(R.id.img_rl_3, 14);
        sViewsWithIds.put(R.id.img_iv_3, 15);
        sViewsWithIds.put(R.id.shop_reply_ll, 16);
        sViewsWithIds.put(R.id.shop_reply_tv, 17);
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x1, the only
     * bit this class uses.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final StarBar commentGrade;
    @NonNull
    public final TextView commentGradeTv;
    @NonNull
    public final LinearLayout commentImgLl;
    @NonNull
    public final TextView commentTimeTv;
    @NonNull
    public final ImageView contentIv;
    @NonNull
    public final TextView contentName;
    @NonNull
    public final ImageView imgIv1;
    @NonNull
    public final ImageView imgIv2;
    @NonNull
    public final ImageView imgIv3;
    @NonNull
    public final RelativeLayout imgRl1;
    @NonNull
    public final RelativeLayout imgRl2;
    @NonNull
    public final RelativeLayout imgRl3;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout shopReplyLl;
    @NonNull
    public final TextView shopReplyTv;
    @NonNull
    public final TextView userCommentTv;
    @NonNull
    public final CircleImageView userHead;
    @NonNull
    public final TextView userNickname;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a concurrent invalidateAll from being
            // overwritten. With no bindings, clearing the flags is the whole job.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public ItemShopCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // commentGrade must be a StarBar in the layout; any other view type there makes this cast
        // throw.
        this.commentGrade = (StarBar) bindings[3];
        this.commentGradeTv = (TextView) bindings[4];
        this.commentImgLl = (LinearLayout) bindings[9];
        this.commentTimeTv = (TextView) bindings[7];
        this.contentIv = (ImageView) bindings[1];
        this.contentName = (TextView) bindings[2];
        this.imgIv1 = (ImageView) bindings[11];
        this.imgIv2 = (ImageView) bindings[13];
        this.imgIv3 = (ImageView) bindings[15];
        this.imgRl1 = (RelativeLayout) bindings[10];
        this.imgRl2 = (RelativeLayout) bindings[12];
        this.imgRl3 = (RelativeLayout) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the "layout/item_shop_comment_0" marker, so bind rejects
        // this view from now on.
        this.mboundView0.setTag(null);
        this.shopReplyLl = (LinearLayout) bindings[16];
        this.shopReplyTv = (TextView) bindings[17];
        this.userCommentTv = (TextView) bindings[8];
        this.userHead = (CircleImageView) bindings[5];
        this.userNickname = (TextView) bindings[6];
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the 0x1 flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the two-argument form, this goes through DataBindingUtil, which can attach the
        // inflated layout to root when attachToRoot is true.
        return (ItemShopCommentBinding)DataBindingUtil.<ItemShopCommentBinding>inflate(inflater, R.layout.item_shop_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing no parent means the root's layout parameters are not resolved against any
        // container before bind checks its tag.
        return bind(inflater.inflate(R.layout.item_shop_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShopCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of item_shop_comment carries this tag; any other view, or a root
        // whose tag the constructor cleared, throws here.
        if (!"layout/item_shop_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopCommentBinding(bindingComponent, view);
    }
}
