/*
 * Wraps the single endpoint used for app status calls, with equality, hashing and text form all
 * taken from that one string.
 */
package app.dispatch3;

import kotlin.jvm.internal.Intrinsics;

import text.DebugFormat;

public final class AppStatusNetworkApi {
    public final String statusEndpoint;

    public AppStatusNetworkApi(String statusEndpoint) {
        Intrinsics.checkNotNullParameter(statusEndpoint, "statusEndpoint");
        this.statusEndpoint = statusEndpoint;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AppStatusNetworkApi) {
            return Intrinsics.areEqual(this.statusEndpoint, ((AppStatusNetworkApi) o).statusEndpoint);
        }
        return false;
    }

    public final int hashCode() {
        // Equal instances share the same endpoint string, so they also share this hash.
        return this.statusEndpoint.hashCode();
    }

    public final String toString() {
        return DebugFormat.finish(new StringBuilder("AppStatusNetworkApi(statusEndpoint="), this.statusEndpoint, ")");
    }
}
