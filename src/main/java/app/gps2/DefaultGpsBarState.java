/*
 * Mirrors a GpsBarViewModel's bar observables into its own observable fields for data binding, and
 * turns a tap on the bar's action into a coroutine that opens network settings or requests GPS.
 * The constructor subscribes four ObservableChangeForwarder instances, kinds 0 to 3, to the
 * model's barVisible, barText, barIcon and actionVisible. actionEnabled is not fed by the model,
 * so it keeps its initial true. onActionClick reads the model's shared fields under the model's
 * lock.
 */
package app.gps2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.cache.scope.NcsScope;
import app.permission.ServiceBoundActivity;
import app.events.ActionParser;
import app.util2.InteropUtils;

public final class DefaultGpsBarState implements GpsBarState {

    public final GpsBarViewModel model;
    public final ObservableBoolean barVisible;
    public final ObservableField<String> text;
    public final ObservableInt icon;
    public final ObservableBoolean actionVisible;
    public final ObservableBoolean actionEnabled;
    /** False while the bar's show/hide animation runs (see {@link #setIdle}). */
    public volatile boolean idle = true;

    public DefaultGpsBarState(GpsBarViewModel model) {
        this.model = model;
        this.barVisible = new ObservableBoolean(false);
        this.text = new ObservableField<>("");
        this.icon = new ObservableInt(android.R.color.transparent);
        this.actionVisible = new ObservableBoolean(false);
        this.actionEnabled = new ObservableBoolean(true);
        // Each forwarder copies one model observable into the matching field here. The kind number
        // picks the field, so 0 to 3 must stay in step with the cases in
        // ObservableChangeForwarder.invoke.
        ObservableChangeForwarder forwarder = new ObservableChangeForwarder(this, 0);
        InteropUtils.observeBindingNow(model.barVisible, forwarder);
        forwarder = new ObservableChangeForwarder(this, 1);
        InteropUtils.observeBindingNow(model.barText, forwarder);
        forwarder = new ObservableChangeForwarder(this, 2);
        InteropUtils.observeBindingNow(model.barIcon, forwarder);
        forwarder = new ObservableChangeForwarder(this, 3);
        InteropUtils.observeBindingNow(model.actionVisible, forwarder);
    }

    @Override
    public final ObservableField<String> getText() {
        return this.text;
    }

    @Override
    public final ObservableBoolean getActionEnabled() {
        return this.actionEnabled;
    }

    @Override
    public final ObservableBoolean getBarVisible() {
        return this.barVisible;
    }

    @Override
    public final ObservableBoolean getActionVisible() {
        return this.actionVisible;
    }

    @Override
    public final void setIdle(boolean idle) {
        this.idle = idle;
    }

    @Override
    public final void onActionClick() {
        GpsBarViewModel viewModel = this.model;
        // The event is logged on every click, even when no target is pending and nothing is
        // launched.
        ActionParser.logEvent("gps_network_bar_clicked", null, null, 28, viewModel.preferences);

        ServiceBoundActivity target;
        // The enabled flags are written under this same lock by GpsBarViewModel's setters, so
        // reads here are taken under it too.
        synchronized (viewModel.lock) {
            target = viewModel.pendingTarget;
        }

        if (target != null) {
            boolean gpsOn;
            boolean networkOn;
            synchronized (viewModel.lock) {
                gpsOn = viewModel.gpsEnabled;
                networkOn = viewModel.networkEnabled;
            }
            // The network is handled first, GPS only once the network is on
            if (!networkOn) {
                // Example: with network off and GPS off, only the network settings task runs; GPS
                // is requested on a later tap, once the network reports on.
                NcsScope.launchInScope$default(viewModel.scope, null, new OpenNetworkSettingsTask(target, null), 3);
            } else if (!gpsOn) {
                NcsScope.launchInScope$default(viewModel.scope, null, new RequestGpsTask(viewModel, target, null), 3);
            }
        }
    }

    @Override
    public final ObservableInt getIcon() {
        return this.icon;
    }

}
