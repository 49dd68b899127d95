package app.map;

/**
 * Coroutine body that passes the captured Carrier to the view model's carrierEvents through J,
 * then finishes with the unit result.
 */
public final class DataSubmitLambda extends Kf.i_2 implements Tf.n_2 {
    public final Carrier $mixedData;
    public final MapViewModel this$0;

    public DataSubmitLambda(MapViewModel mapViewModel, Carrier carrier, If.d_2 continuation) {
        super(2, continuation);
        this.this$0 = mapViewModel;
        this.$mixedData = carrier;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new DataSubmitLambda(this.this$0, this.$mixedData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DataSubmitLambda) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object $result) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0($result);
        this.this$0.carrierEvents.J(this.$mixedData);
        return Ef.D_2.a;
    }
}
