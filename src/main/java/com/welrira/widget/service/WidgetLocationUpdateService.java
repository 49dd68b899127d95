package com.welrira.widget.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationListenerCompat;

import com.google.android.gms.location.LocationServices;

import app.transport2.FamilyInformer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Job that refreshes the widget's last known location (JobScheduler counterpart of
 * PreOreoWidgetLocationUpdateService). WelriRaWidgetProvider schedules it as the periodic job 257
 * and as the one-off job 513, whose transient extras carry "clear.cache" = true to force a run.
 *
 * <p>A run asks the fused location provider for the last location; the result goes to
 * FamilyInformer kind 1, which stores the fix (LAST_WIDGET_LOCATION), refreshes the widgets,
 * finishes the job ({@link #jobParams}) and removes this listener from the LocationManager. A fix
 * that arrives through {@link #onLocationChanged} takes the same path.
 */
public class WidgetLocationUpdateService extends JobService implements LocationListenerCompat {
    /** The id of the periodic job WelriRaWidgetProvider schedules for this service. */
    public static final int JOB_ID = 257;

    public static final Logger log = LoggerFactory.getLogger(WidgetLocationUpdateService.class);

    /** The parameters of the running job; FamilyInformer passes them back to jobFinished. */
    public JobParameters jobParams;

    @SuppressLint("MissingPermission")
    @Override
    public boolean onStartJob(JobParameters params) {
        this.jobParams = params;
        Bundle extras = params.getTransientExtras();
        boolean forceUpdate = extras != null && extras.getBoolean("clear.cache", false);
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // As in the pre-Oreo service: only while the screen is on, unless the run is forced.
        if (!forceUpdate && powerManager != null && !powerManager.isInteractive()) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try {
            FamilyInformer handler = new FamilyInformer(this, 1);
            LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                    .addOnSuccessListener(handler)
                    .addOnFailureListener(e -> {
                        log.error("Unable to update location", e);
                        jobFinished(params, false);
                    });
            // The job stays running until the handler reports it finished.
            return true;
        } catch (Exception e) {
            log.error("Unable to update location", e);
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        // The periodic schedule runs it again; no extra retry.
        return false;
    }

    @Override
    public void onLocationChanged(Location location) {
        new FamilyInformer(this, 1).onSuccess(location);
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
