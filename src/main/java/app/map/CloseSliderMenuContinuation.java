/*
 * Coroutine body, in the shape of a Kotlin SuspendLambda, that closes the map activity's slider
 * menu drawer if it is open. invoke builds a fresh instance through create, which carries over the
 * same activity, and runs invokeSuspend on it at once with Unit. The body never suspends, so the
 * drawer call has finished by the time invoke returns Unit.
 */
package app.map;

import kotlin.Unit;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.hints.SliderMenuHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.welrira.ui.activity.map.MapActivity;

public final class CloseSliderMenuContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivity activity;

    /**
     * Arity 2 tells SuspendLambda that invoke takes a receiver plus a continuation; the
     * continuation given here is the completion passed to the superclass.
     */
    public CloseSliderMenuContinuation(MapActivity mapActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mapActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument goes to create, which ignores it; the second must be a Continuation
        // or the cast throws ClassCastException.
        Continuation continuation2apply = create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((CloseSliderMenuContinuation) continuation2apply).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CloseSliderMenuContinuation(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before any UI work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        MapActivity mapActivity = this.activity;
        // With a null activity the body does nothing and still completes with Unit.
        if (mapActivity != null) {
            SliderMenuHelper sliderMenu = mapActivity.sliderMenu;
            // An unset sliderMenu makes Kotlin throw UninitializedPropertyAccessException naming
            // the property; the throw null after it is never reached.
            if (sliderMenu == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sliderMenu");
                throw null;
            }
            sliderMenu.closeDrawerIfOpen();
        }
        return Unit.INSTANCE;
    }
}
