/*
 * Shows a reroute suggestion's text and hides the suggestion ten seconds later. startMonitoring
 * marks the settings active and subscribes a BindingListener to the visible flag. Each change of
 * that flag calls startRerouteTimer again. stopMonitoring reverses both steps and cancels the last
 * scheduled task.
 */
package app.navigation;

import debug.DebugLog;
import reroute.RerouteSuggestionModel;
import app.cache.scope.NcsScope;

import java.util.Timer;
import java.util.TimerTask;

public final class AutoRerouteManager {
    /**
     * Holds only the most recently scheduled task; stopMonitoring cancels this one.
     */
    public RerouteTimerTask rerouteTask;
    public final CarContextContainer context;
    public final RerouteSuggestionModel settings;

    public final NcsScope scope;

    public final BindingListener listener;

    public AutoRerouteManager(CarContextContainer context,
                              RerouteSuggestionModel preferences) {
        this.context = context;
        this.settings = preferences;
        this.scope = new NcsScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
        BindingListener rerouteSuggestionObserver = new BindingListener(this);
        this.listener = rerouteSuggestionObserver;
    }

    public final void startRerouteTimer() {
        RerouteSuggestionModel prefs = this.settings;
        androidx.databinding.ObservableBoolean observable = prefs.visible;
        boolean w = observable.get();
        androidx.databinding.ObservableField field = prefs.text;
        DebugLog.log("NGONTP eGNT " + w + ", " + field.get());
        // Nothing is shown or scheduled while the suggestion is not visible.
        if (!observable.get()) {
            return;
        }
        String text = ((String) field.get());
        if (text != null) {
            // The text is shown on the main scope only when it is non-null, but the timer is
            // started either way.
            NcsScope.launchInScope(scope, null, new MessageShower(this, text, null), 3);
        }

        // Each call creates a new Timer whose thread runs onTimerFired after 10000 ms.
        Timer timer = new Timer();
        RerouteTimerTask timerTask = new RerouteTimerTask(this, 0);
        long timeMillis = 10000L;
        timer.schedule(timerTask, timeMillis);
        this.rerouteTask = timerTask;
    }

    /** Called by the timer 10 seconds after a suggestion was shown: the suggestion is hidden. */
    public final void onTimerFired() {
        this.settings.hide();
    }

    public final void startMonitoring() {
        DebugLog.log("NGORNTP start");
        RerouteSuggestionModel prefs = this.settings;
        prefs.setActive(true);
        BindingListener observer = this.listener;
        // The callback is registered before the first timer starts, so later visibility changes
        // restart the timer.
        prefs.visible.addOnPropertyChangedCallback(observer);
        startRerouteTimer();
    }

    public final void stopMonitoring() {
        DebugLog.log("NGORNTP stop");
        RerouteSuggestionModel prefs = this.settings;
        prefs.setActive(false);
        BindingListener observer = this.listener;
        prefs.visible.removeOnPropertyChangedCallback(observer);
        TimerTask prevRoutes = this.rerouteTask;
        if (prevRoutes != null) {
            prevRoutes.cancel();
        }
    }
}
