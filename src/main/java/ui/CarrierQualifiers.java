package ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

import app.navigation2.RouteSettings;
import app.settings.handlers.ConsentsToggleAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import media.playback.ui.CheckboxDialogModel;
import screen.ScreenState;

/** Java entry points for the composables in ConsentScreens.kt, called from restart lambdas. */
public final class CarrierQualifiers {
    private CarrierQualifiers() {
    }

    /** Scrollable screen body; see {@code ConsentScreensKt.ScrollableScreenContent}. */
    public static void ScrollableScreen(ScreenState state, RouteSettings variant, ScrollState scrollState, MutableIntState position,
            int target, Function1 onScroll, Modifier modifier, Composer composer, int changed) {
        ConsentScreensKt.ScrollableScreenContent(state, variant, scrollState, position, target, onScroll, modifier, composer, changed);
    }

    /** Consent dialog; {@code defaults} is unused because the Kotlin function has no default arguments. */
    public static void ConsentToggleDialog(Function0 onDismiss, ConsentsToggleAction toggle, CheckboxDialogModel model,
            Arrangement.HorizontalOrVertical arrangement, boolean enabled, boolean expanded, Composer composer, int changed, int defaults) {
        ConsentScreensKt.ConsentToggleDialogContent(onDismiss, toggle, model, arrangement, enabled, expanded, composer, changed);
    }
}
