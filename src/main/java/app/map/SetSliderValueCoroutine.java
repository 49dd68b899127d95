/*
 * Coroutine body that pushes a colour, held as a long, into a MapLayoutController's insetHolder.
 * invoke makes a fresh copy through create with the same controller and value, and runs
 * invokeSuspend immediately with Unit, so the holder is updated before invoke returns.
 */
package app.map;

import widgets.UiComponents;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.cache.scope.NcsScope;

public final class SetSliderValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The target whose insetHolder receives the colour. The same controller is carried into every
     * copy that create makes.
     */
    public final MapLayoutController controller;
    /**
     * The colour is carried as a long and wrapped in a Compose Color only when applied.
     */
    public final long color;

    /**
     * The long is stored unchanged, and create forwards it as is, so each copy applies the same
     * colour.
     */
    public SetSliderValueCoroutine(MapLayoutController mapLayoutController, long j, Continuation continuation) {
        super(2, continuation);
        this.controller = mapLayoutController;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        SetSliderValueCoroutine setSliderValueCoroutine = (SetSliderValueCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setSliderValueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SetSliderValueCoroutine setSliderValueCoroutine = new SetSliderValueCoroutine(this.controller, this.color, completion);
        return setSliderValueCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Each run sets a new Color even if the value is unchanged.
        this.controller.insetHolder.setValue(app.calendar.jobs.ComposeColors.box(this.color));
        return Unit.INSTANCE;
    }
}
