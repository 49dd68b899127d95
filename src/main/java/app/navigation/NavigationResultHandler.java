/*
 * Coroutine body that reacts to the phase a navigation start ended in by resetting the host,
 * returning the screen stack to its template and then telling the driver, either with an
 * information screen or with a toast. invoke builds a fresh copy through create and runs the body
 * at once; the body never suspends. A null state, a null phase or any ordinal other than 0, 5, 7
 * and 9 does nothing.
 */
package app.navigation;

import app.map.NavigationStartPhase;
import app.map.NavigationStartPhaseState;

import java.util.Set;

import app.cache.scope.NcsScope;
import app.support.NavigationData;
import app.support.ArgumentKey;
import collections.ScopeHelper;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import widgets.UiComponents;
import androidx.car.app.CarToast;

public final class NavigationResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationStartPhaseState result;
    public final ErrorHandler screenState;

    public NavigationResultHandler(NavigationStartPhaseState navigationStartPhaseState, ErrorHandler errorHandler, Continuation continuation) {
        super(2, continuation);
        this.result = navigationStartPhaseState;
        this.screenState = errorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigationResultHandler navigationResultHandler = (NavigationResultHandler) create((NcsScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navigationResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigationResultHandler(this.result, this.screenState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so none of the screen changes
        // happen then.
        kotlin.ResultKt.throwOnFailure(any);
        NavigationStartPhaseState phaseState = this.result;
        String str = null;
        // A null state or a null phase maps to -1 below and falls into the no-op default.
        NavigationStartPhase phase = phaseState != null ? phaseState.phase : null;
        // cases are ordinals of NavigationStartPhase
        switch (phase != null ? phase.ordinal() : -1) {
            case 7:
                ErrorHandler error = this.screenState;
                androidx.car.app.CarContext carContext = error.carContextHolder.carContext;
                Intrinsics.checkNotNull(carContext);
                String string = carContext.getString(2131951628);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                androidx.car.app.CarContext carContext2 = error.carContextHolder.carContext;
                Intrinsics.checkNotNull(carContext2);
                String string2 = carContext2.getString(2131951627);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Set act = (Set) error.lazyDelegate.getValue();
                // The two strings and the action set become the information screen's argument,
                // keyed by INFORMATION_SCREEN_DATA, and are passed to navigateTo after the stack
                // has been popped.
                Set screens = ScopeHelper.setOf(new NavigationData(ArgumentKey.INFORMATION_SCREEN_DATA, new InformationScreenData(string, string2, act)));
                error.host.reset();
                error.screenManager.popToTemplate();
                error.screenManager.navigateTo(ScreenType.Information, screens);
                break;
            default:
                break;
            case 9:
                ErrorHandler error2 = this.screenState;
                NavigationStartPhaseState navigationStartPhaseState = this.result;
                // this.result is non-null here, because a null state could not reach this case; a
                // message in it is formatted into the toast text, and otherwise a fixed text is
                // used.
                if (navigationStartPhaseState.message != null) {
                    androidx.car.app.CarContext carContext3 = error2.carContextHolder.carContext;
                    Intrinsics.checkNotNull(carContext3);
                    str = carContext3.getString(2131951625, navigationStartPhaseState.message);
                } else {
                    androidx.car.app.CarContext carContext4 = error2.carContextHolder.carContext;
                    Intrinsics.checkNotNull(carContext4);
                    str = carContext4.getString(2131952764);
                }
                Intrinsics.checkNotNull(str);
                error2.host.reset();
                error2.screenManager.popToTemplate();
                androidx.car.app.CarContext carContext5 = error2.carContextHolder.carContext;
                Intrinsics.checkNotNull(carContext5);
                // Duration 0 is CarToast.LENGTH_SHORT, while ordinals 0 and 5 below use 1,
                // LENGTH_LONG.
                CarToast.makeText(carContext5, str, 0).show();
                break;
            case 0:
                ErrorHandler error3 = this.screenState;
                error3.host.reset();
                error3.screenManager.popToTemplate();
                androidx.car.app.CarContext carContext6 = error3.carContextHolder.carContext;
                Intrinsics.checkNotNull(carContext6);
                // Same reset and pop as the other cases, then a long toast from a fixed string
                // resource with no format arguments.
                CarToast.makeText(carContext6, 2131952273, 1).show();
                break;
            case 5:
                ErrorHandler error4 = this.screenState;
                error4.host.reset();
                error4.screenManager.popToTemplate();
                androidx.car.app.CarContext carContext7 = error4.carContextHolder.carContext;
                Intrinsics.checkNotNull(carContext7);
                CarToast.makeText(carContext7, 2131952232, 1).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
