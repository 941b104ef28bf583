// Part of the AMap stand-in (AMap's servers can't be reached here): a geocoded city.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.CityTable;
import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {

    private final String[] row;

    GeocodeAddress(String[] row) {
        this.row = row;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(Double.parseDouble(row[CityTable.LAT]), Double.parseDouble(row[CityTable.LON]));
    }

    public String getProvince() {
        return row[CityTable.PROVINCE];
    }

    public String getCity() {
        return row[CityTable.NAME];
    }

    public String getAdcode() {
        return row[CityTable.AD_CODE];
    }
}
