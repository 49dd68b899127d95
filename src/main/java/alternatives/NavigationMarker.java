/*
 * Empty interface declaring no methods; usable only as a type marker.
 */
package alternatives;

public interface NavigationMarker {
}
