/*
 * Hosts a RouteSettingsDialog built from intent extras and passes the chosen TripOptions back to
 * the caller together with the destination it was launched with. onCreate copies the title, route
 * types and settings into the dialog's arguments on first creation only. handleActivityResult
 * accepts request code 1793 with RESULT_OK and passes the settings to returnSettings, which sets
 * result -1 with both the settings and the destination. The activity finishes whatever the result.
 */
package com.welrira.ui.activity.core;

import app.model.RouteTypeList;

import androidx.core.content.IntentCompat;
import util.HashUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.about.TripViewModelContract;
import app.about.RouteSettingsDialog;
import app.support.ParcelableChunk;
import app.permission.ServiceBoundActivity;
import trip.TripOptions;

import com.welrira.services.context.ContextService;

import result.ActivityResult;

public class RouteSettingsPreviewActivity extends ServiceBoundActivity implements TripViewModelContract {

    public RouteSettingsPreviewActivity() {
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Only on first creation; after recreation the fragment manager restores the dialog by
        // itself.
        if (bundle == null) {
            final Intent intent = this.getIntent();
            final TripOptions tripOptions = (TripOptions) IntentCompat.getParcelableExtra(intent, "param.multi_route_settings", TripOptions.class);
            // The route types are unwrapped into a RouteTypeList here and wrapped again for the
            // dialog below.
            final RouteTypeList fromResult = RouteTypeList.fromResult((ParcelableChunk) IntentCompat.getParcelableExtra(intent, "param.route_types", ParcelableChunk.class));
            final String stringExtra = intent.getStringExtra("param.dialog_title");
            final RouteSettingsDialog routeSettingsDialog = new RouteSettingsDialog();
            // launch puts neither a title nor route types, so screens opened through it pass the
            // dialog whatever these lookups return for absent extras.
            final Bundle arguments = HashUtil.bundleOf("param.dialog_title", stringExtra);
            arguments.putParcelable("param.route_types", ParcelableChunk.wrap(fromResult));
            arguments.putParcelable("param.multi_route_settings", tripOptions);
            routeSettingsDialog.setArguments(arguments);
            routeSettingsDialog.show(this.getSupportFragmentManager(), "dialog");
        }
    }

    @Override
    public final void handleActivityResult(ContextService contextService, int requestCode, ActivityResult activityResult) {
        // Any other request code or result code skips returnSettings and only finishes.
        if(requestCode == 1793 && activityResult.resultCode == Activity.RESULT_OK) {
            final TripOptions tripOptions = (TripOptions) IntentCompat.getParcelableExtra(activityResult.data, "result.multi_route_settings", TripOptions.class);
            this.returnSettings(tripOptions);
        }

        this.finish();

    }

    public final void returnSettings(final TripOptions tripOptions) {
        // The destination is read back from the launching intent, so the caller receives exactly
        // the destination it passed.
        final ParcelableChunk destination = (ParcelableChunk) IntentCompat.getParcelableExtra(this.getIntent(), "param.destination", ParcelableChunk.class);
        this.setResult(-1, new Intent().putExtra("result.multi_route_settings", tripOptions).putExtra("result.destination", destination));
        this.finish();
    }

    /** Opens the route settings preview for a destination, from the service's context (a new task). */
    public static void launch(android.content.Context context, model.LocationResult destination, com.welrira.ui.workflow.util.MultiRouteSettings settings) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity.
        context.startActivity(new Intent(context, RouteSettingsPreviewActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("param.multi_route_settings", settings)
                .putExtra("param.destination", ParcelableChunk.wrap(destination)));
    }
}
