/*
 * Holds typed references to the seventeen id-carrying views of the activity_reply layout, among
 * them a StarBar, a CircleImageView and three image containers, plus its root LinearLayout. The
 * constructor asks mapBindings to walk the inflated tree into an array indexed by the static id
 * table, then casts each slot into a final field. There are no variables or observable fields, so
 * the rebind machinery only sets and clears a pending flag. Views enter through the static inflate
 * or bind overloads, which all end at the constructor after bind has checked the root tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.StarBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityReplyBinding extends ViewDataBinding {
    /**
     * No included layouts, so no nested bindings are resolved.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to a slot index from 1 to 17; index 0 is the root, found by its layout tag
     * rather than by an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(R.id.reply_et, 17);
    }
    // views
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
    /**
     * Root LinearLayout from slot 0; only its tag is changed here.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText replyEt;
    @NonNull
    public final LinearLayout shopReplyLl;
    @NonNull
    public final TextView userCommentTv;
    @NonNull
    public final CircleImageView userHead;
    @NonNull
    public final TextView userNickname;
    /**
     * All bits set at first so a freshly built binding reports pending work before the
     * constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots are the seventeen table ids plus the root: for example, R.id.img_iv_2
        // maps to 13, so imgIv2 is read from bindings[13]. A view whose class does not match its
        // cast throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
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
        // Removes the layout tag from the root once mapBindings has used it, freeing it before
        // setRootTag records this binding there.
        this.mboundView0.setTag(null);
        this.replyEt = (EditText) bindings[17];
        this.shopReplyLl = (LinearLayout) bindings[16];
        this.userCommentTv = (TextView) bindings[8];
        this.userHead = (CircleImageView) bindings[5];
        this.userNickname = (TextView) bindings[6];
        setRootTag(root);
        // Starts dirty and requests a rebind, so executeBindings runs once for the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the object's lock, which hasPendingBindings and executeBindings
                // also take, so the three methods see one consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is owed, either the initial -1L or 0x1 from invalidateAll; it
            // becomes false only after executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the passed object is discarded and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so there is no field whose change
        // could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then zeroes the flags under the lock so each pending request is consumed
            // once; with no expressions to evaluate, nothing else happens.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component; DataBindingUtil inflates into the given parent and
        // attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReplyBinding)DataBindingUtil.<ActivityReplyBinding>inflate(inflater, R.layout.activity_reply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams, then passes the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_reply, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag identifies the layout a view came from; a different layout or an untagged root
        // fails, and a missing tag prints as "null" in the message.
        if (!"layout/activity_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReplyBinding(bindingComponent, view);
    }
}
