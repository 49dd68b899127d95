/*
 * Marker interface: a Spec subtype that declares no members.
 */
package app.util3;

public interface Tagged extends Spec {
}
