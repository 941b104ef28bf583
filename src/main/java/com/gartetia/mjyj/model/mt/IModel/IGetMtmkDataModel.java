/*
 * Contract for requesting article data with filter, paging and token arguments.
 */
package com.gartetia.mjyj.model.mt.IModel;

public interface IGetMtmkDataModel {
    void getArticlesData(int bar_type,String page_size,String type,String materials, String tools, String hands,String token,int page);
}
