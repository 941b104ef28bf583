package com.gartetia.mjyj.base.baseadapter;

/**
 * Click on a whole row of a BaseRecyclerViewAdapter.
 */
public interface OnItemClickListener<T> {
    void onClick(T t, int position);
}
