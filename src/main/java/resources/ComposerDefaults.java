package resources;

import app.resources.StringLookup;
import runtime.Composer;

/** Default menu content and resource reads inside a composition, for Java callers passing the app's composer. */
public final class ComposerDefaults {

    private ComposerDefaults() {
    }

    /** The default content of a menu's button ({@link DefaultMenuIcon#DefaultMenuIcon}). */
    public static void DefaultContent(int changed, Composer composer) {
        DefaultMenuIcon.DefaultMenuIcon(composer.real, 0);
    }

    /** A string resource, following the current locale: {@link StringLookup#string}. */
    public static String stringResource(int id, Composer composer) {
        return StringLookup.string(id, composer);
    }
}
