/*
 * Contract for loading a page of artists by type and city with a user token.
 */
package com.gartetia.mjyj.model.mjs.IModel;

public interface IGetMjsDataModel {

    void getMjsData(String artist_type,String page_size,String local_city,String token);
}
