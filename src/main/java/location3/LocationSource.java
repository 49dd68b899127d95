/*
 * Combines CarDetails and LocationCapability without adding members. NetworkLocationProvider
 * expects an instance to also be a GpsListener and a LocationManagerImpl.
 */
package location3;

public interface LocationSource extends CarDetails, LocationCapability {
}
