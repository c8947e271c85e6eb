package com.galvalin.policy.utilcode.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.location.Criteria;

public final class LocationUtils {

    private LocationUtils() {
    }

    /**
     * The last known fix of the enabled provider that best meets the criteria, or else the newest
     * fix of any enabled provider; null when there is none. The caller holds the location
     * permission.
     */
    @SuppressLint("MissingPermission")
    public static Location getBestLocation(Context context, Criteria criteria) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String best = manager.getBestProvider(criteria, true);
        if (best != null) {
            Location location = manager.getLastKnownLocation(best);
            if (location != null) {
                return location;
            }
        }
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
