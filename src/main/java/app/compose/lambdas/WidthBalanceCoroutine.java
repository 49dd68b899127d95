package app.compose.lambdas;

import widgets.UiComponents;

public final class WidthBalanceCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final w0.Z_2 $measureCount;
    public final w0.V_2 $result;
    public final w0.V_2 $widthState;

    public WidthBalanceCoroutine(w0.Z_2 measureCount, w0.V_2 widthState, w0.V_2 result, If.d_2 continuation) {
        super(2, continuation);
        this.$measureCount = measureCount;
        this.$widthState = widthState;
        this.$result = result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WidthBalanceCoroutine coroutine = (WidthBalanceCoroutine) r((If.d_2) obj2, (uh.w_2) obj);
        Ef.D_2 unit = Ef.D_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        w0.V_2 widthState = $widthState;
        w0.V_2 result = $result;
        return new WidthBalanceCoroutine($measureCount, widthState, result, continuation);
    }

    @Override
    public final Object t(Object result) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(result);

        // With more than one measurement the result is reset to 0; otherwise the current width is
        // copied.
        float f = this.$measureCount.l() > 1 ? 0 : ((B1.e_2) this.$widthState.getValue()).v;
        $result.setValue(new B1.e_2(f));
        return Ef.D_2.a;

    }
}
