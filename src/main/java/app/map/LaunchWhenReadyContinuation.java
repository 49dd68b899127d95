/*
 * A coroutine state machine that runs one map command once the presenter's map is usable. The
 * label field records where execution resumes: 0 on the first entry, 1 after waiting on the ready
 * flow, and 2 after the command itself suspended. If the presenter is already ready, the wait is
 * skipped. In either case the map is then taken from pendingCallback, and the command is called
 * with this coroutine as its continuation.
 */
package app.map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Waits until the presenter is ready (its ready flow turns true), then runs the map command with
 * the presenter and the map (MapPresenter2, held in pendingCallback). Commands launched before the
 * map is ready are deferred, not lost.
 */
public final class LaunchWhenReadyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapPresenter presenter;
    public final Function3 action;
    public int label;

    public LaunchWhenReadyContinuation(MapPresenter presenter, Continuation continuation, Function3 action) {
        super(2, continuation);
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LaunchWhenReadyContinuation(this.presenter, continuation, this.action);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchWhenReadyContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Label is set to 1 before first is called. A resume after the flow emits true
                // then lands in case 1 and falls through to running the command.
                if (!this.presenter.isReady()) {
                    this.label = 1;
                    Function2 isTrue = (value, continuation) -> Boolean.valueOf(Boolean.TRUE.equals(value));
                    Object first = kotlinx.coroutines.flow.FlowKt.first(this.presenter.isReadyFlow, isTrue, this);
                    if (first == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // If the map reference is empty even after readiness, the command is dropped and the
        // coroutine ends.
        Object map = this.presenter.pendingCallback.get();
        if (map == null) {
            return Unit.INSTANCE;
        }
        this.label = 2;
        // Label 2 is set beforehand, so that if the command suspends, its later resumption returns
        // straight away through case 2.
        Object done = this.action.invoke(this.presenter, map, this);
        if (done == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
