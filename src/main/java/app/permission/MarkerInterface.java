/*
 * Declares no methods, so implementing it only tags a type.
 */
package app.permission;

public interface MarkerInterface {
}
