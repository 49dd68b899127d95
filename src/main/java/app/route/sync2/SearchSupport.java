/*
 * Value holder for an application context, a location source and a last-known-location provider.
 * Equality, hashing and text are all built from the three fields, in that order.
 */
package app.route.sync2;

import android.content.Context;

import app.core2.Persistable2;
import app.media.LastKnownLocationProvider;

import kotlin.jvm.internal.Intrinsics;

import location3.LocationSource;

public final class SearchSupport implements Persistable2 {
    public final LastKnownLocationProvider initialLocationManager;
    public final Context applicationContext;
    public final LocationSource locationManager;

    public SearchSupport(Context applicationContext, LocationSource locationManager, LastKnownLocationProvider initialLocationManager) {
        this.applicationContext = applicationContext;
        this.locationManager = locationManager;
        this.initialLocationManager = initialLocationManager;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchSupport)) return false;
        SearchSupport other = (SearchSupport) o;
        // areEqual tolerates nulls, so equality works with null fields, unlike hashCode.
        if (!Intrinsics.areEqual(this.applicationContext, other.applicationContext)) return false;
        if (!Intrinsics.areEqual(this.locationManager, other.locationManager)) return false;
        return Intrinsics.areEqual(this.initialLocationManager, other.initialLocationManager);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: ((context * 31) + locationManager) * 31 +
        // initialLocationManager; each field's hashCode is called, so all three fields must be
        // non-null.
        int context = this.applicationContext.hashCode() * 31;
        int locationManager = (this.locationManager.hashCode() + context) * 31;
        return this.initialLocationManager.hashCode() + locationManager;
    }

    @Override
    public final String toString() {
        // The text uses the fixed prefix shown rather than the class name.
        return "ContextServiceFreeFreeSearchSupport(applicationContext=" + this.applicationContext + ", locationManager=" + this.locationManager + ", initialLocationManager=" + this.initialLocationManager + ")";
    }
}
