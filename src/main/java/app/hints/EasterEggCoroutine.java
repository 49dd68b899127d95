package app.hints;

import app.analytics3.EventLogSender;
import app.debug.DebugLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The work behind a hidden phrase typed into the search bar, picked by {@code kind}. Kind 2
 * ("send logs") sends the collected event logs now, through the app's EventLogSender (which still
 * sends only what its own settings allow). Other kinds do nothing.
 */
public final class EasterEggCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public EasterEggCoroutine(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EasterEggCoroutine coroutine = (EasterEggCoroutine) this.create(scope, (Continuation) completion);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EasterEggCoroutine(this.kind, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        if (this.kind == 2) {
            DebugLog.log("EE send logs");
            EventLogSender sender = (EventLogSender) org.koin.core.context.GlobalContext.INSTANCE.get()
                    .getScopeRegistry().getRootScope()
                    .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventLogSender.class), null, null);
            sender.sendEventLogs();
        }
        return Unit.INSTANCE;
    }
}
