/*
 * Supplies CheckedTextView rows for a single-choice ListView. The adapter keeps no selection of
 * its own; when drawing each row it asks the owning ListView which position is checked.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.gartetia.mjyj.databinding.ItemRefundOptionBinding;

import java.util.List;

/**
 * Refund reasons of a single-choice list; each row's mark is drawn from the list's checked state.
 */
public class RefundOptionAdapter extends BaseAdapter {
    private Context context;
    /**
     * The ListView this adapter is set on; its checked positions are the only record of the chosen
     * reason.
     */
    private ListView listView;
    private List<String> list;

    public RefundOptionAdapter(Context context, ListView listView, List<String> list) {
        this.context = context;
        this.listView = listView;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : ItemRefundOptionBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
        row.setText(list.get(position));
        // Reading the check state from the ListView on every bind keeps recycled rows correct: a
        // row reused from checked position 0 for position 4 comes out unchecked unless position 4
        // is checked.
        row.setChecked(listView.isItemChecked(position));
        return row;
    }
}
