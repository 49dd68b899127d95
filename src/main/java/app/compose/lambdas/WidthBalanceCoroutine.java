/*
 * Coroutine body that sets one Dp state from another, depending on how many measurements have run.
 * invoke builds a fresh instance and runs invokeSuspend once with Unit. The body never suspends,
 * so the result is written before invoke returns.
 */
package app.compose.lambdas;

import widgets.UiComponents;

public final class WidthBalanceCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only compared against 1: any count above 1 forces the result to zero.
     */
    public final androidx.compose.runtime.MutableIntState $measureCount;
    public final androidx.compose.runtime.MutableState $result;
    /**
     * Must hold a Dp; its value is copied only while the count is 1 or less.
     */
    public final androidx.compose.runtime.MutableState $widthState;

    public WidthBalanceCoroutine(androidx.compose.runtime.MutableIntState measureCount, androidx.compose.runtime.MutableState widthState, androidx.compose.runtime.MutableState result, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$measureCount = measureCount;
        this.$widthState = widthState;
        this.$result = result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WidthBalanceCoroutine coroutine = (WidthBalanceCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState widthState = $widthState;
        androidx.compose.runtime.MutableState result = $result;
        // Builds a new instance around the continuation with the same captured states; the scope
        // argument is ignored.
        return new WidthBalanceCoroutine($measureCount, widthState, result, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before reading any state.
        kotlin.ResultKt.throwOnFailure(result);

        // Example: a count of 1 and a width of 24 dp give 24 dp; a count of 2 gives 0 dp whatever
        // the width.
        float f = this.$measureCount.getIntValue() > 1 ? 0 : ((androidx.compose.ui.unit.Dp) this.$widthState.getValue()).getValue();
        $result.setValue(units.UnitBoxes.dp(f));
        return kotlin.Unit.INSTANCE;

    }
}
