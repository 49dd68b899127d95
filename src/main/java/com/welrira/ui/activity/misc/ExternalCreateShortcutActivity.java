/*
 * Runs a point picker and turns the chosen point into a shortcut-creation screen. openMainScreen
 * opens the recent points list with request 4097. When that returns OK, the selected
 * FavoriteLocation is wrapped and passed to CreateShortcutActivity; any other result calls
 * killAll. Other requests go to the superclass, and createTargetIntent gives no target.
 */
package com.welrira.ui.activity.misc;

import app.model.FavoriteLocation;

import app.ui.dialog.ListType;

import results.WaypointResult;

import app.support.ParcelableChunk;

import androidx.core.content.IntentCompat;

import result.ActivityResult;

import app.permission.AboutActivity;

import android.content.Intent;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.search.PointsListFragmentActivity;

public class ExternalCreateShortcutActivity extends AboutActivity {
  @Override
  public final Intent createTargetIntent() {
    return null;
  }

  @Override
  public final void handleActivityResult(final ContextService service, final int request, final ActivityResult activityResult) {
    if (request == 4097) {
      if (activityResult.resultCode == RESULT_OK) {
        // Reads the WaypointResult stored under the SELECT_POINT key and keeps only its location.
        final FavoriteLocation selectedPoint = IntentCompat.getParcelableExtra(activityResult.data, "com.welrira.ui.activity.search.result.SELECT_POINT", WaypointResult.class).location;
        startWrappedActivity(new Intent(this, CreateShortcutActivity.class).putExtra("extra.destination", ParcelableChunk.wrap(selectedPoint)));
      } else {
        killAll();
      }
    } else {
      super.handleActivityResult(service, request, activityResult);
    }
  }

  @Override
  public final void openMainScreen() {
    deliverResult(4097, PointsListFragmentActivity.createIntent(this, ListType.RECENT, -1, null));
  }
}
