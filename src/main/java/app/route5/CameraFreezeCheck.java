/*
 * Runs one camera-freeze check per location update as a coroutine body that a CameraFreezeReporter
 * launches in its own scope. Each run compares the map camera target with the new position. It
 * keeps a count of consecutive misses in the reporter's stuckCount, so all runs for one reporter
 * share that counter and its reported flag. On the tenth straight miss it logs power and animator
 * settings and sends a diagnostic report.
 */
package app.route5;

import android.animation.ValueAnimator;
import android.os.PowerManager;

import actions.ActionParser;
import kotlin.collections.ArraysKt;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import app.crashlog.Initializer;
import debug.DebugLog;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import kotlin.Unit;
import app.cache.scope.NcsScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.route.tracking.PositionUpdate;

public final class CameraFreezeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraFreezeReporter reporter;
    /**
     * The position update this instance compares against; each instance checks exactly one update.
     */
    public final PositionUpdate location;

    public CameraFreezeCheck(CameraFreezeReporter reporter, PositionUpdate location, Continuation completion) {
        super(2, completion);
        this.reporter = reporter;
        this.location = location;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NcsScope scope = (NcsScope) p1;
        CameraFreezeCheck check = (CameraFreezeCheck) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CameraFreezeCheck(reporter, location, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Any unmet condition zeroes the count in the else branch, so only unbroken runs of misses
        // can reach the trigger. Such conditions include a report already sent, a null map, or a
        // camera mode outside TRACKING_MODES.
        boolean stateValid = !reporter.reported
                && reporter.enabled
                && reporter.resumed
                && reporter.active
                && reporter.map != null
                && ArraysKt.contains(CameraFreezeReporter.TRACKING_MODES, reporter.map.getLocationComponent().getCameraMode());
        if (stateValid) {
            // Both axes must be within 0.003 degrees to count as on target; e.g. a location
            // latitude of 52.000 against a camera latitude of 52.004 differs by 0.004, so that
            // update is a miss even if the longitudes match.
            double locationLat = location.getLocation().getLatitude();
            double locationLon = location.getLocation().getLongitude();
            double cameraLat = reporter.map.getCameraPosition().target.getLatitude();
            double cameraLon = reporter.map.getCameraPosition().target.getLongitude();
            // The camera counts as stuck while it stays away from the reported location
            if (!(Math.abs(locationLat - cameraLat) < 0.003 && Math.abs(locationLon - cameraLon) < 0.003)) {
                reporter.stuckCount++;
            } else {
                reporter.stuckCount = 0;
            }

            // The trigger fires on equality only, at exactly the tenth consecutive miss, not on
            // every miss after it.
            if (reporter.stuckCount == 10) {
                PowerManager powerManager = (PowerManager) reporter.context5.getSystemService("power");
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                ActionParser.logFlag("CFR Animators are enabled = ", ValueAnimator.areAnimatorsEnabled());
                String powerSaveMode = "CFR PowerManager isPowerSaveMode = " + (powerManager != null ? powerManager.isPowerSaveMode() : null);
                DebugLog.log(powerSaveMode);
                powerSaveMode = "CFR PowerManager isIgnoringBatteryOptimizations = " + (powerManager != null ? powerManager.isIgnoringBatteryOptimizations("com.example.app") : null);
                DebugLog.log(powerSaveMode);
                // Each powerManager != null test guards the unboxing of powerSaveCode, which is
                // null when there is no PowerManager; that case and any unlisted code log "other
                // or null".
                var powerSaveCode = powerManager != null ? powerManager.getLocationPowerSaveMode() : null;
                String powerSaveText;
                if (powerManager != null && powerSaveCode == 0) {
                    powerSaveText = "LOCATION_MODE_NO_CHANGE";
                } else if (powerManager != null && powerSaveCode == 1) {
                    powerSaveText = "LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF";
                } else if (powerManager != null && powerSaveCode == 2) {
                    powerSaveText = "LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF";
                } else if (powerManager != null && powerSaveCode == 3) {
                    powerSaveText = "LOCATION_MODE_FOREGROUND_ONLY";
                } else if (powerManager != null && powerSaveCode == 4) {
                    powerSaveText = "LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF";
                } else {
                    powerSaveText = "other or null";
                }

                DebugLog.log("CFR PowerManager locationPowerSaveMode = " + powerSaveText);
                Initializer.manager.sendTestDiagnosticReport("DIAGNOSTIC REPORT: Camera Freeze");
                // While reported is true, stateValid fails on every later update, so later runs
                // only reset stuckCount.
                reporter.reported = true;
            }
        } else {
            reporter.stuckCount = 0;
        }

        return Unit.INSTANCE;
    }
}
