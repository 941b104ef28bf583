// Part of the AMap stand-in (AMap's servers can't be reached here): a coordinate to resolve.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;

    /** radius and latLonType (GeocodeSearch.AMAP or GPS) are not used by the city table. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
