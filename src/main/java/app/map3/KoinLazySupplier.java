/*
 * Produces one service from the global Koin container's MAP scope, picking which one by a variant
 * number. Each invocation reads the global container, throws IllegalStateException when none has
 * been started, opens the scope named MAP, and wraps a resolver in a synchronized lazy from
 * DebugLog whose value is read at once. Variants 0, 1, 2 and 10 use ServiceResolver with 27, 28,
 * 29 and 26. The rest use KoinGetSupplier, mapping 3 to 9 onto 0 to 6, 11 and 12 onto 8 and 9, 13
 * onto 7, 14 to 19 onto 10 to 15, and all else onto 16.
 */
package app.map3;

import kotlin.LazyThreadSafetyMode;

import app.debug.DebugLog;


import app.di2.MapType;

import kotlin.jvm.functions.Function0;


import app.ui.ServiceResolver;

public final class KoinLazySupplier implements Function0 {
    /**
     * Chooses the MAP-scope service; numbers above 19 or below 0 go to the default branch.
     */
    public final int variant;

    public KoinLazySupplier(int variant) {
        this.variant = variant;
    }

    /**
     * Builds its result from the global container on every call. The lazy wrapper is created and
     * read inside the call and is not kept by this object, so the class holds no service between
     * calls.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // GlobalContext gives null before Koin is started; that case ends in the exception
                // below instead of a scope lookup.
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    // The selector 27 is passed unchanged to ServiceResolver together with the MAP
                    // scope.
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(container.getScope("MAP"), 27)).getValue();
                }
                // Every branch throws this same message, so the exception alone does not show
                // which variant failed.
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Same steps as variant 0, with selector 28.
            case 1: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(container.getScope("MAP"), 28)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Same steps with selector 29; variant 10 below is the fourth ServiceResolver case,
            // with 26.
            case 2: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(container.getScope("MAP"), 29)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // From here the lookup is done by KoinGetSupplier; variant 3 passes 0, which
            // KoinGetSupplier resolves as TrafficReminder.
            case 3: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 0)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Variant 4 passes 1, resolved as InAppReviewHelper.
            case 4: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 1)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Variant 5 passes 2 and variant 9 passes 6; KoinGetSupplier maps both to ConfigStore,
            // so these two variants yield the same type.
            case 5: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 2)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Variant 6 passes 3, the ListenerRegistry lookup.
            case 6: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 3)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Variant 7 passes 4 (MapLayoutController) and variant 8 passes 5 (ActivityHolder).
            case 7: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 4)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 8: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 5)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Variant 9 passes 6, the second ConfigStore lookup.
            case 9: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 6)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Breaks the KoinGetSupplier sequence: variant 10 goes back to ServiceResolver, with
            // selector 26.
            case 10: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(container.getScope("MAP"), 26)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Variants 11 and 12 take KoinGetSupplier 8 and 9, and variant 13 takes 7, so the
            // numbers are out of order here. Changing one means checking the table in
            // KoinGetSupplier.
            case 11: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 8)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 12: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 9)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Variant 13 passes 7, the ResetCoordinator lookup.
            case 13: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 7)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // From 14 to 19 the passed number is the variant minus four; for example, variant 17
            // passes 13, which resolves SearchViewModel.
            case 14: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 10)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 15: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 11)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 16: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 12)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 17: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 13)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 18: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 14)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            case 19: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 15)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Every unlisted variant, such as 20 or -1, passes 16, which KoinGetSupplier's default
            // branch resolves as VoiceSourceSelector.
            default: {
                org.koin.core.Koin container = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (container != null) {
                    MapType mapType = MapType.MAP;
                    return DebugLog.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetSupplier(container.getScope("MAP"), 16)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
        }
    }
}
