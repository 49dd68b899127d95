/*
 * Typed option keys identified by their id string: equals and hashCode use only the id, so two
 * keys with one id but different value classes are the same key in any map or set.
 */
package app.config;

/** A typed key of an OptionMap, identified by its id. */
public final class ConfigKey {
    public final String id;
    public final Class valueClass;

    public ConfigKey(String id, Class valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    public static ConfigKey create(String id, Class valueClass) {
        return new ConfigKey(id, valueClass);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigKey && id.equals(((ConfigKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "ConfigKey{" + id + "}";
    }
}
