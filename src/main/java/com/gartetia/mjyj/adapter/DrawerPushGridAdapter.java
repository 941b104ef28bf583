/*
 * Backs a grid of labels from which the user picks up to four, keeping the picked labels and their
 * matching pList values in two parallel lists. A tap is recorded by clearSelection(position), and
 * the add or remove happens inside getView when that row is next drawn. After that the marker
 * becomes "-1", so later redraws do not toggle again. cleanSelection sets the marker to "", and
 * the next getView empties both lists. getSelectedPosition and getPosition read the picks back as
 * joined strings.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DrawerPushGridAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * Labels drawn in the grid; pList holds the value that goes with each label at the same index.
     */
    private List<String> mList = new ArrayList<>();
    private List<String> pList = new ArrayList<>();
    private boolean mListType = true;
    /**
     * Pending-tap marker: a number toggles that row on its next getView, "-1" means nothing
     * pending, and "" means clear all picks.
     */
    private String selectedPosition = "";//存放已经选择项
    /**
     * list_type and list_point stay index-aligned, and entry i of both lists comes from the same
     * grid position.
     */
    private ArrayList<String> list_type = new ArrayList<>();
    private ArrayList<String> list_point = new ArrayList<>();
    private static final int type_max = 4;

    public DrawerPushGridAdapter(List mList, List pList, Context mContext){
        this.mContext = mContext;
        this.mList = mList;
        this.pList = pList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clearSelection(int position) {
        // Marks position as the row to toggle; the change only takes effect when getView next
        // draws that row.
        selectedPosition = String.valueOf(position);
    }

    public void cleanSelection(){
        selectedPosition = "";
    }

    public String getSelectedPosition(){
        StringBuffer result = new StringBuffer();
        for (int i=0;i<list_type.size();i++){
            // Each pick gets a "#" prefix, so picks "a" and "b" give "#a#b", and no picks give an
            // empty string.
            result.append("#"+list_type.get(i));
        }
        return result.toString();
    }

    public String getPosition(){
        StringBuffer result = new StringBuffer();
        for (int i=0;i<list_point.size();i++){
            result.append(list_point.get(i)+",");
        }
        // Drops the trailing comma: picks "3" and "7" build "3,7," and return "3,7".
        if (result.length()>1){
            result.deleteCharAt(result.length()-1);
        }
        return result.toString();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_drawer, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name = (TextView) convertView.findViewById(R.id.style_tv);
        holder.cancel_iv = (ImageView) convertView.findViewById(R.id.cancel_iv);
        holder.name.setText(mList.get(position).toString());
        // The cancel icon's visibility is rebuilt from list_type on every draw, and the toggle
        // below reads it to choose between adding and removing.
        holder.cancel_iv.setVisibility(list_type.contains(mList.get(position).toString()) ? View.VISIBLE : View.GONE);

        //点击项切换选中状态，最多选择type_max项
        if (selectedPosition.equals(String.valueOf(position))) {
            if (holder.cancel_iv.getVisibility()==View.GONE){
                // With four picks already stored, a fifth tap only shows the toast and adds
                // nothing.
                if (list_point.size()<type_max){
                    holder.cancel_iv.setVisibility(View.VISIBLE);
                    list_type.add(mList.get(position).toString());
                    list_point.add(pList.get(position).toString());
                }else {
                    ToastUtil.showToast("只能选择四项");
                }
            }else {
                // Removes the label from list_type and the value at the same index from
                // list_point, so the two lists stay aligned.
                for (int i=0;i<list_type.size();i++){
                    if (list_type.get(i).equals(mList.get(position))){
                        list_type.remove(i);
                        list_point.remove(i);
                    }
                }
                holder.cancel_iv.setVisibility(View.GONE);
            }
            // Marks the tap as handled so scrolling or later redraws of this row do not toggle it
            // again.
            selectedPosition = "-1";
        }
        if (selectedPosition.equals("")){
            holder.cancel_iv.setVisibility(View.GONE);
            list_point.clear();
            list_type.clear();
        }
        return convertView;
    }
    private static class ViewHolder {
        TextView name;
        ImageView cancel_iv;
    }
}
