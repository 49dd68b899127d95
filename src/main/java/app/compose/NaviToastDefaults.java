package app.compose;

import buttons.ButtonStyle;
import buttons.ButtonStyles;

/**
 * Shared button styles for toast actions, one for the primary action and one for the secondary.
 */
public abstract class NaviToastDefaults {
    public static final ButtonStyle primaryAction = ButtonStyles.tintHighlight;
    public static final ButtonStyle secondaryAction = ButtonStyles.tintStart;

}
