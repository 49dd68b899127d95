package app.gps;

/**
 * GPS state checked before Android Auto starts navigation (LocationStatusProvider.getGpsStatus):
 * enabled = the system GPS provider is on and fine location is granted; available = the GPS bar
 * store reports an active fix. Navigation starts only when both are true.
 */
public final class GpsStatus {
    public final boolean enabled;
    public final boolean available;

    public GpsStatus(boolean enabled, boolean available) {
        this.enabled = enabled;
        this.available = available;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsStatus)) {
            return false;
        }
        GpsStatus other = (GpsStatus) obj;
        return enabled == other.enabled && available == other.available;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled) * 31 + Boolean.hashCode(available);
    }

    @Override
    public String toString() {
        return "GpsStatus(enabled=" + enabled + ", available=" + available + ")";
    }
}
