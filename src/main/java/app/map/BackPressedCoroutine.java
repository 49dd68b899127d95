/*
 * Runs a back press through the map state machine and hands the resulting state to a waiting
 * deferred. invoke rebuilds the coroutine through create with the given continuation and runs the
 * body straight away; the body never suspends.
 */
package app.map;

import com.welrira.ui.activity.map.mvvm.BackPressed;
import alternatives.CompassSensorSource;
import alternatives.StateInfo;
import app.cache.scope.NcsScope;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class BackPressedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompletableDeferred viewModel;
    public final MapActivityController presenter;
    public final BackPressed pressed;

    public BackPressedCoroutine(CompletableDeferred completableDeferred, MapActivityController mapActivityController, BackPressed backPressed, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = completableDeferred;
        this.presenter = mapActivityController;
        this.pressed = backPressed;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BackPressedCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BackPressedCoroutine(this.viewModel, this.presenter, this.pressed, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CompassSensorSource compassSource = this.presenter.compassSensorSource;
        BackPressed backPressed = this.pressed;
        // compassSensorSource must be a MapStateMachine at run time, or this cast throws
        // ClassCastException. If dispatch throws, complete below is never reached and the deferred
        // stays incomplete.
        StateInfo stateInfo = ((MapStateMachine) compassSource).dispatch(backPressed);
        // Completing the deferred with the dispatched state is what releases any code awaiting it.
        this.viewModel.complete(stateInfo);
        return Unit.INSTANCE;
    }
}
