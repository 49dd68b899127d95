/*
 * Broadcast receiver that turns screen on and off intents into ScreenStateCoroutine launches on
 * the monitor's coroutine scope. The same action set builds the IntentFilter exposed for
 * registration and decides which intents onReceive accepts. Any other action, a null intent or a
 * null action returns without launching anything. Registering the receiver with filter is left to
 * the caller.
 */
package app.sensor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Captures SCREEN_ON/SCREEN_OFF events and forwards them to [AccelerationMonitor].
 */
public final class ScreenStateReceiver extends BroadcastReceiver {

    /**
     * Shared by every instance; adding an action here widens the filter, but onReceive still drops
     * any action its switch does not handle.
     */
    public static final Set<String> screenActions = kotlin.collections.ArraysKt.toSet(new String[]{Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF});

    public final AccelerationMonitor listener;
    public final IntentFilter filter;

    public ScreenStateReceiver(AccelerationMonitor listener) {
        this.listener = listener;

        // A new filter is built for each receiver, holding exactly the actions in screenActions.
        IntentFilter filter = new IntentFilter();
        for (String action : screenActions) {
            filter.addAction(action);
        }

        this.filter = filter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        boolean on;

        // A null intent also lands here, because action was set to null above.
        if (!(action != null)) {
            return;
        }

        // Each hash case is confirmed with equals, so a different string with the same hash
        // returns early instead of being treated as a screen change.
        switch (action.hashCode()) {
            case -2128145023:
                if (!action.equals(Intent.ACTION_SCREEN_OFF)) {
                    return;
                }
                on = false;
                break;
            case -1454123155:
                if (!action.equals(Intent.ACTION_SCREEN_ON)) {
                    return;
                }
                on = true;
                break;
            default:
                return;
        }

        AccelerationMonitor controller = listener;
        // Fire and forget: the empty context keeps the scope's own dispatcher, and the null
        // continuation is replaced by the one launch supplies through create.
        BuildersKt.launch(
                (CoroutineScope) controller.scope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ScreenStateCoroutine(controller, on, null)
        );
    }
}
