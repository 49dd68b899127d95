package app.resources;

import androidx.compose.ui.res.StringResources_androidKt;

import runtime.Composer;

/**
 * Reads a string resource inside a composition, through the current configuration's resources,
 * so the text follows a locale change.
 */
public final class StringLookup {

    private StringLookup() {
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer.real, 0);
    }
}
