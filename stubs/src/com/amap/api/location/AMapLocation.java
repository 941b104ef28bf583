// Part of the AMap location stand-in (AMap locates on its servers, which can't be reached here;
// see AMapLocationClient): a fix with the city the stand-in's city table puts it in, or an error.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final int errorCode;
    private final int locationType;
    private final String city;

    AMapLocation(Location fix, int locationType, String city) {
        super(fix);
        this.errorCode = 0;
        this.locationType = locationType;
        this.city = city;
    }

    AMapLocation(int errorCode) {
        super("lbs");
        setTime(System.currentTimeMillis());
        this.errorCode = errorCode;
        this.locationType = 0;
        this.city = "";
    }

    /** 0 a fix; 4 a fix outside China, beyond the city table; 12 no location permission; 13 no provider on. */
    public int getErrorCode() {
        return errorCode;
    }

    /** 1 GPS, 4 the device's last known fix, 5 network. */
    public int getLocationType() {
        return locationType;
    }

    public String getCity() {
        return city;
    }
}
