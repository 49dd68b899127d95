package app.dashboard;

import xh.S_2;

/**
 * Coroutine body that stores each received boolean in the model's flag state.
 */
public final class FlagUpdater extends Kf.i_2 implements Tf.n_2 {
    public boolean value;
    public final LiveTripProps model;

    public FlagUpdater(LiveTripProps model, If.d_2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        flag.booleanValue();
        // A fresh instance carries the received value, so concurrent invocations never share it.
        FlagUpdater flagUpdater = (FlagUpdater) r((If.d_2) obj2, flag);
        Ef.D_2 unit = Ef.D_2.a;
        flagUpdater.t(unit);
        return unit;
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        FlagUpdater flagUpdater = new FlagUpdater(this.model, continuation);
        flagUpdater.value = (Boolean) obj;
        return flagUpdater;
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        boolean value = this.value;
        S_2 state = this.model.flagState;
        // The new value replaces the previous state outright, with no comparison against it.
        state.j(null, Boolean.valueOf(value));
        return Ef.D_2.a;
    }
}
