/*
 * Wraps a settings map so it can be passed around as one typed value.
 */
package app.galbezo;

import java.util.Map;

public final class StyleSettingsMap {
    public final Map settings;

    public StyleSettingsMap(Map map) {
        this.settings = map;
    }
}
