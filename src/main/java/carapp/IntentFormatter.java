/*
 * Builds a one-line debug text of an intent, e.g. Intent{action=VIEW, data=null, extras={id=7}}; a
 * null intent gives the text null.
 */
package carapp;

import android.content.Intent;
import android.os.Bundle;

/**
 * Formats an intent for the car session's debug log: action, data and extras (keys with values).
 */
public final class IntentFormatter {
    private IntentFormatter() {
    }

    public static String format(Intent intent) {
        if (intent == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder("Intent{");
        text.append("action=").append(intent.getAction());
        text.append(", data=").append(intent.getData());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            text.append(", extras={");
            // Puts the separator only before the second and later pairs; an empty bundle still
            // prints extras={}.
            boolean first = true;
            for (String key : extras.keySet()) {
                if (!first) {
                    text.append(", ");
                }
                first = false;
                text.append(key).append('=').append(extras.get(key));
            }
            text.append('}');
        }
        // Closes the brace opened by Intent{, after any extras block.
        return text.append('}').toString();
    }
}
