/*
 * Shows a button that opens the phone dialer with 112 filled in, and a text view with the latest
 * location fix as latitude and longitude, refreshed every three seconds. onCreate sets the layout
 * and the main-looper handler that later calls use. When the context service binds, the button is
 * hidden if the device cannot place calls or no app handles the dial intent, and an UpdateTask is
 * posted. The task reposts itself until onPause removes it.
 */
package com.welrira.ui.activity.menus.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.BaseActivity;

import geo.FixedCoordinate;

import app.model.LocationFix;

import utils.CoordinateFormat;

import pl.welrira.market.R;

import location3.LocationManagerImpl;
import android.telephony.TelephonyManager;

public class CallForHelpActivity extends BaseActivity {

    /**
     * Bound to the main looper, so UpdateTask runs on the UI thread and may touch views.
     */
    public Handler handler;
    public UpdateTask updateTask;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.call_for_help_layout);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onPause() {
        this.handler.removeCallbacks(this.updateTask);
        super.onPause();
    }

    public void onCallForHelpClicked(View v) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // confirms the call. A failure such as no matching app is logged instead of crashing.
            final Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:112"));
            this.startActivity(intent);
        } catch (Exception e) {
            log.error("Unable to make a call", e);
        }
    }

    @Override
    public final void onServiceBound(ContextService contextService, boolean bound) {
        super.onServiceBound(contextService, bound);
        // The button is hidden only when the bind succeeded, so after a failed bind it stays
        // visible.
        if (bound && (!isCallAvailable() || !canDial())) {
            findViewById(R.id.call_for_help).setVisibility(View.GONE);
        }

        // The task is created and posted whether or not bound is true.
        this.updateTask = new UpdateTask(contextService.locationManager);
        this.handler.post(this.updateTask);
    }

    /** Whether the device has a phone that can place calls at all. */
    private boolean isCallAvailable() {
        TelephonyManager telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        return telephony != null && telephony.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /** Whether some app can open the dialer with the emergency number. */
    private boolean canDial() {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:112")).resolveActivity(getPackageManager()) != null;
    }

    private class UpdateTask implements Runnable {

        private final LocationManagerImpl holder;

        public TextView valueView;

        public UpdateTask(final LocationManagerImpl holder) {
            // Looked up once, so setContentView in onCreate must already have run.
            this.valueView = (TextView) findViewById(R.id.value);
            this.holder = holder;
        }

        @Override
        public final void run() {
            final LocationFix measurement = this.holder.getLastFix();
            if (measurement != null) {
                final FixedCoordinate result = measurement.position;
                final StringBuffer buffer = new StringBuffer();
                // Latitude uses N/S and longitude E/W as hemisphere letters, each on its own line.
                CoordinateFormat.appendCoordinate(buffer, result.getLatitude(), 'N', 'S');
                buffer.append('\n');
                CoordinateFormat.appendCoordinate(buffer, result.getLongitude(), 'E', 'W');
                this.valueView.setText(buffer);
            } else {
                this.valueView.setText(R.string.no_data);
            }
            // Reposting itself makes the task a three-second polling loop that stops only when it
            // is removed from the handler.
            CallForHelpActivity.this.handler.postDelayed(this, 3000L);
        }

    }

}
