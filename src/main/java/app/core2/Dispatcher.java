package app.core2;

import java.util.Locale;

/** Language-code helpers for the voice lists. */
public final class Dispatcher {
    private Dispatcher() {
    }

    /**
     * The lower-case language part of a locale string: "pl_PL", "pl-PL" and "PL" all give "pl".
     * Null or empty gives "".
     */
    public static String normalizeLanguage(String locale) {
        if (locale == null) {
            return "";
        }
        String s = locale.trim();
        int cut = s.length();
        int underscore = s.indexOf('_');
        int dash = s.indexOf('-');
        if (underscore >= 0) {
            cut = Math.min(cut, underscore);
        }
        if (dash >= 0) {
            cut = Math.min(cut, dash);
        }
        return s.substring(0, cut).toLowerCase(Locale.ROOT);
    }
}
