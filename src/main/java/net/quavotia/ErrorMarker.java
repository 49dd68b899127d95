/*
 * Declares no members, so implementing it only tags a type.
 */
package net.quavotia;

public interface ErrorMarker {
}
