package app.map;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;

public final class ConditionalActionCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final MapViewModel viewModel;
    public final MapCameraHolder cameraHolder;

    public ConditionalActionCoroutine(MapViewModel viewModel, MapCameraHolder cameraHolder, If.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.cameraHolder = cameraHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        return ((ConditionalActionCoroutine) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        MapViewModel viewModel = this.viewModel;
        MapCameraHolder cameraHolder = this.cameraHolder;
        return new ConditionalActionCoroutine(viewModel, cameraHolder, completion);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        MapViewModel mapViewModel = this.viewModel;
        // Only acts when the held map is still the one this coroutine was started for.
        if (mapViewModel.mapState.currentMap == this.cameraHolder.map) {
            mapViewModel.mapCallback.onMapReady();
        }
        return Ef.D_2.a;
    }
}
