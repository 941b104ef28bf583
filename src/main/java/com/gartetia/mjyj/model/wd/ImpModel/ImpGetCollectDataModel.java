/*
 * Implements the collected-data request contract. The constructor takes no arguments and the class
 * keeps no state.
 */
package com.gartetia.mjyj.model.wd.ImpModel;

import com.gartetia.mjyj.model.wd.IModel.IGetCollectData;

public class ImpGetCollectDataModel implements IGetCollectData {

    public ImpGetCollectDataModel(){

    }

    @Override
    public void getCollectData(String token,String collect_type,String page_size) {
    }
}
