/*
 * Function0 that, on each invoke, resolves a dependency from the Koin scope of the given
 * PoiOnTripPreferenceFragment, with the type chosen by kind.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import analytics.EventTracker;
import trip.TripContext;

public final class ServiceProvider implements Function0 {
    public final int kind;
    public final PoiOnTripPreferenceFragment koinScope;

    public ServiceProvider(PoiOnTripPreferenceFragment poiOnTripPreferenceFragment, int kind) {
        this.kind = kind;
        this.koinScope = poiOnTripPreferenceFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the EventTracker, and any other value, such as 1, yields the TripContext.
        // The scope lookup happens on every call, and nothing is cached here.
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.koinScope).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.koinScope).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripContext.class), null, null);
        }
    }
}
