/*
 * Single-method contract for objects that can be told to reload.
 */
package app.map;

public interface Reloadable {
    void reload();
}
