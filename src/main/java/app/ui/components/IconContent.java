/*
 * Composable content with two shared instances. DEFAULT_CONTENT draws the default content from
 * ComposerDefaults, and ICON draws a fixed drawable resource. Each returns Unit after drawing or
 * skipping.
 */
package app.ui.components;

import app.ui.UiUtils;
import kotlin.Unit;
import functions.Lambda2;
import resources.ComposerDefaults;
import runtime.Composer;

public final class IconContent implements Lambda2 {

    public static final IconContent DEFAULT_CONTENT = new IconContent(0);
    public static final IconContent ICON = new IconContent(1);

    public final int variant;

    public IconContent(int i11) {
        this.variant = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 selects the default content; 1 or any other value selects the resource icon.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposerDefaults.DefaultContent(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Passes changed flags 6 with the fixed resource id, unlike ButtonContent,
                    // which passes 0.
                    UiUtils.ResourceIcon(2131232026, null, composer2, 6, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
