/*
 * Applies one StateEvent to the controller's state machine inside a coroutine that
 * PlayRegistrationController.dispatchAction launches. invokeSuspend copies the current state map
 * into previousState, lets the machine handle the event, and diffs the copy against the live map
 * with MapDiff. It then stores a fresh copy in the machine's snapshot, logs the transition when
 * the diff reports a change, and hands a StateInfo to the registry. The body never suspends, so
 * each launch runs to the end on the scope's thread.
 */
package app.registration;

import kotlin.Triple;
import kotlin.Unit;
import collections.MapUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.diff.MapDiff;
import widgets.UiComponents;
import app.cache.scope.NcsScope;
import app.state.StateEvent;
import alternatives.StateInfo;
import app.state.StateMachine;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayRegistrationController controller;
    public final StateEvent action;

    public CacheUpdateContinuation(PlayRegistrationController playRegistrationController, StateEvent stateEvent, Continuation continuation) {
        super(2, continuation);
        controller = playRegistrationController;
        action = stateEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope o02 = (NcsScope) obj;
        return ((CacheUpdateContinuation) create(o02, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CacheUpdateContinuation cacheUpdateContinuation = new CacheUpdateContinuation(controller, action, continuation);
        return cacheUpdateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException when the controller's cache is any other kind of
        // StateHandler.
        StateMachine stateMachine = (StateMachine) controller.cache;
        AtomicReference lastStates = stateMachine.snapshot;
        StateEvent event = action;
        HashMap currentStates = stateMachine.currentState;
        try {
            // Apply the event on a copy and compare it with the states before
            stateMachine.previousState = new HashMap<>(currentStates);
            stateMachine.handleEvent(event);
            Triple triple = MapDiff.diff(stateMachine.previousState, currentStates);
            Map first = (Map) triple.getFirst();
            Map second = (Map) triple.getSecond();
            boolean changed = (Boolean) triple.getThird();
            HashMap statesCopy = new HashMap<>(currentStates);
            LinkedHashMap merged = MapUtils.plus(first, second);
            StateInfo stateInfo = new StateInfo(first, second, merged, statesCopy);
            // The snapshot is updated before logging and dispatch, so if either of those throws,
            // the catch block reads the post-event copy.
            lastStates.set(statesCopy);
            if (changed) {
                stateMachine.logTransition(second, first, event);
            }
            // Dispatch happens whether or not the diff found a change.
            stateMachine.registry.dispatch(event, stateInfo);
        } catch (Exception e) {
            // Exceptions from the steps above are caught and not rethrown, so the coroutine still
            // completes with Unit. checkNotNullExpressionValue throws a NullPointerException only
            // when the snapshot holds null.
            Object previous = lastStates.get();
            Intrinsics.checkNotNullExpressionValue(previous, "get(...)");
            Map previousStates = (Map) previous;
        }
        return Unit.INSTANCE;
    }
}
