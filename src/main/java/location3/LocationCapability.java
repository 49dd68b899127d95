/*
 * Marker interface with no members, extended by LocationSource.
 */
package location3;

public interface LocationCapability {
}
