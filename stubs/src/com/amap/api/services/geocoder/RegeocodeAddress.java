// Part of the AMap stand-in (AMap's servers can't be reached here): the city nearest to a
// coordinate, or empty names and codes outside China.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.CityTable;

public class RegeocodeAddress {

    private final String[] row;

    RegeocodeAddress(String[] row) {
        this.row = row;
    }

    private String field(int index) {
        return row == null ? "" : row[index];
    }

    public String getFormatAddress() {
        return getProvince().equals(getCity()) ? getCity() : getProvince() + getCity();
    }

    public String getProvince() {
        return field(CityTable.PROVINCE);
    }

    public String getCity() {
        return field(CityTable.NAME);
    }

    public String getCityCode() {
        return field(CityTable.CITY_CODE);
    }

    public String getAdCode() {
        return field(CityTable.AD_CODE);
    }
}
