package app.map;

import widgets.UiComponents;
import functions.Callable3;
import lambdas.SuspendBlock;
import lang.UnitValue;
import resume.ResumeHandle;
import suspension.SuspendState;

/**
 * Removes the overlay image at the given index from the presenter passed as the second argument.
 */
public final class RemoveOverlayImageCoroutine extends SuspendBlock implements Callable3 {
    public MapPresenter2 L$0;
    public final int $index;

    public RemoveOverlayImageCoroutine(int i, ResumeHandle continuation) {
        super(3, continuation);
        this.$index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RemoveOverlayImageCoroutine removeOverlayImageCoroutine = new RemoveOverlayImageCoroutine(this.$index, (ResumeHandle) obj3);
        // The presenter comes from the invoke arguments, not the constructor, so each run acts on
        // the caller's presenter.
        removeOverlayImageCoroutine.L$0 = (MapPresenter2) obj2;
        UnitValue unit = UnitValue.INSTANCE;
        removeOverlayImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the overlay is touched.
        UiComponents.rethrowIfFailure(obj);
        this.L$0.removeOverlayImage(this.$index);
        return UnitValue.INSTANCE;
    }
}
