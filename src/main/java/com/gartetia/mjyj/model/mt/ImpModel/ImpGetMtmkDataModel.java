/*
 * Implements the article-data request contract, taking a bar type, page size, type, materials,
 * tools, hands, token and page number.
 */
package com.gartetia.mjyj.model.mt.ImpModel;

import com.gartetia.mjyj.model.mt.IModel.IGetMtmkDataModel;

public class ImpGetMtmkDataModel implements IGetMtmkDataModel {

    public ImpGetMtmkDataModel(){

    }

    @Override
    public void getArticlesData(int bar_type,String page_size,String type,String materials,String tools,String hands,String token,int page) {
    }
}
