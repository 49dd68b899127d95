package location;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import app.map.LocationIndicatorOptionsProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that restyles the location indicator: it copies the current component options
 * (or starts from the defaults), lets the action edit the builder, keeps the camera padding and
 * applies the result to the map, or queues it until the style has loaded.
 */
public final class MapCoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationIndicatorOptionsProvider provider;
    public final Function1 action;

    public MapCoroutineBlock(LocationIndicatorOptionsProvider provider, Function1 action, Continuation continuation) {
        super(2, continuation);
        this.provider = provider;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapCoroutineBlock block = (MapCoroutineBlock) create((NcsScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapCoroutineBlock(this.provider, this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        LocationIndicatorOptionsProvider provider = this.provider;
        LocationComponentOptions current = provider.componentOptions;
        LocationComponentOptions.Builder builder = current != null ? current.toBuilder() : LocationComponentOptions.builder(provider.context);
        this.action.invoke(builder);
        provider.applyPadding(builder);
        LocationComponentOptions options = builder.build();
        provider.componentOptions = options;
        // Without a map there is nothing to restyle yet; the stored options are used when the
        // component is enabled.
        MapCameraHolder holder = provider.mapHolder;
        if (holder != null) {
            provider.applyOrDeferOptions(holder, options);
        }
        return Unit.INSTANCE;
    }
}
