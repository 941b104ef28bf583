/*
 * Holds items in a list and binds each one by handing it to the row's holder. It also wires a row
 * click that reports the item and its current position to a single listener.
 */
package com.gartetia.mjyj.base.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * List-backed RecyclerView adapter. The list methods only change data; callers notify.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected List<T> data = new ArrayList<>();
    private OnItemClickListener<T> listener;

    @Override
    public void onBindViewHolder(final BaseRecyclerViewHolder holder, int position) {
        // Binding goes through the holder's package-private method, which also runs pending
        // data-binding work, so the row shows the new values at once.
        holder.onBaseBindViewHolder(data.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind, so a row that moved
                // after binding reports its current item; NO_POSITION during a pending layout
                // change skips the click.
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION && listener != null) {
                    listener.onClick(data.get(p), p);
                }
            }
        });
    }

    /** An id that follows the item rather than its position, for the lists that ask for stable ids. */
    @Override
    public long getItemId(int position) {
        // The identity hash makes the id follow the object, so two equal but distinct items get
        // different ids.
        return System.identityHashCode(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Nothing is announced here; callers must notify after addAll, clear or remove for the list to
     * redraw.
     */
    public void addAll(List<T> list) {
        data.addAll(list);
    }

    public void clear() {
        data.clear();
    }

    public void remove(int position) {
        data.remove(position);
    }

    public void remove(T object) {
        data.remove(object);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }
}
