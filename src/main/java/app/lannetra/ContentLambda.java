/*
 * A stateless composable body, shared through INSTANCE, that draws the BelvaDor screen with
 * default arguments unless Compose lets the group be skipped.
 */
package app.lannetra;

import androidx.compose.runtime.Composer;

import app.ui3.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the changed flags equal 2 and the composer is
        // skipping; in every other case the screen is composed again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The two nulls with mask 3 leave both leading parameters at their defaults.
            app.screens.BelvaDorScreenKt.BelvaDorScreen(null, null, composer, 0, 3);
        }
        return Unit.INSTANCE;
    }
}
