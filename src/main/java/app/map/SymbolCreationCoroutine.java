package app.map;

import com.welrira.fork.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;
import com.welrira.fork.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import app.cache.scope.NcsScope;

public final class SymbolCreationCoroutine extends Kf.i_2 implements Tf.n_2 {
    public final MapSymbolViewModel viewModel;
    public final SymbolOptions options;

    public SymbolCreationCoroutine(MapSymbolViewModel viewModel, SymbolOptions options, If.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.options = options;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        return ((SymbolCreationCoroutine) r((If.d_2) continuation, ncsScope)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 completion, Object obj) {
        MapSymbolViewModel viewModel = this.viewModel;
        SymbolOptions options = this.options;
        return new SymbolCreationCoroutine(viewModel, options, completion);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        AnnotationManager annotationManager = this.viewModel.poiManager;
        if (annotationManager != null) {
            annotationManager.create(this.options);
            return Ef.D_2.a;
        }
        return Ef.D_2.a;
    }
}
