package config;

import java.util.Set;

/** Stand-in for Firebase Remote Config's ConfigUpdate: the keys that changed. */
public class ConfigUpdate {
    public final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
