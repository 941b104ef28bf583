/*
 * Wraps the activity_my_attention layout, exposing a back-arrow container, a SlidingTabLayout and
 * a ViewPager as typed fields for the activity to wire up. An inflate or bind overload builds the
 * instance, and its constructor has mapBindings place each id'd view in a fixed slot of a
 * four-slot array, then casts each slot to its field. No data is bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty flag under the
 * instance lock.
 */
package com.gartetia.mjyj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gartetia.mjyj.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivityMyAttentionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * At -1 every bit is set, so the binding reads as pending from construction.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final SlidingTabLayout attentionStl;
    @NonNull
    public final ViewPager attentionVp;
    @NonNull
    public final LinearLayout leftBackArrow;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot numbers must stay unique and below the size passed to mapBindings: ids take slots 1
        // to 3 and the root takes slot 0, which gives the 4 used by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_back_arrow, 1);
        sViewsWithIds.put(R.id.attention_stl, 2);
        sViewsWithIds.put(R.id.attention_vp, 3);
    }

    public ActivityMyAttentionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slots are read by index, not in id order: slot 2 is the tab strip, 3 the pager and 1 the
        // back arrow. If the layout changes a view's type, its cast throws ClassCastException.
        this.attentionStl = (SlidingTabLayout) bindings[2];
        this.attentionVp = (ViewPager) bindings[3];
        this.leftBackArrow = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping marker tag after capture.
        this.mboundView0.setTag(null);
        // Links this binding to the root view for later lookup with DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // For example, the flag is 1 after invalidateAll, so this returns true. After
        // executeBindings sets it to 0, it returns false.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, although nothing is stored, because the layout has
        // no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clearing the flag is the whole job, because no expressions exist to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyAttentionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_attention, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_my_attention, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAttentionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything other than the "layout/activity_my_attention_0" root tag, including null,
        // raises a RuntimeException that shows the tag.
        if ("layout/activity_my_attention_0".equals(view.getTag())) {
            return new ActivityMyAttentionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
