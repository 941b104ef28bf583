/*
 * Wraps the activity_search layout and hands out five typed views under a LinearLayout root: an
 * input field, a text view, a radio group, a list and an empty-state text. An inflate or bind
 * overload creates it, and the constructor has mapBindings fill a six-slot array that it casts
 * into fields, then tags the root and marks itself dirty. One dirty flag, guarded by the instance
 * lock, is the only shared state: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gartetia.mjyj.R;

/**
 * Holds the views of R.layout.activity_search; no data is bound.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The initial -1 has every bit set, so the binding reports pending bindings from construction
     * onward.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final ListView searchLv;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final RadioGroup typeRg;

    static {
        // Ids take slots 1 to 5 and the root takes slot 0, giving the 6 passed to mapBindings.
        // Each slot number must stay unique.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 1);
        sViewsWithIds.put(R.id.search_tv, 2);
        sViewsWithIds.put(R.id.type_rg, 3);
        sViewsWithIds.put(R.id.search_lv, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns a filled array whose index matches each view's slot, with the root at 0.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag so the view's tag is free again.
        this.mboundView0.setTag(null);
        // Fields are filled by slot, not by field order: emptyView comes from slot 5 and searchEt
        // from slot 1. A view whose type no longer matches its cast throws ClassCastException.
        this.emptyView = (TextView) bindings[5];
        this.searchEt = (EditText) bindings[1];
        this.searchLv = (ListView) bindings[4];
        this.searchTv = (TextView) bindings[2];
        this.typeRg = (RadioGroup) bindings[3];
        // Registers this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules the rebind after the lock is released.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // The return happens inside the lock, so the flag is read while no set or clear
                // can run at the same time.
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored and true comes back for any id, because the layout declares no
        // variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every change is reported as not handled.
        return false;
    }

    protected void executeBindings() {
        // Clears the flag under the lock. No view is updated, because no expressions exist.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then requires the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only "layout/activity_search_0" as the root tag is accepted. Anything else raises a
        // RuntimeException that shows the tag.
        if ("layout/activity_search_0".equals(view.getTag())) {
            return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
