/*
 * Shortens login names at a separator. On construction it also loads a comma-separated prefix list
 * from a string resource and builds a language-rule map keyed by language code.
 */
package app.core2;

import android.content.res.Resources;

import app.lang.LanguageRule;
import app.support.DateFormatter;

import java.util.HashMap;

public final class LoginNameFormatter
{

    public static final char[] separators = {'_', '.', '@'};
    public final String[] prefixes;
    public final HashMap languageRules;

    // Cuts the name at the first separator found, trying the separators in their listed order
    public static String trimAtSeparator (final String emailString) {
        final char[] separators = LoginNameFormatter.separators;
        final int length = separators.length;
        for (int i = 0; i < length; i++) {
            // Separators are tried in list order, not by position. So "john.doe_x@mail" is cut at
            // the underscore (index 8) to "john.doe". A name with no separator, including an empty
            // one, comes back unchanged.
            final int index = emailString.indexOf(separators[i]);
            if (index != -1) {
                return emailString.substring(0, index);
            }
        }
        return emailString;
    }

    public LoginNameFormatter (final Resources resources) {
        final String string = resources.getString(2131953554);
        final String[] split = DateFormatter.split(string, ',');
        for (int i = 0; i < split.length; ++i) {
            split[i] = split[i].trim();
        }
        this.prefixes = split;
        final HashMap hashMap = new HashMap();
        hashMap.put("pl", new LanguageRule(1));
        this.languageRules = hashMap;
    }
}
