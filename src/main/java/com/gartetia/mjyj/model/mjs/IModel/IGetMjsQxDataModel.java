/*
 * Contract for loading one artist's detail data by id, page size, token and page.
 */
package com.gartetia.mjyj.model.mjs.IModel;

public interface IGetMjsQxDataModel {

    void getMjsData(String artist_id,String page_size,String token,String page);
}
