/*
 * Wraps the activity_evaluation layout for data binding. It exposes as typed fields the pj_ll
 * container, the six RelativeLayout entries (four of them paired with a TextView), a
 * SmartRefreshLayout and a RecyclerView. The constructor takes every field from the array that
 * mapBindings fills, tags the root with this binding and requests a first rebind. The layout has
 * no variables and no observed fields, so the flag logic only records that a rebind was asked for,
 * and executeBindings clears it. Instances come from the static inflate or bind factories.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityEvaluationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot in the mapped array. Slot 0 is the root, so ids fill slots 1 to 13,
     * which is why mapBindings is told 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pj_ll, 1);
        sViewsWithIds.put(R.id.qb_re, 2);
        sViewsWithIds.put(R.id.zx_re, 3);
        sViewsWithIds.put(R.id.yt_re, 4);
        sViewsWithIds.put(R.id.yt_tv, 5);
        sViewsWithIds.put(R.id.hp_re, 6);
        sViewsWithIds.put(R.id.hp_tv, 7);
        sViewsWithIds.put(R.id.zp_re, 8);
        sViewsWithIds.put(R.id.zp_tv, 9);
        sViewsWithIds.put(R.id.cp_re, 10);
        sViewsWithIds.put(R.id.cp_tv, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.pj_recycler, 13);
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor sets it to 0x1, and any nonzero
     * value counts as a pending rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout cpRe;
    @NonNull
    public final TextView cpTv;
    @NonNull
    public final RelativeLayout hpRe;
    @NonNull
    public final TextView hpTv;
    /**
     * The root LinearLayout is kept private, since getRoot already returns it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout pjLl;
    @NonNull
    public final RecyclerView pjRecycler;
    @NonNull
    public final RelativeLayout qbRe;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout ytRe;
    @NonNull
    public final TextView ytTv;
    @NonNull
    public final RelativeLayout zpRe;
    @NonNull
    public final TextView zpTv;
    @NonNull
    public final RelativeLayout zxRe;

    public ActivityEvaluationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, matching onFieldChange, which returns false for any change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cpRe = (RelativeLayout) bindings[10];
        this.cpTv = (TextView) bindings[11];
        this.hpRe = (RelativeLayout) bindings[6];
        this.hpTv = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been used to locate the root during mapping.
        this.mboundView0.setTag(null);
        this.pjLl = (LinearLayout) bindings[1];
        this.pjRecycler = (RecyclerView) bindings[13];
        this.qbRe = (RelativeLayout) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[12];
        this.ytRe = (RelativeLayout) bindings[4];
        this.ytTv = (TextView) bindings[5];
        this.zpRe = (RelativeLayout) bindings[8];
        this.zpTv = (TextView) bindings[9];
        this.zxRe = (RelativeLayout) bindings[3];
        // Attaches this binding to the root view so the library can look it up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 means "rebind everything", since there are no variables to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flags under the same lock that executeBindings uses keeps a concurrent
            // clear from being half seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is discarded and true is returned for any id.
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
            // Zeroing the flags is the only effect here, and it makes hasPendingBindings report
            // false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attach choice, and returns the
        // binding it creates for this layout.
        return (ActivityEvaluationBinding)DataBindingUtil.<ActivityEvaluationBinding>inflate(inflater, R.layout.activity_evaluation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so any layout params from a parent are not
        // applied. The root is then checked by bind.
        return bind(inflater.inflate(R.layout.activity_evaluation, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, naming the tag found, for any view whose tag is not this
        // layout's root tag, including a null tag.
        if (!"layout/activity_evaluation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEvaluationBinding(bindingComponent, view);
    }
}
