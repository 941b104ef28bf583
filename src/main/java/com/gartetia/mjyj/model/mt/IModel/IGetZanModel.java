/*
 * Contract for sending a like request for an item using a token.
 */
package com.gartetia.mjyj.model.mt.IModel;

public interface IGetZanModel {
    void getClickZan(String token,String nail_id);
}
