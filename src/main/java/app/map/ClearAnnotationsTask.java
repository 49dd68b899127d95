package app.map;

import com.welrira.fork.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;

/**
 * Tears down the symbol view model's annotation managers and drops its map references.
 */
public final class ClearAnnotationsTask extends Kf.i_2 implements Tf.n_2 {
    public final MapSymbolViewModel holder;

    public ClearAnnotationsTask(MapSymbolViewModel mapSymbolViewModel, If.d_2 continuation) {
        super(2, continuation);
        this.holder = mapSymbolViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearAnnotationsTask) r((If.d_2) obj2, obj)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new ClearAnnotationsTask(this.holder, continuation);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);

        // Each manager is disposed only when present, so running this twice or before setup is
        // harmless.
        AnnotationManager annotationmanager = holder.routeHazeManager;
        if (annotationmanager != null)
            annotationmanager.dispose();
        annotationmanager = holder.poiManager;
        if (annotationmanager != null)
            annotationmanager.dispose();
        annotationmanager = holder.warningManager;
        if (annotationmanager != null)
            annotationmanager.dispose();
        // References are cleared after disposal so the disposed managers cannot be reached again;
        // setupManagers must run before symbols are shown again.
        holder.routeHazeManager = null;
        holder.poiManager = null;
        holder.warningManager = null;
        holder.mapConfig = null;
        holder.mapView = null;
        return Ef.D_2.a;
    }
}
