/*
 * Coroutine block that, once started with an NcsScope as its receiver, launches
 * MapDestroyContinuation for the captured map shell and MapPresenter2 in that same scope. create
 * keeps the receiver object as scopeValue, and invokeSuspend reads it back as an NcsScope. The
 * block therefore must be started with an NcsScope receiver, or the cast fails. Debug log lines
 * mark the points before and after the launch call.
 */
package app.map;

import com.mapbox.mapboxsdk.maps.IMapShell;

import app.debug.DebugLog;
import org.slf4j.Logger;
import app.logging.LoggerHolder;

public final class MapUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scopeValue;
    public final IMapShell mapView;
    public final MapPresenter2 mapHolder;

    public MapUpdateContinuation(IMapShell map, MapPresenter2 mapPresenter2, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.mapView = map;
        this.mapHolder = mapPresenter2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation c) {
        var mapUpdateContinuation = new MapUpdateContinuation(this.mapView, this.mapHolder, c);
        // The receiver passed as invoke's first argument is kept per instance. It is the scope the
        // destroy block will run in.
        mapUpdateContinuation.scopeValue = obj;
        return mapUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapUpdateContinuation) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons container = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        app.cache.scope.NcsScope scope = (app.cache.scope.NcsScope) this.scopeValue;
        Logger logger = LoggerHolder.logger;
        DebugLog.log("MG oMD 1");
        app.cache.scope.NcsScope.launchInScope(scope, null, new MapDestroyContinuation(this.mapView, this.mapHolder, null), 3);
        DebugLog.log("MG oMD 3");
        return kotlin.Unit.INSTANCE;
    }
}
