package com.gartetia.mjyj.model.mt.IModel;

/**
 * Order price is a string because the server call takes it unchanged.
 */
public interface IGetPayOrderModel {
    /**
     * 下单
     * @param nail_id 指甲ID
     * @param nail_name 指甲名称
     * @param order_price 订单价格
     * @param token
     */
    void getPayOrder(String nail_id,String nail_name, String order_price,String token);
}
