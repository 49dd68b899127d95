package app.navigation;

import debug.DebugLog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs when the phone-side requirements (registration, GPS, location permission, floating icon)
 * are met after the session started without them: the session stops listening for that event,
 * drops the permission information screen, marks itself active, starts accepting intents and
 * builds the map, as startup does when the requirements are met from the start.
 */
public final class AndroidAutoReadyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidAutoSession session;

    public AndroidAutoReadyJob(AndroidAutoSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AndroidAutoReadyJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AndroidAutoReadyJob(session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AndroidAutoSession session = this.session;
        ListenerBroadcaster notifier = session.androidAutoInitialRequirementsMetNotifier;
        if (notifier != null) {
            synchronized (notifier.listeners) {
                notifier.listeners.remove(session);
            }
        }
        if (session.isDestroyed || session.acceptsIntents) {
            DebugLog.log("CSe rM skip " + session.isDestroyed + ", " + session.acceptsIntents);
            return Unit.INSTANCE;
        }
        ScreenManager screenManager = session.screenManager;
        if (screenManager != null) {
            screenManager.closeScreen(ScreenType.Information);
        }
        if (session.statusTaskStateProvider != null) {
            session.statusTaskStateProvider.active.set(true);
        }
        session.acceptsIntents = true;
        AndroidAutoSession.initMap(session);
        if (session.mapHost != null) {
            session.mapHost.register();
        }
        return Unit.INSTANCE;
    }
}
