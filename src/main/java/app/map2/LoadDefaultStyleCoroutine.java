/*
 * Starts loading the default map style and reports the outcome through a CompletableDeferred
 * instead of its return value. invokeSuspend registers a StyleLoadFailureListener, builds the
 * style URL from the MapPinStyle config, and passes a Style.Builder to setStyle together with a
 * StyleLoadedListener. Those two listeners then complete the shared deferred, either with the
 * style or with a failure. The block itself returns Unit at once.
 */
package app.map2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cache.scope.NcsScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.debug.DebugLog;
import widgets.UiComponents;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map3.MapPinStyle;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.IMapShell;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import kotlinx.coroutines.CompletableDeferred;

public final class LoadDefaultStyleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbstractMapStyleLoader loader;
    public final IMapShell mapView;
    public final MapboxMap map;
    public final CompletableDeferred deferred;

    public LoadDefaultStyleCoroutine(AbstractMapStyleLoader abstractMapStyleLoader, IMapShell mapView, MapboxMap map, CompletableDeferred completableDeferred, Continuation completion) {
        super(2, completion);
        this.loader = abstractMapStyleLoader;
        this.mapView = mapView;
        this.map = map;
        this.deferred = completableDeferred;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        LoadDefaultStyleCoroutine coroutine = (LoadDefaultStyleCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CompletableDeferred completableDeferred = this.deferred;
        return new LoadDefaultStyleCoroutine(this.loader, this.mapView, this.map, completableDeferred, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        final AbstractMapStyleLoader abstractMapStyleLoader = this.loader;
        final CompletableDeferred completableDeferred = this.deferred;
        IMapShell mapView = this.mapView;
        StyleLoadFailureListener styleLoadFailureListener = new StyleLoadFailureListener(mapView, abstractMapStyleLoader, completableDeferred);
        abstractMapStyleLoader.failureListener = styleLoadFailureListener;
        // The listener is saved in the loader and added before setStyle runs, so a failure during
        // this load is caught. Both listeners later remove it by reading loader.failureListener.
        mapView.addOnDidFailLoadingMapListener(styleLoadFailureListener);
        // Throws ClassCastException for any loader that is not a MapPinStyle.
        MapPinStyle mapPinStyle = (MapPinStyle) abstractMapStyleLoader;
        // For a server URL S this yields S/api/map/style/default?client-brand=google-default, or
        // S/api/map/style/default-night?client-brand=google-default in night mode.
        StringBuilder sb2 = new StringBuilder(mapPinStyle.config.getServerUrl() + "/api/map/style/default");
        if (mapPinStyle.isNightMode()) {
            sb2.append("-night");
        }
        sb2.append("?client-brand=google-default");
        final String string = sb2.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        ReleaseLog releaseLog = ReleaseLogHolder.log;
        DebugLog.log("ASL lSA Trying to load style from url ".concat(string));
        final Style.Builder builder = new Style.Builder();
        builder.fromUri(string);
        // Lets the loader add to the builder before the builder is applied to the map.
        abstractMapStyleLoader.buildStyle(builder);
        this.map.setStyle(builder, new StyleLoadedListener(mapView, abstractMapStyleLoader, completableDeferred));
        return Unit.INSTANCE;
    }
}
