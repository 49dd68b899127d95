/*
 * Relays navigation events to the light component as broadcasts. Starting navigation turns
 * permanent mode off with argument 8, and stopping or any location update turns it back on. Each
 * waypoint change broadcasts the distance to the first maneuver together with a recent average
 * speed.
 */
package app.hints;

import android.content.Context;

import app.core2.PositionTracker;
import app.core2.PositionTracker;
import app.guidance2.NavigationListenerAdapter;
import app.light.LightAction;
import app.light.LightManager;
import app.navigation3.Maneuver2;
import app.route.tracking.PositionUpdate;
import app.support.RollingAverage;

public final class ManeuverNotifier extends NavigationListenerAdapter {
    public final Context context;
    public final PositionTracker navigationState;

    public ManeuverNotifier(Context context, PositionTracker navigationState) {
        this.context = context;
        this.navigationState = navigationState;
    }

    @Override
    public void onStart() {
        LightManager.sendPermanentOff((Context)this.context, (int)8);
    }

    @Override
    public void onWaypointsChanged(Maneuver2[] maneuvers, float progress) {
        Context context = this.context;
        // maneuvers must hold at least one entry; an empty array throws
        // ArrayIndexOutOfBoundsException.
        double distance = maneuvers[0].distance;
        RollingAverage averageSpeed = this.navigationState.averageShort;
        float avgSpeed;
        synchronized (averageSpeed) {
            // Distance per elapsed time, with a fallback while no time has been recorded yet.
            long elapsedMillis = averageSpeed.elapsedMillis;
            // Distance times 1000 over milliseconds gives distance per second, floored at 1. For
            // example, 500 over 50000 ms gives 10, while 5 over 50000 ms gives 0.1, which is
            // raised to 1; zero elapsed time uses 12.
            avgSpeed = (float)Math.max(1.0, elapsedMillis == 0L ? 12.0 : averageSpeed.distance * 1000.0 / elapsedMillis);
        }
        LightManager.broadcast(context,
                LightAction.MANOUVRE.createIntent().putExtra("maneuver", distance).putExtra("warning", Double.MAX_VALUE)
                .putExtra("avgSpeed", avgSpeed));
    }

    @Override
    public void onStop() {
        LightManager.sendPermanentOn((Context)this.context, (int)8);
    }

    @Override
    public void onLocationChanged(PositionUpdate positionUpdate) {
        LightManager.sendPermanentOn((Context)this.context, (int)8);
    }
}
