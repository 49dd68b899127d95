/*
 * Interface that declares no methods, so implementing it requires no code.
 */
package app.core2;

public interface Marker {
}
