/*
 * Picks the app locale. It returns the device default when the resolver is enabled and some entry
 * of supportedLanguages starts with the default's language code, and English otherwise. The flag
 * and the list are shared static state that start disabled and empty, so until other code changes
 * them the answer is English.
 */
package app.core2;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleResolver
{
    public static final org.slf4j.Logger log;
    public static final ArrayList supportedLanguages;
    public static final AtomicBoolean enabled;

    public static final Locale currentLocale() {
        if (LocaleResolver.enabled.get()) {
            final Locale default1 = Locale.getDefault();
            final String language = default1.getLanguage();
            final ArrayList supportedLanguages = LocaleResolver.supportedLanguages;
            // An empty list skips the loop and falls through to English. The match is
            // case-sensitive: for language "pl", the entries "pl" and "pl-PL" match but "PL" does
            // not.
            if (supportedLanguages == null || !supportedLanguages.isEmpty()) {
                for (final String str : (ArrayList<String>) supportedLanguages) {
                    Intrinsics.checkNotNull(language);
                    if (kotlin.text.StringsKt.startsWith(str, language, false)) {
                        return default1;
                    }
                }
            }
        }
        final Locale english = Locale.ENGLISH;
        Intrinsics.checkNotNull(english);
        return english;
    }

    static {
        log = org.slf4j.LoggerFactory.getLogger(LocaleResolver.class);
        supportedLanguages = new ArrayList<>();
        enabled = new AtomicBoolean(false);
    }
}
