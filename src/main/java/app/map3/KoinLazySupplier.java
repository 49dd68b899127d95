package app.map3;

import kotlin.LazyThreadSafetyMode;

import app.debug.DebugLog;

import holder.SharedInstance;

import app.di2.MapType;

import kotlin.jvm.functions.Function0;

import app.inject.DiContainer;

import app.ui.ServiceResolver;

/**
 * Resolves a service from the "MAP" scope of the global container, chosen by variant.
 */
public final class KoinLazySupplier implements Function0 {
    public final int variant;

    public KoinLazySupplier(int variant) {
        this.variant = variant;
    }

    /**
     * Every branch needs the container started and throws IllegalStateException otherwise.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    // Each call builds a new synchronized lazy and reads it at once, so nothing is
                    // cached between calls.
                    MapType mapType = MapType.MAP;
                    // Variants 0 to 2 and 10 use ServiceResolver with codes 27, 28, 29 and 26.
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(container.scope("MAP"), 27)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 1: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(container.scope("MAP"), 28)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 2: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(container.scope("MAP"), 29)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 3: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    // Variants 3 to 9 map to KoinGetSupplier variants 0 to 6, so the indices shift
                    // by three.
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 0)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 4: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 1)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 5: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 2)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 6: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 3)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 7: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 4)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 8: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 5)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 9: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 6)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 10: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(container.scope("MAP"), 26)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 11: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    // Here the order breaks: 11 maps to 8, 12 to 9, 13 to 7.
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 8)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 12: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 9)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 13: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 7)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 14: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    // Variants 14 to 19 map to KoinGetSupplier 10 to 15; any other value maps to
                    // 16.
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 10)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 15: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 11)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 16: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 12)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 17: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 13)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 18: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 14)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 19: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 15)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Unknown variants fall here rather than failing.
            default: {
                DiContainer container = SharedInstance.container;
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.scope("MAP"), 16)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
        }
    }
}
