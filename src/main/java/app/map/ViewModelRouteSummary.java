/*
 * An immutable summary of one route: a content-hash token plus display strings for type, distance,
 * time, price, fuel and points, and an optional public-transport mode and line text. The
 * constructor rejects a null token, distance or time. equals compares every field with null-aware
 * equality, and hashCode folds the fields in the same order with the usual multiply-by-31 scheme.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;
import app.model.ContentHash;

public final class ViewModelRouteSummary {
    /**
     * hashCode starts from this token's hash field, while equals compares the token objects
     * themselves.
     */
    public final ContentHash routeToken;
    public final String routeType;
    public final String routeDistance;
    public final String routeTime;
    public final String routePrice;
    public final String routeFuel;
    public final String routePoints;
    public final Integer publicTransportMode;
    public final String publicTransportLines;

    public ViewModelRouteSummary(ContentHash routeToken, String routeType, String routeDistance, String routeTime, String routePrice, String routeFuel, String routePoints, Integer publicTransportMode, String publicTransportLines) {
        // Only these three are checked; a null in any of them throws before any field is assigned.
        Intrinsics.checkNotNullParameter((Object)routeToken, (String)"routeToken");
        Intrinsics.checkNotNullParameter((Object)routeDistance, (String)"routeDistance");
        Intrinsics.checkNotNullParameter((Object)routeTime, (String)"routeTime");
        this.routeToken = routeToken;
        this.routeType = routeType;
        this.routeDistance = routeDistance;
        this.routeTime = routeTime;
        this.routePrice = routePrice;
        this.routeFuel = routeFuel;
        this.routePoints = routePoints;
        this.publicTransportMode = publicTransportMode;
        this.publicTransportLines = publicTransportLines;
    }

    public String toString() {
        return "ViewModelRouteSummary(routeToken=" + (Object)this.routeToken + ", routeType=" + this.routeType + ", routeDistance=" + this.routeDistance + ", routeTime=" + this.routeTime + ", routePrice=" + this.routePrice + ", routeFuel=" + this.routeFuel + ", routePoints=" + this.routePoints + ", publicTransportMode=" + this.publicTransportMode + ", publicTransportLines=" + this.publicTransportLines + ")";
    }

    public int hashCode() {
        // Starting from the token's hash h, a null routeType gives h*31, then routeDistance's hash
        // is added after the next multiply, and so on through all nine fields; a null routeType,
        // routePrice, routePoints, publicTransportMode or publicTransportLines adds 0 at its step.
        int n = this.routeToken.hash.hashCode();
        n = n * 31 + (this.routeType == null ? 0 : this.routeType.hashCode());
        n = n * 31 + this.routeDistance.hashCode();
        n = n * 31 + this.routeTime.hashCode();
        n = n * 31 + (this.routePrice == null ? 0 : this.routePrice.hashCode());
        n = n * 31 + this.routeFuel.hashCode();
        n = n * 31 + (this.routePoints == null ? 0 : this.routePoints.hashCode());
        // The Integer mode hashes to its int value, so mode 2 adds 2 at this step.
        n = n * 31 + (this.publicTransportMode == null ? 0 : ((Object)this.publicTransportMode).hashCode());
        return n * 31 + (this.publicTransportLines == null ? 0 : this.publicTransportLines.hashCode());
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewModelRouteSummary)) {
            return false;
        }
        ViewModelRouteSummary other = (ViewModelRouteSummary)object;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual((Object)this.routeToken, (Object)other.routeToken)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.routeType, (Object)other.routeType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.routeDistance, (Object)other.routeDistance)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.routeTime, (Object)other.routeTime)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.routePrice, (Object)other.routePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.routeFuel, (Object)other.routeFuel)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.routePoints, (Object)other.routePoints)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.publicTransportMode, (Object)other.publicTransportMode)) {
            return false;
        }
        return Intrinsics.areEqual((Object)this.publicTransportLines, (Object)other.publicTransportLines);
    }
}
