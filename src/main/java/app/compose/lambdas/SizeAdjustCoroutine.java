/*
 * Coroutine body that works out two widths for an offer layout and publishes them. It reads the
 * stored translationX and translationY values from OfferData, the measure count and a measured
 * width. From these it computes a left and a right width, each floored at its stored value. It
 * writes them into two MutableStates, then copies them, the measured width and the count back into
 * OfferData. invoke builds a fresh instance and runs the body once; there is no suspension point.
 */
package app.compose.lambdas;

import app.animation.AnimatedVisibilityHelper;
import widgets.UiComponents;
import app.dashboard.OfferData;

public final class SizeAdjustCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $leftWidth;
    /**
     * The target width; the measured width is compared against it to split the difference between
     * left and right.
     */
    public final float $minimum;
    public final OfferData $state;
    public final androidx.compose.runtime.MutableIntState $measureCount;
    public final androidx.compose.runtime.MutableState $measureState;
    public final androidx.compose.runtime.MutableState $rightWidth;

    public SizeAdjustCoroutine(
            OfferData offerData,
            float f,
            androidx.compose.runtime.MutableIntState measureCount,
            androidx.compose.runtime.MutableState mutableState,
            androidx.compose.runtime.MutableState mutableState2,
            androidx.compose.runtime.MutableState mutableState3,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$state = offerData;
        this.$minimum = f;
        this.$measureCount = measureCount;
        this.$measureState = mutableState;
        this.$leftWidth = mutableState2;
        this.$rightWidth = mutableState3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.compose.runtime.MutableState mutableState;
        float max;
        androidx.compose.runtime.MutableState mutableState2;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Example with minimum 100 and measured 80: after more than one measurement the left width
        // is max(stored x, 20); before that it is max(stored x, 100).
        max = Math.max(((androidx.compose.ui.unit.Dp) ((kotlinx.coroutines.flow.MutableStateFlow) this.$state.translationXState).getValue()).getValue(), this.$measureCount.getIntValue() > 1 ? Math.max(0, this.$minimum - AnimatedVisibilityHelper.measureWidth(this.$measureState)) : this.$minimum);
        mutableState = this.$leftWidth;
        mutableState.setValue(units.UnitBoxes.dp(max));

        mutableState2 = this.$rightWidth;

        // Example with minimum 100 and measured 130: before a second measurement the right width
        // is max(stored y, 30); after more than one it is just the stored y.
        float max2 = Math.max(((androidx.compose.ui.unit.Dp) ((kotlinx.coroutines.flow.MutableStateFlow) this.$state.translationYState).getValue()).getValue(), this.$measureCount.getIntValue() > 1 ? 0 : Math.max(0, AnimatedVisibilityHelper.measureWidth(this.$measureState) - this.$minimum));
        mutableState2.setValue(units.UnitBoxes.dp(max2));

        // Publish the resolved widths and the measure count back to the offer state.
        float leftWidth = ((androidx.compose.ui.unit.Dp) mutableState.getValue()).getValue();
        float rightWidth = ((androidx.compose.ui.unit.Dp) mutableState2.getValue()).getValue();
        // The measured width is read again here rather than reused from the lines above.
        float measuredWidth = AnimatedVisibilityHelper.measureWidth(this.$measureState);
        int measureCount = this.$measureCount.getIntValue();
        // Because both widths are written back, a later run of this body starts from at least
        // these values.
        this.$state.translationXState.setValue(units.UnitBoxes.dp(leftWidth));
        this.$state.translationYState.setValue(units.UnitBoxes.dp(rightWidth));
        this.$state.textSizeState.setValue(units.UnitBoxes.dp(measuredWidth));
        // alphaState receives the measure count boxed as an Integer.
        this.$state.alphaState.setValue(Integer.valueOf(measureCount));
        return kotlin.Unit.INSTANCE;

    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState leftWidth = $leftWidth;
        androidx.compose.runtime.MutableState rightWidth = $rightWidth;
        // The arguments go back in constructor order, which differs from the order in which the
        // fields are declared.
        return new SizeAdjustCoroutine($state, $minimum, $measureCount, $measureState, leftWidth, rightWidth, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on the fresh instance and returns Unit, whatever the body returns.
        SizeAdjustCoroutine coroutine = (SizeAdjustCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
