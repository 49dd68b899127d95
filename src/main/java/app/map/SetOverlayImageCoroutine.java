package app.map;

import android.graphics.Bitmap;
import widgets.UiComponents;
import functions.Callable3;
import lambdas.SuspendBlock;
import lang.UnitValue;
import resume.ResumeHandle;
import suspension.SuspendState;

/**
 * Sets an overlay image at an index on the presenter given to invoke, with bounds and an offset.
 */
public final class SetOverlayImageCoroutine extends SuspendBlock implements Callable3 {
    public MapPresenter2 L$0;
    public final int $index;
    public final float $left;
    public final float $topLat;
    public final float $rightLng;
    public final float $xOffset;
    public final Bitmap $bitmap;

    public SetOverlayImageCoroutine(int i, float f, float f2, float f3, float f4, Bitmap bitmap, ResumeHandle continuation) {
        super(3, continuation);
        this.$index = i;
        this.$left = f;
        this.$topLat = f2;
        this.$rightLng = f3;
        this.$xOffset = f4;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All six values are copied into the new instance so each launch applies the same image
        // and bounds.
        SetOverlayImageCoroutine setOverlayImageCoroutine = new SetOverlayImageCoroutine(this.$index, this.$left, this.$topLat, this.$rightLng, this.$xOffset, this.$bitmap, (ResumeHandle) obj3);
        setOverlayImageCoroutine.L$0 = (MapPresenter2) obj2;
        UnitValue unit = UnitValue.INSTANCE;
        setOverlayImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // Arguments go in constructor order; swapping the float parameters would misplace the
        // image.
        this.L$0.setOverlayImage(this.$index, this.$left, this.$topLat, this.$rightLng, this.$xOffset, this.$bitmap);
        return UnitValue.INSTANCE;
    }
}
