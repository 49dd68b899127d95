/*
 * Coroutine body that delivers one WarningState snapshot to each listener in a listener list.
 * WarningManager.notifyListeners fills both references while holding its lock, copying the
 * listener list and the state first. It then launches this body in its scope, so delivery runs
 * away from the caller's thread. Listeners added or removed after the launch do not change who
 * receives this delivery.
 */
package app.favourites;

import app.cache.scope.NcsScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import widgets.UiComponents;

import java.util.Iterator;

public final class NotifyListenersAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ObjectRef listeners;

    public final ObjectRef state;

    public NotifyListenersAction(ObjectRef listeners, ObjectRef state, Continuation continuation) {
        super(2, continuation);
        this.listeners = listeners;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once. The scope
        // argument is cast but not otherwise used.
        return ((NotifyListenersAction) this.create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotifyListenersAction(this.listeners, this.state, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown before any listener is called.
        kotlin.ResultKt.throwOnFailure(result);
        Object listenerList = this.listeners.element;
        Intrinsics.checkNotNull(listenerList);
        // The loop never suspends, so one call to invokeSuspend delivers to every listener and
        // then returns Unit.
        Iterator iterator = ((Iterable) listenerList).iterator();

        while (iterator.hasNext()) {
            FavouriteEventListener listener = (FavouriteEventListener) iterator.next();
            // The state is read again from its reference for each listener, but every listener
            // gets the same snapshot.
            Object current = this.state.element;
            Intrinsics.checkNotNull(current);
            listener.onEvent((WarningState) current);
        }

        return Unit.INSTANCE;
    }
}
