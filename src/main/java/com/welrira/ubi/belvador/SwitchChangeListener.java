/*
 * Bridges a switch callback to the acceleration monitor: each change launches a new coroutine in
 * the monitor's scope that receives the new state, so the callback returns without waiting for
 * that work.
 */
package com.welrira.ubi.belvador;

import app.sensor.ForegroundStateCoroutine;
import app.sensor.AccelerationMonitor;
import kotlinx.coroutines.BuildersKt;
import switches.SwitchListener;
import switches.SwitchState;
public final class SwitchChangeListener implements SwitchListener {

    public final AccelerationMonitor listener;
    public final SwitchState owner;

    public SwitchChangeListener(AccelerationMonitor listener, SwitchState owner) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void onSwitchChanged(boolean z) {
        AccelerationMonitor fsm = this.listener;
        BuildersKt.launch(fsm.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ForegroundStateCoroutine(fsm, z, null));
    }
}
