package app.navigation;

import debug.DebugLog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs when navigation started for the session (from the phone or an intent): the car shows the
 * navigation screen, unless the session is not accepting work yet or is gone.
 */
public final class ScreenSwitchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidAutoSession session;

    public ScreenSwitchJob(AndroidAutoSession session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenSwitchJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScreenSwitchJob(session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ScreenManager manager = session.screenManager;
        DebugLog.log("CSe sN " + session.acceptsIntents + ", " + session.isDestroyed);
        if (manager == null || session.isDestroyed || !session.acceptsIntents) {
            return Unit.INSTANCE;
        }
        manager.openScreen(ScreenType.Navigation, null);
        return Unit.INSTANCE;
    }
}
