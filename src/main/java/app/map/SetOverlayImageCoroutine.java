/*
 * Three-argument coroutine body that places a bitmap as an overlay image on a MapPresenter2, at a
 * given index with four float placement values. invoke discards the scope argument, copies all six
 * captured values into a new instance, puts the presenter from the second argument into L$0, and
 * runs invokeSuspend at once with Unit.
 */
package app.map;

import android.graphics.Bitmap;
import widgets.UiComponents;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetOverlayImageCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public MapPresenter2 L$0;
    public final int $index;
    public final float $left;
    public final float $topLat;
    public final float $rightLng;
    public final float $xOffset;
    public final Bitmap $bitmap;

    public SetOverlayImageCoroutine(int i, float f, float f2, float f3, float f4, Bitmap bitmap, Continuation continuation) {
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
        SetOverlayImageCoroutine setOverlayImageCoroutine = new SetOverlayImageCoroutine(this.$index, this.$left, this.$topLat, this.$rightLng, this.$xOffset, this.$bitmap, (Continuation) obj3);
        setOverlayImageCoroutine.L$0 = (MapPresenter2) obj2;
        Unit unit = Unit.INSTANCE;
        setOverlayImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The values are passed in constructor order. All four middle values are floats, so
        // swapping two of them compiles without error but places the image differently.
        this.L$0.setOverlayImage(this.$index, this.$left, this.$topLat, this.$rightLng, this.$xOffset, this.$bitmap);
        return Unit.INSTANCE;
    }
}
