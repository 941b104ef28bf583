/*
 * Keeps an empty view's visibility in step with the adapter's item count. An observer is
 * registered on the current adapter and re-checks on change, insert and remove. It is moved from
 * the old adapter to the new one in setAdapter. Setting a new empty view or this list becoming
 * visible also triggers a check.
 */
package com.gartetia.mjyj.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that shows its empty view while the adapter holds no item. Only a shown list
 * switches the empty view, so two lists sharing one empty view follow the one on screen.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        // Detaching from the replaced adapter stops its later changes from toggling this list's
        // empty view.
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        // A replaced empty view is hidden here, since no later check would touch it.
        if (this.emptyView != null && this.emptyView != emptyView) {
            this.emptyView.setVisibility(GONE);
        }
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This also fires when an ancestor's visibility changes, so only this list itself turning
        // VISIBLE re-checks; that lets it take over an empty view shared with another list.
        if (changedView == this && visibility == VISIBLE) {
            checkIfEmpty();
        }
    }

    private void checkIfEmpty() {
        if (emptyView != null && getAdapter() != null && getVisibility() == VISIBLE) {
            // For example, 0 items shows the empty view and 3 items hide it; with no adapter or a
            // hidden list nothing changes.
            emptyView.setVisibility(getAdapter().getItemCount() == 0 ? VISIBLE : GONE);
        }
    }
}
