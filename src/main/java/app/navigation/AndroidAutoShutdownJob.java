/*
 * Coroutine body that does the whole teardown in one pass without suspending. invoke builds a
 * fresh copy through create and runs it with Unit as the resumed value, and invokeSuspend rethrows
 * a failed result before it touches the session.
 */
package app.navigation;

import debug.DebugLog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shuts a destroyed car session down: it stops taking intents, stops listening for requirement
 * changes, releases the context service, leaves its scopes and forgets itself in the registry.
 */
public final class AndroidAutoShutdownJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidAutoSession session;

    public AndroidAutoShutdownJob(AndroidAutoSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AndroidAutoShutdownJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AndroidAutoShutdownJob(session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AndroidAutoSession session = this.session;
        DebugLog.log("CSe sd");
        session.acceptsIntents = false;
        // The removal holds the lock on the listener list, the same lock AndroidAutoReadyJob
        // takes, so the two jobs never change the list at the same time; a missing notifier is
        // skipped.
        ListenerBroadcaster notifier = session.androidAutoInitialRequirementsMetNotifier;
        if (notifier != null) {
            synchronized (notifier.listeners) {
                notifier.listeners.remove(session);
            }
        }
        // Clears the flag that AndroidAutoReadyJob sets to true when the session becomes active.
        if (session.statusTaskStateProvider != null) {
            session.statusTaskStateProvider.active.set(false);
        }
        session.onServiceDestroyed();
        // The connection is dropped only after onServiceDestroyed has run.
        session.serviceConnection = null;
        collections.CollectionHelpers.closeScopes(session);
        SessionRegistry.unregister(session);
        return Unit.INSTANCE;
    }
}
