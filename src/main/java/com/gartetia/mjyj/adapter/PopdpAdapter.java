/*
 * Shows a list of strings as one TextView row each in a list view. Recycled rows are reused and
 * only their text is replaced.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetia.mjyj.databinding.PopListDpItemBinding;

import java.util.List;

/**
 * Rows of the business-hours choice list: one text per choice.
 */
public class PopdpAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;

    public PopdpAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly.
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
        // The item layout's root must be a TextView for this cast. A row keeps no per-item state
        // besides its text, so resetting the text is all that reuse needs.
        TextView textView = (TextView) (convertView != null ? convertView
                : PopListDpItemBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
        textView.setText(list.get(position));
        return textView;
    }
}
