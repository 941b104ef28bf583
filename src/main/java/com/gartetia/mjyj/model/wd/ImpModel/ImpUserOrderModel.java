/*
 * Keeps the Activity and the UserOrderAdapter passed in, along with its own list of order entries
 * that starts empty.
 */
package com.gartetia.mjyj.model.wd.ImpModel;

import android.app.Activity;

import com.gartetia.mjyj.adapter.UserOrderAdapter;
import com.gartetia.mjyj.bean.UserOrderBean;
import com.gartetia.mjyj.model.wd.IModel.IUserOrderModel;

import java.util.ArrayList;
import java.util.List;

public class ImpUserOrderModel implements IUserOrderModel {
    private Activity activity;
    private UserOrderAdapter userOrderAdapter;
    /**
     * Created for each instance, so the list is never null and is not shared between instances.
     */
    private List<UserOrderBean.DataBean> mLists = new ArrayList<>();

    public ImpUserOrderModel(Activity activity, UserOrderAdapter userOrderAdapter){
        this.activity=activity;
        this.userOrderAdapter=userOrderAdapter;
    }

    @Override
    public void getOrderData(String order_type, String token) {
    }

    private void addAdapterData(List<UserOrderBean.DataBean> lists){
    }
}
