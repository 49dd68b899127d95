package app.map;

import alternatives.NavigationStartData;
import widgets.UiComponents;
import functions.Callable2;
import lambdas.SuspendBlock;
import lang.UnitValue;
import resume.ResumeHandle;
import suspension.SuspendState;
import app.cache.scope.NcsScope;

/**
 * Puts the start into the connecting phase and starts the 7 s connectivity timer.
 */
public final class StartNoInternetCoroutine extends SuspendBlock implements Callable2 {
    public final NavigationStartData $navigationTarget;
    public final MapActivityController $this_registerAt;

    public StartNoInternetCoroutine(NavigationStartData navigationStartData, MapActivityController mapActivityController, ResumeHandle continuation) {
        super(2, continuation);
        this.$navigationTarget = navigationStartData;
        this.$this_registerAt = mapActivityController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        StartNoInternetCoroutine startNoInternetCoroutine = (StartNoInternetCoroutine) create((ResumeHandle) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        startNoInternetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object obj) {
        StartNoInternetCoroutine startNoInternetCoroutine = new StartNoInternetCoroutine(this.$navigationTarget, this.$this_registerAt, completion);
        return startNoInternetCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        NavigationStartData navigationStartData = this.$navigationTarget;
        // The phase must be set before the timer starts: the timer's first tick cancels itself
        // unless the phase is connecting or no connection.
        navigationStartData.phaseHolder.set(new NavigationStartPhaseState(Dispatcher.CONNECTING_TO_INTERNET));
        // A new timer is started on each run; nothing here cancels an earlier one.
        new NoInternetTimer(navigationStartData, this.$this_registerAt).start();
        return UnitValue.INSTANCE;
    }
}
