package app.warnings;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The warnings parts of the portrait map layout. */
public final class WarningsComponents {
    private WarningsComponents() {
    }

    /**
     * The map's warnings panel: the warning held by {@code warningState} in a card, {@code onClick}
     * run on a tap (the same panel as {@link visibility.AnimatedVisibilityHelper#renderWarnings}).
     */
    public static void WarningsPager(Modifier modifier, MutableState warningState, Object unused, Function0 onClick,
            runtime.Composer composer, int changed) {
        visibility.AnimatedVisibilityHelper.renderWarnings(modifier, warningState, unused, onClick, composer, changed);
    }
}
