/*
 * Gives an item a string name; the enums in this package return their constant name.
 */
package app.hints;

public interface NamedItem {
    String getName();
}
