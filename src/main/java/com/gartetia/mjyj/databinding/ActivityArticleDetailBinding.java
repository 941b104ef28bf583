/*
 * Binds the article detail screen. The screen has a title bar, author and article fields, an image
 * grid, an expandable comment list with empty-state text, and a comment input row, all inside a
 * refresh layout that also holds an included footer. The constructor maps 22 slots into public
 * fields and exposes the root LinearLayout as rootview rather than as a private field. The state
 * methods handle this binding's own dirty flag and then forward to the nested footer binding,
 * which is where executeBindings does its only work.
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
import com.gartetia.mjyj.view.MyExpandableListView;
import com.gartetia.mjyj.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityArticleDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces this with 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView articleContent;
    @NonNull
    public final TextView articleTime;
    @NonNull
    public final TextView articleTitle;
    @NonNull
    public final RelativeLayout baseTitle;
    @NonNull
    public final TextView browseNum;
    @NonNull
    public final EditText commentEt;
    @NonNull
    public final LinearLayout commentLl;
    @NonNull
    public final TextView commentNum;
    @NonNull
    public final ImageView editIv;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final CircleImageView head;
    @NonNull
    public final ImageView imgIvNews;
    @NonNull
    public final ImageView leftBackArrow;
    @NonNull
    public final MyExpandableListView mainCommentListElv;
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final MyGridView myGridview;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rootview;
    @NonNull
    public final TextView sendTv;
    @NonNull
    public final ImageView shareIv;
    @NonNull
    public final TextView titleName;

    static {
        // 22 slots: 0 is the root, 1 is the refresh layout, 2 is the footer include, and 3 to 21
        // are the nineteen id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits inside the view in slot 1, and its binding goes to slot 2; changing the
        // layout's nesting means renumbering these slots and the constructor's casts together.
        sIncludes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{R.layout.footer_view_rv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_title, 3);
        sViewsWithIds.put(R.id.left_back_arrow, 4);
        sViewsWithIds.put(R.id.title_name, 5);
        sViewsWithIds.put(R.id.share_iv, 6);
        sViewsWithIds.put(R.id.head, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.article_time, 9);
        sViewsWithIds.put(R.id.browse_num, 10);
        sViewsWithIds.put(R.id.article_title, 11);
        sViewsWithIds.put(R.id.article_content, 12);
        sViewsWithIds.put(R.id.img_iv_news, 13);
        sViewsWithIds.put(R.id.myGridview, 14);
        sViewsWithIds.put(R.id.comment_num, 15);
        sViewsWithIds.put(R.id.main_commentList_elv, 16);
        sViewsWithIds.put(R.id.empty_view, 17);
        sViewsWithIds.put(R.id.comment_ll, 18);
        sViewsWithIds.put(R.id.comment_et, 19);
        sViewsWithIds.put(R.id.send_tv, 20);
        sViewsWithIds.put(R.id.edit_iv, 21);
    }

    public ActivityArticleDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk of the tree fills every slot; each cast below must match the view type at that
        // index, or construction throws a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.articleContent = (TextView) bindings[12];
        this.articleTime = (TextView) bindings[9];
        this.articleTitle = (TextView) bindings[11];
        this.baseTitle = (RelativeLayout) bindings[3];
        this.browseNum = (TextView) bindings[10];
        this.commentEt = (EditText) bindings[19];
        this.commentLl = (LinearLayout) bindings[18];
        this.commentNum = (TextView) bindings[15];
        this.editIv = (ImageView) bindings[21];
        this.emptyView = (TextView) bindings[17];
        this.head = (CircleImageView) bindings[7];
        this.imgIvNews = (ImageView) bindings[13];
        this.leftBackArrow = (ImageView) bindings[4];
        this.mainCommentListElv = (MyExpandableListView) bindings[16];
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Links the footer as a child binding, so its rebind requests are routed to this binding.
        setContainedBinding(this.mboundView1);
        this.myGridview = (MyGridView) bindings[14];
        this.nameTv = (TextView) bindings[8];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        // The layout tagged slot 1 only so mapBindings could find it as the include's parent; the
        // tag is cleared once the view is mapped.
        this.refreshLayout.setTag(null);
        this.rootview = (LinearLayout) bindings[0];
        // The root's tag is the layout tag that bind() matched; it is cleared before setRootTag
        // stores this binding on the root.
        this.rootview.setTag(null);
        this.sendTv = (TextView) bindings[20];
        this.shareIv = (ImageView) bindings[6];
        this.titleName = (TextView) bindings[5];
        setRootTag(root);
        // Marks this binding and the footer dirty and asks the library to schedule the first
        // binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports the footer's own pending state; this is checked outside this lock because the
        // footer guards its own flags.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so any id is accepted and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The constructor passed zero observable fields to super, so there is never a field change to
     * act on.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The only effective work is running the footer's pending bindings, after this binding's
        // flags are cleared.
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityArticleDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_article_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind() verifies the root's tag.
        return bind(inflater.inflate(R.layout.activity_article_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a different or null tag throws a RuntimeException that names the tag it
        // found.
        if ("layout/activity_article_detail_0".equals(view.getTag())) {
            return new ActivityArticleDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
