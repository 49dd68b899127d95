/*
 * Maps an observable change from the GPS/network availability bar to a Runnable handed to the
 * bar's NO_OP_CALLBACK; kind chooses which observable is expected and which work runs. Kind 0
 * starts the bar height animation through execute, and the other kinds go through post. Kind 1
 * posts a DispatchTask with the field, kind 2 a DeferredActionRunner that sets the status icon,
 * and any other kind the icon visibility update. Every branch returns Unit.
 */
package app.gps2;

import com.welrira.ui.activity.gps_network_availability.GpsNetworkAvailabilityBar;

import android.view.animation.Interpolator;

import app.dispatch4.DispatchTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GpsBarActionHandler implements Function1 {
    public final int kind;
    public final GpsNetworkAvailabilityBar bar;

    public GpsBarActionHandler(GpsNetworkAvailabilityBar gpsNetworkAvailabilityBar, int kind) {
        this.kind = kind;
        this.bar = gpsNetworkAvailabilityBar;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        GpsNetworkAvailabilityBar gpsNetworkAvailabilityBar = this.bar;
        switch (this.kind) {
            case 0: {
                // The same GpsBarAnimationTask class serves kind 0 and the default branch, told
                // apart by its last argument: 0 animates the height and 1 toggles icon visibility.
                androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) value;
                Interpolator interpolator = GpsNetworkAvailabilityBar.TRANSITION_SPEC;
                Intrinsics.checkNotNullParameter(flag, "it");
                GpsNetworkAvailabilityBar.NO_OP_CALLBACK.execute(new GpsBarAnimationTask(gpsNetworkAvailabilityBar, flag, 0));
                return unit;
            }
            case 1: {
                androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) value;
                Interpolator interpolator = GpsNetworkAvailabilityBar.TRANSITION_SPEC;
                Intrinsics.checkNotNullParameter(field, "it");
                GpsNetworkAvailabilityBar.NO_OP_CALLBACK.post(new DispatchTask(29, gpsNetworkAvailabilityBar, field));
                return unit;
            }
            case 2: {
                // The icon id is not read here; the runner reads the ObservableInt when it runs,
                // so it picks up the value current at that time.
                androidx.databinding.ObservableInt icon = (androidx.databinding.ObservableInt) value;
                Interpolator interpolator = GpsNetworkAvailabilityBar.TRANSITION_SPEC;
                Intrinsics.checkNotNullParameter(icon, "it");
                GpsNetworkAvailabilityBar.NO_OP_CALLBACK.post(new DeferredActionRunner(0, gpsNetworkAvailabilityBar, icon));
                return unit;
            }
            default: {
                androidx.databinding.ObservableBoolean flag = (androidx.databinding.ObservableBoolean) value;
                Interpolator interpolator = GpsNetworkAvailabilityBar.TRANSITION_SPEC;
                Intrinsics.checkNotNullParameter(flag, "it");
                GpsNetworkAvailabilityBar.NO_OP_CALLBACK.post(new GpsBarAnimationTask(gpsNetworkAvailabilityBar, flag, 1));
                return unit;
            }
        }
    }
}
