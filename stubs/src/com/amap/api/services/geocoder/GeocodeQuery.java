// Part of the AMap stand-in (AMap's servers can't be reached here): a place name to geocode.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;

    /** The city filter is not applied: the stand-in's table is searched whole. */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }
}
