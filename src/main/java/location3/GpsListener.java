/*
 * Marks a LocationListenerCompat that LocationForwarder can forward to.
 */
package location3;

public interface GpsListener extends androidx.core.location.LocationListenerCompat {
}
