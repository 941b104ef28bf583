// Stand-in for AMap's GeocodeSearch (com.amap.api:search): AMap geocodes on its servers, which
// can't be reached here, so names and coordinates are resolved from the stand-in's CityTable.
// Answers come to the listener on the main thread, with AMapException.CODE_AMAP_SUCCESS; an empty
// name is refused as AMap does, with no result and CODE_AMAP_CLIENT_INVALID_PARAMETER.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.CityTable;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (query.locationName == null || query.locationName.isEmpty()) {
                    if (listener != null) {
                        listener.onGeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    }
                    return;
                }
                List<GeocodeAddress> addresses = new ArrayList<>();
                for (String[] row : CityTable.find(query.locationName)) {
                    addresses.add(new GeocodeAddress(row));
                }
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(addresses), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                String[] row = CityTable.nearest(query.point.getLatitude(), query.point.getLongitude());
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(row)), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
