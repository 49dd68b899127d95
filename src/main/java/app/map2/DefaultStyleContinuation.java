package app.map2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.map3.MapPinStyle;
import com.welrira.fork.mapbox.mapboxsdk.maps.a_2;
import com.welrira.fork.mapbox.mapboxsdk.maps.f_2;

/**
 * Resumption state for MapPinStyle's suspending style load; the fields hold locals saved across
 * suspension points.
 */
public final class DefaultStyleContinuation extends ContinuationImpl {
    public f_2 map;
    public kotlin.jvm.functions.Function1 callback;
    public Object result;
    public int label;
    public AbstractMapStyleLoader loader;
    public a_2 mapView;
    public final MapPinStyle owner;

    public DefaultStyleContinuation(MapPinStyle owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return AbstractMapStyleLoader.startStyleLoad(this.owner, null, null, null, this);
    }
}
