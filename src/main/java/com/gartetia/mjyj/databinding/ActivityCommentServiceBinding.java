/*
 * Wraps the views of the activity_comment_service layout for the Android data binding library. The
 * constructor maps the inflated tree into typed fields, and the static inflate and bind factories
 * are the only routes to that constructor. The layout declares no binding variables and no
 * observed fields, so the dirty flag only records that a rebind was requested, and executeBindings
 * just clears it. Callers get an instance through inflate, or through bind on a view already
 * inflated from this layout. They then use the public view fields directly: the three radio
 * buttons in their group, the EditText, the GridView, and three StarBar and TextView pairs.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.StarBar;

public class ActivityCommentServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these ids take slots 1 to 13 and the array needs 14 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_iv, 1);
        sViewsWithIds.put(R.id.pingjia_rg, 2);
        sViewsWithIds.put(R.id.haoping_rb, 3);
        sViewsWithIds.put(R.id.zhongping_rb, 4);
        sViewsWithIds.put(R.id.chaping_rb, 5);
        sViewsWithIds.put(R.id.comment_et, 6);
        sViewsWithIds.put(R.id.noScrollgridview1, 7);
        sViewsWithIds.put(R.id.jineng_star, 8);
        sViewsWithIds.put(R.id.jineng_pingjia, 9);
        sViewsWithIds.put(R.id.taidu_star, 10);
        sViewsWithIds.put(R.id.taidu_pingjia, 11);
        sViewsWithIds.put(R.id.huanjing_star, 12);
        sViewsWithIds.put(R.id.huanjing_pingjia, 13);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RadioButton chapingRb;
    @NonNull
    public final EditText commentEt;
    @NonNull
    public final RadioButton haopingRb;
    @NonNull
    public final ImageView headIv;
    @NonNull
    public final TextView huanjingPingjia;
    @NonNull
    public final StarBar huanjingStar;
    @NonNull
    public final TextView jinengPingjia;
    @NonNull
    public final StarBar jinengStar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final GridView noScrollgridview1;
    @NonNull
    public final RadioGroup pingjiaRg;
    @NonNull
    public final TextView taiduPingjia;
    @NonNull
    public final StarBar taiduStar;
    @NonNull
    public final RadioButton zhongpingRb;

    public ActivityCommentServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange can return false for everything.
        super(bindingComponent, root, 0);
        // Walks the tree from root and returns one entry per slot, 0 through 13. Because sIncludes
        // is null, no included layout is bound.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.chapingRb = (RadioButton) bindings[5];
        this.commentEt = (EditText) bindings[6];
        this.haopingRb = (RadioButton) bindings[3];
        this.headIv = (ImageView) bindings[1];
        this.huanjingPingjia = (TextView) bindings[13];
        this.huanjingStar = (StarBar) bindings[12];
        this.jinengPingjia = (TextView) bindings[9];
        this.jinengStar = (StarBar) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that marked the root for mapping, so the tag is free for other use
        // afterwards.
        this.mboundView0.setTag(null);
        this.noScrollgridview1 = (GridView) bindings[7];
        this.pingjiaRg = (RadioGroup) bindings[2];
        this.taiduPingjia = (TextView) bindings[11];
        this.taiduStar = (StarBar) bindings[10];
        this.zhongpingRb = (RadioButton) bindings[4];
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, and it stands for "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for any variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock makes hasPendingBindings return false
            // afterwards. With no expressions in the layout, the copied value is not needed for
            // anything further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCommentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommentServiceBinding)DataBindingUtil.<ActivityCommentServiceBinding>inflate(inflater, R.layout.activity_comment_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind, so a root
        // that lacks this layout's tag fails there.
        return bind(inflater.inflate(R.layout.activity_comment_service, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommentServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be wrapped. Any other view, including one
        // whose tag is null, causes a RuntimeException that reports the tag it found.
        if (!"layout/activity_comment_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentServiceBinding(bindingComponent, view);
    }
}
