/*
 * Exposes the views of the activity_my_collect layout, which has a title bar with back, search,
 * manage and add controls above a SlidingTabLayout and a ViewPager. The static table gives eleven
 * view IDs slots 1 to 11, and the constructor casts the 12-slot array that mapBindings fills into
 * the public fields. Instances come from the inflate overloads or from bind on a root whose tag
 * marks this layout. No data is bound, so a binding pass only clears the pending flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ActivityMyCollectBinding extends ViewDataBinding {

    /**
     * Null here: nothing is included, so mapBindings fills slots only from the ID table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slot numbers must stay unique and below
     * the count passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView addIv;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final RelativeLayout baseTitle;
    @NonNull
    public final SlidingTabLayout collectStl;
    @NonNull
    public final ViewPager collectVp;
    @NonNull
    public final LinearLayout leftBackArrow;
    @NonNull
    public final TextView manageTv;
    /**
     * Private root view; it is reached through getRoot rather than through a public field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout rightLl;
    @NonNull
    public final ImageView searchIv;
    @NonNull
    public final LinearLayout titleLl;
    @NonNull
    public final TextView titleName;
    /**
     * Set to -1 before mapping and to 1 by invalidateAll. A value of zero means there is nothing
     * left to run.
     */
    private long mDirtyFlags;

    public ActivityMyCollectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Twelve slots cover the root at 0 and eleven IDs. R.id.collect_vp was given 11, so
        // bindings[11] becomes collectVp. A view whose type does not match its cast throws
        // ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addIv = (ImageView) bindings[9];
        this.backIv = (ImageView) bindings[3];
        this.baseTitle = (RelativeLayout) bindings[1];
        this.collectStl = (SlidingTabLayout) bindings[10];
        this.collectVp = (ViewPager) bindings[11];
        this.leftBackArrow = (LinearLayout) bindings[2];
        this.manageTv = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker from the root. Once it is removed, the tag check in bind
        // rejects this view.
        this.mboundView0.setTag(null);
        this.rightLl = (LinearLayout) bindings[6];
        this.searchIv = (ImageView) bindings[7];
        this.titleLl = (LinearLayout) bindings[4];
        this.titleName = (TextView) bindings[5];
        // Attaches this binding to the root view so it can be retrieved from the view.
        setRootTag(root);
        // Overwrites the -1 with 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with the read-and-clear in
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        // Only queues a pass; the flag stays nonzero until executeBindings has run.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes the flags and zeroes them in one locked step, so an invalidateAll arriving after
        // this step leaves a fresh pending flag.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the optional parent and return the binding
        // that matches this layout.
        return (ActivityMyCollectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag is
        // verified.
        return bind(inflater.inflate(R.layout.activity_my_collect, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares the literal against the tag, so a null tag fails the test instead of throwing a
        // NullPointerException. Any mismatch raises a RuntimeException that shows the actual tag.
        if (!"layout/activity_my_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMyCollectBinding(bindingComponent, view);
        }
    }

    static {
        // Built once when the class loads and shared by every instance of this binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_title, 1);
        sViewsWithIds.put(R.id.left_back_arrow, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.title_ll, 4);
        sViewsWithIds.put(R.id.title_name, 5);
        sViewsWithIds.put(R.id.right_ll, 6);
        sViewsWithIds.put(R.id.search_iv, 7);
        sViewsWithIds.put(R.id.manage_tv, 8);
        sViewsWithIds.put(R.id.add_iv, 9);
        sViewsWithIds.put(R.id.collect_stl, 10);
        sViewsWithIds.put(R.id.collect_vp, 11);
    }
}
