package app.map;

import app.cache.scope.NcsScope;

/**
 * Coroutine that writes the captured flag into the map view model's switch state; it never
 * suspends.
 */
public final class ToggleCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel host;
    public final boolean enabled;

    public ToggleCoroutine(MapViewModel host, If.d_2 completion, boolean enabled) {
        super(2, completion);
        this.host = host;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NcsScope scope = (NcsScope) coroutineScope;
        return ((ToggleCoroutine) r((If.d_2) continuation, scope)).t(Ef.D_2.a);
    }

    @Override
    public If.d_2 r(If.d_2 continuation, Object coroutineScope) {
        // The flag is copied into the fresh instance so each run uses the value given at launch.
        return new ToggleCoroutine(host, continuation, enabled);
    }

    @Override
    public Object t(Object result) {
        Object coroutine = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        MapViewModel mapViewModel = this.host;
        mapViewModel.switchEnabled.set(enabled);
        return Ef.D_2.a;
    }
}
