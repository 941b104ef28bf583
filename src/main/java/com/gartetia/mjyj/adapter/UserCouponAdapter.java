/*
 * Shows coupons in a RecyclerView, each bound from a QuanBean.DataBean into the item_quan layout
 * through data binding. The type string passed at construction stays fixed for the adapter's life
 * and picks one of three looks for every row: a background image plus the text color of the start
 * date, end date and name. The viewType argument is ignored, so all rows share one layout and one
 * holder class.
 */
package com.gartetia.mjyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.QuanBean;
import com.gartetia.mjyj.databinding.ItemQuanBinding;

public class UserCouponAdapter extends BaseRecyclerViewAdapter<QuanBean.DataBean> {

    private Context context;
    /**
     * Must be non-null, because each bind calls equals on it; "1" and "2" select their own
     * backgrounds, and anything else selects the third.
     */
    private String type;
    public final int VIEW_TYPE_ITEM = 1;
    public final int VIEW_TYPE_EMPTY = 0;


    public UserCouponAdapter(Context context,String type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_quan);
    }

    private class MyHolder extends BaseRecyclerViewHolder<QuanBean.DataBean, ItemQuanBinding> {
        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        @SuppressLint("ResourceAsColor")
        public void onBindViewHolder(final QuanBean.DataBean positionData, final int position) {
            if (positionData != null){
                // The price is turned into a double and truncated toward zero before display, so a
                // price of 19.99 shows as 19; the empty-string concatenation makes the int a
                // String for setText.
                binding.priceTv.setText(""+ Double.valueOf(positionData.getPrice()).intValue());
                binding.startTime.setText(positionData.getStart_time());
                binding.endTime.setText(positionData.getEnd_time());
                binding.mainjian.setText(positionData.getName());
                // The price text keeps its layout color in every branch; only the dates and the
                // name are recolored.
                if(type.equals("1")){
                    binding.quanLl.setBackgroundResource(R.mipmap.hongdongquan1);
                    binding.startTime.setTextColor(context.getResources().getColor(R.color.white));
                    binding.endTime.setTextColor(context.getResources().getColor(R.color.white));
                    binding.mainjian.setTextColor(context.getResources().getColor(R.color.white));

                }else if (type.equals("2")){
                    binding.quanLl.setBackgroundResource(R.mipmap.huodongquan2);
                    binding.startTime.setTextColor(context.getResources().getColor(R.color.white));
                    binding.endTime.setTextColor(context.getResources().getColor(R.color.white));
                    binding.mainjian.setTextColor(context.getResources().getColor(R.color.white));

                }else {
                    // Any type other than "1" or "2", such as "0", lands here and uses gray text,
                    // while both other branches use white.
                    binding.quanLl.setBackgroundResource(R.mipmap.huodongquan3);
                    binding.startTime.setTextColor(context.getResources().getColor(R.color.gray_city));
                    binding.endTime.setTextColor(context.getResources().getColor(R.color.gray_city));
                    binding.mainjian.setTextColor(context.getResources().getColor(R.color.gray_city));

                }


            }
        }
    }
}
