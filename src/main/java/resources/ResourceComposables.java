package resources;

import app.resources.StringLookup;
import runtime.Composer;

/** Resource reads inside a composition, under the names the dialog composables call them by. */
public final class ResourceComposables {

    private ResourceComposables() {
    }

    /** A string resource, following the current locale: {@link StringLookup#string}. */
    public static String string(int id, Composer composer) {
        return StringLookup.string(id, composer);
    }
}
