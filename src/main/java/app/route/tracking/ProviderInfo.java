package app.route.tracking;

import app.model.LocationProvider2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The provider a location fix came from, carried with the fix handed to route snapping; kind may
 * be null when the fix names no provider. Two instances are equal when their kinds are.
 */
public final class ProviderInfo {
    public final LocationProvider2 kind;

    public ProviderInfo(LocationProvider2 kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ProviderInfo && Intrinsics.areEqual(this.kind, ((ProviderInfo) other).kind);
    }

    @Override
    public final int hashCode() {
        return this.kind == null ? 0 : this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "ProviderInfo(kind=" + this.kind + ")";
    }
}
