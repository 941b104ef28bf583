/*
 * Contract for creating and paying a service order from shop, service, count, price and activity
 * fields plus a user token.
 */
package com.gartetia.mjyj.model.mjd.IModel;

public interface IGetPayServiceOrderModel {

    void getPayOrder(String token, String shop_id, String service_id, String order_count, String order_price, String service_name,String activity_id,String activity_name,String activity_type);
}
