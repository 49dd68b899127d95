package protocol;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data part of a server answer (or of a request): named values, where a value may itself be a
 * nested chunk of data (e.g. the "popup" or "agreements.data" chunk of a service-code answer).
 */
public class ResponseData {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public ResponseData put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value != null ? value.toString() : null;
    }

    /** The boolean under {@code key}, or null when there is none. */
    public Boolean getBoolean(String key) {
        Object value = values.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null ? Boolean.valueOf(value.toString()) : null;
    }

    public int getInt(String key, int fallback) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value != null ? Integer.parseInt(value.toString()) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The integer under {@code key}, or null when there is none. */
    public Integer getInteger(String key) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value != null ? Integer.valueOf(value.toString()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String[] getStringArray(String key) {
        Object value = values.get(key);
        if (value instanceof String[]) {
            return (String[]) value;
        }
        if (value instanceof java.util.List) {
            java.util.List<?> list = (java.util.List<?>) value;
            String[] out = new String[list.size()];
            for (int i = 0; i < out.length; i++) {
                out[i] = String.valueOf(list.get(i));
            }
            return out;
        }
        return null;
    }

    /** The nested chunk under {@code key}, or null. */
    public ResponseData getChunk(String key) {
        Object value = values.get(key);
        return value instanceof ResponseData ? (ResponseData) value : null;
    }
}
