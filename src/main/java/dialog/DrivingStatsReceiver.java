/*
 * Caches the latest driving data from in-app broadcasts and asks a preference to redraw. The
 * constructor registers the receiver with the app-local broadcast manager for the
 * refresh-driving-stats action. Each broadcast may carry an odometer chunk, a location chunk, both
 * or neither. Only the values present replace the cached fields, and a refresh follows when at
 * least one was replaced.
 */
package dialog;

import app.model.LocationFix;
import app.model.Odometer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.welrira.ui.components.DrivingStatsPreference;

import app.support.ParcelableChunk;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.content.IntentCompat;

public final class DrivingStatsReceiver
extends BroadcastReceiver {
    public static final int DEFAULT_VALUE;
    /**
     * Last odometer data received; a broadcast without it leaves the old value.
     */
    public Odometer analyzerData;
    /**
     * Last location received; a broadcast without it leaves the old value.
     */
    public LocationFix locationInfo;
    public final DrivingStatsPreference preference;
    public final LocalBroadcastManager localBroadcastManager;

    static {
        DEFAULT_VALUE = 0;
    }

    public DrivingStatsReceiver(DrivingStatsPreference drivingStatsPreference, Context context) {
        this.preference = drivingStatsPreference;
        this.localBroadcastManager = LocalBroadcastManager.getInstance(context);
        // Registering here makes the receiver live as soon as it is constructed.
        this.localBroadcastManager.registerReceiver(this, new IntentFilter("com.welrira.ui.components.REFRESH_DRIVING_STATS"));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean changed = false;
        // The two extras are unpacked by different routes, ParcelableChunk.fromIntent and
        // IntentCompat.getParcelableExtra; a missing extra yields null and is skipped below.
        ParcelableChunk analyzerChunk = ParcelableChunk.fromIntent(intent, "param.analyzer_data");
        Odometer odometer = analyzerChunk != null ? new Odometer(analyzerChunk.chunk) : null;
        ParcelableChunk locationChunk = (ParcelableChunk)IntentCompat.getParcelableExtra(intent, "param.location_info", ParcelableChunk.class);
        LocationFix userLocation = locationChunk != null ? new LocationFix(locationChunk.getChunk()) : null;
        // A broadcast with only location data still sets changed, so the preference refreshes
        // while analyzerData keeps its earlier value.
        if (odometer != null) {
            this.analyzerData = odometer;
            changed = true;
        }
        if (userLocation != null) {
            this.locationInfo = userLocation;
            changed = true;
        }
        if (changed) {
            // The preference's adapter re-syncs the list once (a pending sync is replaced, not
            // stacked).
            this.preference.refreshHierarchy();
        }
    }
}
