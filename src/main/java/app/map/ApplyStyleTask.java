package app.map;

import com.welrira.fork.mapbox.mapboxsdk.maps.Style;

/**
 * Builds the symbol managers for a newly loaded style.
 */
public final class ApplyStyleTask extends Kf.i_2 implements Tf.n_2 {
    public final MapSymbolViewModel holder;
    public final Style style;

    public ApplyStyleTask(MapSymbolViewModel mapSymbolViewModel, Style style, If.d_2 continuation) {
        super(2, continuation);
        this.holder = mapSymbolViewModel;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyStyleTask) r((If.d_2) obj2, obj)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ApplyStyleTask(this.holder, this.style, continuation);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        MapSymbolViewModel mapSymbolViewModel = this.holder;
        // Uses the map config and view held at run time; after ClearAnnotationsTask these are
        // null.
        MapSymbolViewModel.setupManagers(mapSymbolViewModel, mapSymbolViewModel.mapConfig, mapSymbolViewModel.mapView, this.style);
        return Ef.D_2.a;
    }
}
