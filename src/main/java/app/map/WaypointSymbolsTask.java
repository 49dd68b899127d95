package app.map;

import com.welrira.fork.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;

import java.util.ArrayList;

/**
 * Replaces every waypoint symbol with the given list in one run.
 */
public final class WaypointSymbolsTask extends Kf.i_2 implements Tf.n_2 {
    public final DynamicSpritesHandler manager;
    public final ArrayList waypoints;

    public WaypointSymbolsTask(DynamicSpritesHandler dynamicSpritesHandler, ArrayList arrayList, If.d_2 continuation) {
        super(2, continuation);
        this.manager = dynamicSpritesHandler;
        this.waypoints = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WaypointSymbolsTask) r((If.d_2) obj2, obj)).t(Ef.D_2.a);
    }

    @Override
    public final If.d_2 r(If.d_2 continuation, Object obj) {
        return new WaypointSymbolsTask(this.manager, this.waypoints, continuation);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSingletons = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        AnnotationManager annotationManager = this.manager.waypointsSymbolManager;

        // The manager must be initialised before this runs; otherwise Uf.l_2.n reports it by name
        // and the task fails.
        if (annotationManager == null) {
            Uf.l_2.n("waypointsSymbolManager");
            throw null;
        }

        annotationManager.deleteAll();
        // The field is read again after deleteAll and checked once more before create.
        AnnotationManager annotationManager2 = this.manager.waypointsSymbolManager;

        if (annotationManager2 == null) {
            Uf.l_2.n("waypointsSymbolManager");
            throw null;
        }

        ArrayList list = this.waypoints;
        // The created annotations become the task's result.
        return annotationManager2.create(list);
    }
}
