/*
 * Requests one low-power location fix when the screen is on or the intent's "clear.cache" extra is
 * true. The fix reaches onLocationChanged on the main looper, which saves non-zero coordinates to
 * package preferences, refreshes the widget and unregisters this listener.
 */
package com.welrira.widget.service;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.core.location.LocationListenerCompat;

import com.welrira.widget.providers.WelriRaWidgetProvider;

import geo.FixedCoordinate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.settings.prefs.SettingKey2;
import app.settings.prefs.PackagePreferenceStore;

/**
 * Requests a single low-power location update for the widget.
 *
 * <p>Automatically stops after location update is triggered.
 */
public class PreOreoWidgetLocationUpdateService extends JobIntentService
                                                implements LocationListenerCompat {
    public static final Logger log = LoggerFactory.getLogger(PreOreoWidgetLocationUpdateService.class);

    @Override
    public final void onHandleWork(@Nullable final Intent intent) {
        PowerManager powerMan = (PowerManager) getSystemService(Context.POWER_SERVICE);
        LocationManager locationMan = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // A missing extra counts as false, so the screen state alone decides.
        boolean forceUpdate = intent.getBooleanExtra("clear.cache", false);

        if (powerMan.isScreenOn() || forceUpdate) {
            try {
                Criteria criteria = new Criteria();
                criteria.setPowerRequirement(Criteria.POWER_LOW);
                // Passing the main looper delivers the callback on the main thread rather than the
                // worker thread.
                locationMan.requestSingleUpdate(criteria, this, getMainLooper());
            } catch (Exception e) {
                // On any failure, such as a missing location permission, the listener is
                // unregistered so no request stays behind.
                log.error("Unable to update location", e);
                ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
            }
        }
    }

    @Override
    public final void onLocationChanged(Location newLocation) {
        double latitude = newLocation.getLatitude();
        double longitude = newLocation.getLongitude();

        // Only an exact 0,0 fix is skipped; for example, (0, 12.5) is still saved.
        if (latitude != 0 || longitude != 0) {
            // Serialises this preference write with any other block synchronized on the
            // application context.
            synchronized (getApplicationContext()) {
                PackagePreferenceStore settings = new PackagePreferenceStore(this);
                settings.putString(SettingKey2.LAST_WIDGET_LOCATION, new FixedCoordinate(latitude, longitude).serialize());
            }
        }

        // The widget is refreshed even when coordinates were skipped, then the listener is removed
        // to end the single request.
        WelriRaWidgetProvider.refreshWidgetData(this);
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    @Override
    public final void onProviderEnabled(String provider) {}

    @Override
    public final void onProviderDisabled(String provider) {}
}
