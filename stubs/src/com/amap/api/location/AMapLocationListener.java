// Part of the AMap location stand-in (AMap locates on its servers, which can't be reached here;
// see AMapLocationClient): the listener a result is delivered to.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
