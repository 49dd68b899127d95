/*
 * Declares one accessor that returns an untyped data object to whoever holds the source.
 */
package app.navigation3;

public interface DataSource {
   Object getData();
}
