/*
 * Names a service and holds its ad word entries as untyped objects.
 */
package app.core.protocol.model.entities;

/**
 * A service offering ad words.
 */
public class AdWordsService {
    public final String name;
    public final Object[] entries;

    public AdWordsService(String name, Object[] entries) {
        this.name = name;
        // A null array becomes an empty one, so callers can loop without a null check.
        this.entries = entries != null ? entries : new Object[0];
    }
}
