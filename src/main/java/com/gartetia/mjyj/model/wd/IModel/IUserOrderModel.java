/*
 * Contract for fetching a user's orders of a given type using a token.
 */
package com.gartetia.mjyj.model.wd.IModel;

public interface IUserOrderModel {
    void getOrderData(String order_type, String token);
}
