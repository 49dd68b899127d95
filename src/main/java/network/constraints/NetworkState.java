/*
 * Immutable value holding four network flags (connected, validated, metered, not roaming), with
 * equality, hash and text built over all four in that order.
 */
package network.constraints;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean equals(Object thisRef) {
        if (this == thisRef) {
            return true;
        }
        if (!(thisRef instanceof NetworkState)) {
            return false;
        }
        NetworkState thisRef2 = (NetworkState) thisRef;
        return this.isConnected == thisRef2.isConnected && this.isValidated == thisRef2.isValidated && this.isMetered == thisRef2.isMetered && this.isNotRoaming == thisRef2.isNotRoaming;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash; with all flags false, Boolean.hashCode gives 1237 each and
        // the result is ((1237*31+1237)*31+1237)*31+1237 = 38079808.
        return ((Boolean.hashCode(this.isConnected) * 31 + Boolean.hashCode(this.isValidated)) * 31 + Boolean.hashCode(this.isMetered)) * 31 + Boolean.hashCode(this.isNotRoaming);
    }

    public final String toString() {
        // Prints every field, for example NetworkState(isConnected=true, isValidated=false,
        // isMetered=false, isNotRoaming=true).
        StringBuilder thiz = new StringBuilder("NetworkState(isConnected=");
        thiz.append(this.isConnected);
        thiz.append(", isValidated=");
        thiz.append(this.isValidated);
        thiz.append(", isMetered=");
        thiz.append(this.isMetered);
        thiz.append(", isNotRoaming=");
        return thiz.append(this.isNotRoaming).append(')').toString();
    }
}
