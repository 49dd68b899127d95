package app.compose.lambdas;

import app.animation.AnimatedVisibilityHelper;
import widgets.UiComponents;
import app.dashboard.OfferData;

public final class SizeAdjustCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final w0.V_2 $leftWidth;
    public final float $minimum;
    public final OfferData $state;
    public final w0.Z_2 $measureCount;
    public final w0.V_2 $measureState;
    public final w0.V_2 $rightWidth;

    public SizeAdjustCoroutine(
            OfferData offerData,
            float f,
            w0.Z_2 measureCount,
            w0.V_2 mutableState,
            w0.V_2 mutableState2,
            w0.V_2 mutableState3,
            If.d_2 continuation) {
        super(2, continuation);
        this.$state = offerData;
        this.$minimum = f;
        this.$measureCount = measureCount;
        this.$measureState = mutableState;
        this.$leftWidth = mutableState2;
        this.$rightWidth = mutableState3;
    }

    @Override
    public final Object t(Object obj) {
        w0.V_2 mutableState;
        float max;
        w0.V_2 mutableState2;
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        // Left width is never below the translation-X value; with more than one measurement it
        // also covers the shortfall of the measured width against the minimum, never negative.
        // Example: minimum 100, measured 70 and translation 10 gives 30.
        max = Math.max(((B1.e_2) ((xh.S_2) this.$state.translationXFlow.v).getValue()).v, this.$measureCount.l() > 1 ? Math.max(0, this.$minimum - AnimatedVisibilityHelper.measureWidth(this.$measureState)) : this.$minimum);
        mutableState = this.$leftWidth;
        mutableState.setValue(new B1.e_2(max));

        mutableState2 = this.$rightWidth;

        // Right width is zero from measurement once more than one measurement exists; otherwise it
        // is the overflow past the minimum, e.g. measured 130 against minimum 100 gives 30,
        // floored by translation-Y.
        float max2 = Math.max(((B1.e_2) ((xh.S_2) this.$state.translationYFlow.v).getValue()).v, this.$measureCount.l() > 1 ? 0 : Math.max(0, AnimatedVisibilityHelper.measureWidth(this.$measureState) - this.$minimum));
        mutableState2.setValue(new B1.e_2(max2));

        // Publish the resolved widths and the measure count back to the offer state.
        float leftWidth = ((B1.e_2) mutableState.getValue()).v;
        float rightWidth = ((B1.e_2) mutableState2.getValue()).v;
        float measuredWidth = AnimatedVisibilityHelper.measureWidth(this.$measureState);
        int measureCount = this.$measureCount.l();
        this.$state.leftWidthFlow.j(null, new B1.e_2(leftWidth));
        this.$state.rightWidthFlow.j(null, new B1.e_2(rightWidth));
        this.$state.measuredWidthFlow.j(null, new B1.e_2(measuredWidth));
        this.$state.measureCountFlow.j(null, Integer.valueOf(measureCount));
        return Ef.D_2.a;

    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        w0.V_2 leftWidth = $leftWidth;
        w0.V_2 rightWidth = $rightWidth;
        // A fresh instance per launch keeps each run's captured states independent of earlier
        // runs.
        return new SizeAdjustCoroutine($state, $minimum, $measureCount, $measureState, leftWidth, rightWidth, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it to completion at once and always returns
        // Unit.
        SizeAdjustCoroutine coroutine = (SizeAdjustCoroutine) r((If.d_2) obj2, (uh.w_2) obj);
        Ef.D_2 unit = Ef.D_2.a;
        coroutine.t(unit);
        return unit;
    }
}
