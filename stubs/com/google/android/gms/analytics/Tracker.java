package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Google Analytics tracker (play-services-analytics-impl is not available to this
 * build). A hit is stamped with the tracker's property id and written to the device log at
 * verbose level; nothing leaves the device.
 */
public class Tracker {
    private static final String TAG = "GAv4";

    private final String trackingId;
    private boolean advertisingIdCollection;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Whether hits would carry the advertising id. */
    public void enableAdvertisingIdCollection(boolean enabled) {
        this.advertisingIdCollection = enabled;
    }

    /** Sends one hit built by a {@link HitBuilders} builder. */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        if (advertisingIdCollection) {
            hit.put("&ate", "1");
        }
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Hit not sent (no analytics service): " + hit);
        }
    }
}
