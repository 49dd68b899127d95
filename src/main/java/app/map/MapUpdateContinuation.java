package app.map;

import com.welrira.fork.mapbox.mapboxsdk.maps.a_2;

import app.debug.DebugLog;
import app.logging.Logger;
import app.logging.LoggerHolder;

public final class MapUpdateContinuation extends Kf.i_2 implements Tf.n_2 {
    public Object scopeValue;
    public final a_2 mapView;
    public final MapPresenter2 mapHolder;

    public MapUpdateContinuation(a_2 map, MapPresenter2 mapPresenter2, If.d_2 c) {
        super(2, c);
        this.mapView = map;
        this.mapHolder = mapPresenter2;
    }

    @Override
    public final If.d_2 r(If.d_2 c, Object obj) {
        var mapUpdateContinuation = new MapUpdateContinuation(this.mapView, this.mapHolder, c);
        mapUpdateContinuation.scopeValue = obj;
        return mapUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapUpdateContinuation) r((If.d_2) obj2, obj)).t(Ef.D_2.a);
    }

    @Override
    public final Object t(Object obj) {
        Jf.a_2 container = Jf.a_2.COROUTINE_SUSPENDED;
        Wi.k_2.k0(obj);
        T9.m scope = (T9.m) this.scopeValue;
        Logger logger = LoggerHolder.logger;
        DebugLog.log("MG oMD 1");
        T9.m.M6(scope, null, new MapSetupContinuation(this.mapView, this.mapHolder, null), 3);
        DebugLog.log("MG oMD 3");
        return Ef.D_2.a;
    }
}
