package app.cache;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * Stand-in for Firebase Remote Config's config container (ConfigContainer; firebase-config is not
 * available to this build): one set of parameter values (key to string) with the time it was
 * made. Built through {@link #builder()}.
 */
public final class ConfigSnapshot {
    public final JSONObject configs;
    public final Date fetchTime;

    private ConfigSnapshot(JSONObject configs, Date fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Returns the value of the key as a string, or null when the snapshot has no such key. */
    public String getString(String key) {
        return configs.has(key) ? configs.optString(key) : null;
    }

    /** Builder of a snapshot; json holds the parameter values. */
    public static final class Builder {
        public JSONObject json = new JSONObject();
        public Date fetchTime = new Date(0L);

        /** Copies the values, so later changes to json do not reach the snapshot. */
        public ConfigSnapshot build() throws JSONException {
            return new ConfigSnapshot(new JSONObject(json.toString()), fetchTime);
        }
    }
}
