/*
 * Immutable name and value string pair; equality stays identity-based because equals is not
 * overridden.
 */
package app.settings.prefs;

public final class NamedValue {

    public final String name;

    public final String value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
