package app.gps2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import app.permission.ServiceBoundActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched when the GPS/network bar's action is clicked while the network is off: opens the
 * system's wireless settings from the activity the bar is shown in. A device without such a
 * settings screen leaves things as they are.
 */
public final class OpenNetworkSettingsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceBoundActivity target;

    public OpenNetworkSettingsTask(ServiceBoundActivity target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenNetworkSettingsTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenNetworkSettingsTask(this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            this.target.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        } catch (ActivityNotFoundException e) {
            // No wireless settings screen on this device.
        }
        return Unit.INSTANCE;
    }
}
