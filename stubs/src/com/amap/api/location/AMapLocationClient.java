// Stand-in for AMap's location client (com.amap.api:location). AMap works out where a device is
// and in which city on its servers, which can't be reached here: this stand-in takes the fix from
// Android's LocationManager (last known fix, then updates from the GPS and/or network provider)
// and the city from the stand-in's CityTable. Results come to the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.CityTable;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LocationManager manager;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location, LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? 1 : 5);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        List<String> providers = new ArrayList<>();
        if (option.mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (option.mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        providers.retainAll(manager.getProviders(true));
        if (providers.isEmpty()) {
            fail(13);
            return;
        }
        try {
            Location last = null;
            for (String provider : providers) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            if (last != null) {
                final Location fix = last;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(fix, 4);
                    }
                });
                if (option.onceLocation) {
                    return;
                }
            }
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, option.interval, 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            manager.removeUpdates(updates);
            fail(12);
        }
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void fail(final int errorCode) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(new AMapLocation(errorCode));
                }
                started = false;
            }
        });
    }

    private void deliver(Location fix, int type) {
        if (!started) {
            return;
        }
        if (option.onceLocation) {
            stopLocation();
        }
        String[] city = CityTable.nearest(fix.getLatitude(), fix.getLongitude());
        if (listener != null) {
            listener.onLocationChanged(city == null ? new AMapLocation(4) : new AMapLocation(fix, type, city[CityTable.NAME]));
        }
    }
}
