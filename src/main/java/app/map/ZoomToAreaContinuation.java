package app.map;

import camera.Padding;

/**
 * Three-argument suspend block that applies an operational-area padding and zoom level to the map
 * controller passed in when it is invoked.
 */
public final class ZoomToAreaContinuation extends Kf.i_2 implements Tf.o_2 {
    public MapPresenter2 mapController;
    public final Padding $zoomToArea;
    public final double $zoomLevel;

    public ZoomToAreaContinuation(Padding padding, double d, If.d_2 cVar) {
        super(3, cVar);
        this.$zoomToArea = padding;
        this.$zoomLevel = d;
    }

    @Override
    public final Object h(Object p1, Object mapPresenter2, Object cVar) {
        ZoomToAreaContinuation zoomToAreaContinuation = new ZoomToAreaContinuation(this.$zoomToArea, this.$zoomLevel, (If.d_2) cVar);
        // The controller comes from the invocation arguments, not the constructor, so it is set on
        // the fresh copy before running it.
        zoomToAreaContinuation.mapController = (MapPresenter2) mapPresenter2;
        Ef.D_2 unit = Ef.D_2.a;
        zoomToAreaContinuation.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 coroutineSuspended = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        this.mapController.setOperationalAreaPadding(this.$zoomToArea, this.$zoomLevel);
        return Ef.D_2.a;
    }
}
