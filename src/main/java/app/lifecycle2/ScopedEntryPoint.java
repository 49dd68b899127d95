/*
 * Marks entry points whose presence keeps services and lifecycle callbacks started.
 */
package app.lifecycle2;

public interface ScopedEntryPoint extends EntryPoint {
}
