package app.map;

import base.Unit;
import widgets.UiComponents;
import coroutines.Continuation2;
import coroutinestate.CoroutineSingletons;
import functions.Function2;
import runtime.Intrinsics;
import slider.SliderMenu;
import suspending.SuspendBlock;
import com.welrira.ui.activity.map.MapActivity;

/**
 * Closes the activity's slider menu; a null activity is a no-op.
 */
public final class CloseSliderMenuContinuation extends SuspendBlock implements Function2 {
    public final MapActivity activity;

    public CloseSliderMenuContinuation(MapActivity mapActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = mapActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation2 continuation2apply = create((Continuation2) obj2, obj);
        Unit unit = Unit.INSTANCE;
        ((CloseSliderMenuContinuation) continuation2apply).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new CloseSliderMenuContinuation(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        MapActivity mapActivity = this.activity;
        if (mapActivity != null) {
            SliderMenu sliderMenu = mapActivity.sliderMenu;
            // A null field on a non-null activity means the menu was never set up, and it throws
            // instead of skipping.
            if (sliderMenu == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sliderMenu");
                throw null;
            }
            sliderMenu.close();
        }
        return Unit.INSTANCE;
    }
}
