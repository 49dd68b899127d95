/*
 * A one-shot coroutine body that logs a listener and removes it from a SearchBarController's
 * listeners set. invoke builds a fresh copy through create and runs invokeSuspend at once, and
 * that body never suspends.
 */
package app.search2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.widget.WidgetListener;
import widgets.UiComponents;

public final class RemoveListenerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed Object but only ever set from the WidgetListener constructor argument, which is why
     * create can cast it back.
     */
    public final Object listener;
    public final SearchBarController controller;

    public RemoveListenerCoroutine(WidgetListener dataChunk, SearchBarController searchBarController, Continuation continuation) {
        super(2, continuation);
        this.listener = dataChunk;
        this.controller = searchBarController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        RemoveListenerCoroutine coroutine = (RemoveListenerCoroutine) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveListenerCoroutine((WidgetListener) this.listener, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        Object obj2 = this.listener;
        // String.valueOf prints "null" for a null listener instead of throwing.
        DebugLog.log("SBC rL ".concat(String.valueOf(obj2)));
        // HashSet.remove matches by equals and has no effect when the listener is absent, so a
        // second removal changes nothing.
        this.controller.listeners.remove(obj2);
        return Unit.INSTANCE;
    }
}
