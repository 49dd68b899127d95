package pl.welrilin.p24lib.core;

import app.params.ParamMap;

/**
 * Reads the plain-text configuration files of the payment SDK (feature flags, bank settings, user
 * agent settings) into a {@link ParamMap}: one {@code key=value} pair per line, split at the first
 * '='. Blank lines and lines without '=' are skipped; keys and values are trimmed. A null text gives
 * an empty map.
 */
public final class ParamParser {
    private ParamParser() {
    }

    public static ParamMap parse(String text) {
        ParamMap params = new ParamMap();
        if (text == null) {
            return params;
        }
        for (String line : text.split("\r?\n")) {
            int eq = line.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = line.substring(0, eq).trim();
            if (!key.isEmpty()) {
                params.put(key, line.substring(eq + 1).trim());
            }
        }
        return params;
    }
}
