/*
 * Exposes the fragment_my_attention views, an empty-aware recycler view and its empty text inside
 * a refresh layout, and drives the included footer binding. The constructor pulls the views out of
 * a five-slot array filled by mapBindings and immediately invalidates. The dirty flags and the
 * footer move together: invalidation marks both, the pending check asks both, and a rebind pass
 * clears the flags and runs the footer.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.view.EmptyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMyAttentionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EmptyRecyclerView attentionRv;
    /**
     * Pending-rebind marker, guarded by the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView emptyView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Child binding for the footer_view_rv include inside the refresh layout.
     */
    @Nullable
    private final FooterViewRvBinding mboundView1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    static {
        // Five slots: root 0, refresh layout 1, footer 2, attention_rv 3 and empty_view 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"footer_view_rv"}, new int[]{2}, new int[]{R.layout.footer_view_rv});
        // Only these two ids are looked up. The refresh layout and root are found through binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attention_rv, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public FragmentMyAttentionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starting at -1 leaves every flag bit set until the first pass clears them.
        this.mDirtyFlags = -1;
        // The size 5 must match the highest slot used above, 4, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.attentionRv = (EmptyRecyclerView) bindings[3];
        this.emptyView = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag from the root once the walk has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FooterViewRvBinding) bindings[2];
        // Lets the footer route its rebind requests through this binding.
        setContainedBinding(this.mboundView1);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        // Records this binding on root so the library can retrieve it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The footer is marked dirty first, so the rebind requested next refreshes it too.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending footer is enough to return true while this binding is clean.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id and value are accepted and discarded. Nothing bound here reads a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Super was given zero local fields, so no observable ever reports here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the same lock as the read means an invalidate arriving mid-pass
            // still triggers another pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView1);
    }

    @NonNull
    public static FragmentMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        DataBindingComponent dataBindingComponent = bindingComponent;
        // DataBindingUtil looks up the binding class by layout id, and a mismatch makes this cast
        // throw.
        return (FragmentMyAttentionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_attention, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the new root straight to bind.
        return bind(inflater.inflate(R.layout.fragment_my_attention, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyAttentionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_my_attention is accepted.
        if ("layout/fragment_my_attention_0".equals(view.getTag())) {
            return new FragmentMyAttentionBinding(bindingComponent, view);
        }
        // A view tagged for another layout, or untagged, ends here with its tag printed in the
        // message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
