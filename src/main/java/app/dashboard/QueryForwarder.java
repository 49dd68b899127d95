package app.dashboard;

/**
 * Coroutine body that passes each received query string on to the model's query events.
 */
public final class QueryForwarder extends Kf.i_2 implements Tf.n_2 {
    public Object value;
    public final LiveTripProps model;

    public QueryForwarder(LiveTripProps model, If.d_2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String query = (String) obj;
        QueryForwarder queryForwarder = (QueryForwarder) r((If.d_2) obj2, query);
        Ef.D_2 unit = Ef.D_2.a;
        queryForwarder.t(unit);
        return unit;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object value) {
        // Each invocation copies the incoming value into a new instance before the body runs.
        QueryForwarder queryForwarder = new QueryForwarder(this.model, continuation);
        queryForwarder.value = value;
        return queryForwarder;
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        String str = (String) this.value;
        // The string is forwarded as received, with no trimming or empty check.
        this.model.queryEvents.i(str);
        return Ef.D_2.a;
    }
}
