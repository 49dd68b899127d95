/*
 * Holds the three endpoint paths used for accident traffic: reporting an accident, uploading its
 * sensor data and cancelling it. Equality, hashing and the text form are value-based over those
 * three strings. The accident id parameter name is not a field but a fixed name; it shows up only
 * as a constant in hashCode and toString.
 */
package app.dispatch3;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

import text.DebugFormat;

public final class AccidentsNetworkApi {
    public final String accidentEndpoint;
    public final String accidentDataEndpoint;
    public final String cancelAccidentEndpoint;

    public AccidentsNetworkApi(String accidentEndpoint, String accidentDataEndpoint, String cancelAccidentEndpoint) {
        // Each endpoint is required, so a null argument fails here and no instance exists with a
        // missing path.
        Intrinsics.checkNotNullParameter(accidentEndpoint, "accidentEndpoint");
        Intrinsics.checkNotNullParameter(accidentDataEndpoint, "accidentDataEndpoint");
        Intrinsics.checkNotNullParameter(cancelAccidentEndpoint, "cancelAccidentEndpoint");
        this.accidentEndpoint = accidentEndpoint;
        this.accidentDataEndpoint = accidentDataEndpoint;
        this.cancelAccidentEndpoint = cancelAccidentEndpoint;
    }

    public final boolean equals(Object o) {
        // Identical references skip the field checks; otherwise all three endpoints must match for
        // the result to be true.
        if (this != o) {
            if (!(o instanceof AccidentsNetworkApi)) {
                return false;
            }
            AccidentsNetworkApi accidentsNetworkApi = (AccidentsNetworkApi) o;
            if (!Intrinsics.areEqual(this.accidentEndpoint, accidentsNetworkApi.accidentEndpoint) || !Intrinsics.areEqual(this.accidentDataEndpoint, accidentsNetworkApi.accidentDataEndpoint) || !Intrinsics.areEqual(this.cancelAccidentEndpoint, accidentsNetworkApi.cancelAccidentEndpoint)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Built from the three endpoints in declaration order; the constant term is the same for every
     * instance, so it never changes which objects hash alike.
     */
    public final int hashCode() {
        // 1966412682 is the hash of the constant parameter name "accidentId"
        return (this.cancelAccidentEndpoint.hashCode() + StringUtils.hashString(this.accidentEndpoint.hashCode() * 31, 31, this.accidentDataEndpoint)) * 31 + 1966412682;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AccidentsNetworkApi(accidentEndpoint=");
        sb.append(this.accidentEndpoint);
        sb.append(", accidentDataEndpoint=");
        sb.append(this.accidentDataEndpoint);
        sb.append(", cancelAccidentEndpoint=");
        // Ends the text with the fixed parameter name, since it has no field to read it from.
        return DebugFormat.finish(sb, this.cancelAccidentEndpoint, ", accidentIdParamName=accidentId)");
    }
}
