package com.welrira.ubi.belvador;

import app.sensor.ForegroundStateCoroutine;
import foreground.ForegroundStateMonitor;
import launching.Launchers;
import switches.SwitchListener;
import switches.SwitchState;
public final class SwitchChangeListener implements SwitchListener {

    public final ForegroundStateMonitor listener;
    public final SwitchState owner;

    /**
     * Keeps the monitor whose scope runs the work started on each switch change.
     */
    public SwitchChangeListener(ForegroundStateMonitor listener, SwitchState owner) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void onSwitchChanged(boolean z) {
        ForegroundStateMonitor fsm = this.listener;
        // Each change starts a new coroutine in the monitor's scope, so the switch callback
        // returns without waiting for it.
        Launchers.launch(fsm.scope, null, null, new ForegroundStateCoroutine(fsm, z, null), 3);
    }
}
