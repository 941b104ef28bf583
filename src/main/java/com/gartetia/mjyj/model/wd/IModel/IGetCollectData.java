/*
 * Contract for requesting collected items by type, token and page size.
 */
package com.gartetia.mjyj.model.wd.IModel;

public interface IGetCollectData {
    void getCollectData(String token,String collect_type,String page_size);
}
