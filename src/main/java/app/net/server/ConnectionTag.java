/*
 * Declares an empty interface with no methods, constants or default behaviour.
 */
package app.net.server;

public interface ConnectionTag {
}
