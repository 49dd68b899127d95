/*
 * State record for a suspended MapPinStyle.startStyleLoad call. It holds the map, callback, loader
 * and map view in fields. On resume it stores the result, flags the label and re-enters
 * startStyleLoad with itself in place of the null arguments.
 */
package app.map2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.map3.MapPinStyle;
import com.mapbox.mapboxsdk.maps.IMapShell;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class DefaultStyleContinuation extends ContinuationImpl {
    public MapboxMap map;
    public kotlin.jvm.functions.Function1 callback;
    public Object result;
    public int label;
    public AbstractMapStyleLoader loader;
    public IMapShell mapView;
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
        return this.owner.startStyleLoad(null, null, null, this);
    }
}
