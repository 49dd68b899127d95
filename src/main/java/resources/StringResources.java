package resources;

import app.resources.StringLookup;
import runtime.Composer;

/** String resources read inside a composition, for Java callers passing the app's composer. */
public final class StringResources {
    private StringResources() {
    }

    /** A string resource, following the current locale: {@link StringLookup#string}. */
    public static String getString(int id, Composer composer) {
        return StringLookup.string(id, composer);
    }
}
