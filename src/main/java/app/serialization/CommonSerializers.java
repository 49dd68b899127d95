/*
 * Builds four shared serializer caches once, when the class loads. When CacheSupport.available is
 * true, the int and long caches use ClassValueCache and the list and map caches use
 * ClassValueTypedCache; otherwise DirectDispatcher and BitmapLoader wrap the same factories. The
 * factories differ only by their numeric kind.
 */
package app.serialization;

import app.map.MapDispatchFunction;
import app.ui.actions.ValueTransformLambda;
import app.util.BitmapLoader;
import app.util.BitmapPool;
import app.util.DirectDispatcher;
import app.util.Multiplexer;

import app.serialization.internal.CacheSupport;
import app.serialization.internal.ClassValueCache;
import app.serialization.internal.ClassValueTypedCache;
import app.serialization.internal.SerializerCache;
import app.serialization.internal.TypedSerializerCache;

/**
 * Each cache picks its implementation depending on {@link CacheSupport#available}.
 */
public abstract class CommonSerializers {
    /**
     * The same factory kind feeds both branches, and the result is cast to the common cache
     * interface.
     */
    public static final SerializerCache intSerializer = (SerializerCache) (CacheSupport.available ? new ClassValueCache(new ValueTransformLambda(16)) : new DirectDispatcher(new ValueTransformLambda(16)));
    public static final SerializerCache longSerializer = (SerializerCache) (CacheSupport.available ? new ClassValueCache(new ValueTransformLambda(17)) : new DirectDispatcher(new ValueTransformLambda(17)));
    public static final TypedSerializerCache listSerializer = (TypedSerializerCache) (CacheSupport.available ? new ClassValueTypedCache(new MapDispatchFunction(11)) : new BitmapLoader(new MapDispatchFunction(11)));
    public static final TypedSerializerCache mapSerializer = (TypedSerializerCache) (CacheSupport.available ? new ClassValueTypedCache(new MapDispatchFunction(12)) : new BitmapLoader(new MapDispatchFunction(12)));
}
