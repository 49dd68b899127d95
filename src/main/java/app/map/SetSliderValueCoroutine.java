package app.map;

import graphics.Color2;
import widgets.UiComponents;
import functions.Callable2;
import lambdas.SuspendBlock;
import lang.UnitValue;
import resume.ResumeHandle;
import suspension.SuspendState;
import app.cache.scope.NcsScope;

/**
 * Pushes a packed colour value into the layout controller's colour state.
 */
public final class SetSliderValueCoroutine extends SuspendBlock implements Callable2 {
    public final MapLayoutController controller;
    /**
     * The colour is carried as a long and wrapped in Color2 only when applied.
     */
    public final long color;

    public SetSliderValueCoroutine(MapLayoutController mapLayoutController, long j, ResumeHandle continuation) {
        super(2, continuation);
        this.controller = mapLayoutController;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        SetSliderValueCoroutine setSliderValueCoroutine = (SetSliderValueCoroutine) create((ResumeHandle) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        setSliderValueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object obj) {
        SetSliderValueCoroutine setSliderValueCoroutine = new SetSliderValueCoroutine(this.controller, this.color, completion);
        return setSliderValueCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // Each run sets a new Color2 even if the value is unchanged.
        this.controller.colorState.setValue(new Color2(this.color));
        return UnitValue.INSTANCE;
    }
}
