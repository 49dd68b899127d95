package app.carrier;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;

import media.playback.ui.CheckboxDialogModel;
import runtime.ComposeContext;
import tracking.DismissListener;

/** Entry points of the popup dialogs drawn by {@link app.dialogs.ComposeDialogContent}. */
public final class CarrierQualifiers {
    private CarrierQualifiers() {
    }

    /**
     * Composes the checkbox dialog of model. onDismiss hides the dialog; onAction, when not null,
     * also runs when the dialog is dismissed. The remaining arguments and the default bits are
     * those of {@link app.util7.CarrierQualifiers#checkboxDialog}.
     */
    public static void showDialog(Function0 onDismiss, final Function0 onAction, CheckboxDialogModel model,
                                  Arrangement.HorizontalOrVertical arrangement, boolean showDivider,
                                  boolean dismissOnClickOutside, ComposeContext composer, int changed, int defaults) {
        DismissListener listener = onAction == null ? null : new DismissListener() {
            @Override
            public void onDismissed() {
                onAction.invoke();
            }
        };
        app.util7.CarrierQualifiers.checkboxDialog(onDismiss, listener, model, arrangement, showDivider,
                dismissOnClickOutside, composer, changed, defaults);
    }

    /**
     * The carrier's partner logo over the map while {@code visible} (a StateFlow of Boolean) holds
     * true ({@link CarrierBadge#render}); {@code size} in dp, 0 for the image's own size.
     */
    public static void render(kotlinx.coroutines.flow.StateFlow visible, androidx.compose.ui.Modifier modifier, float size,
            runtime.Composer composer, int changed) {
        boolean shown = app.compose.MainComponents.collectAsBoolean(visible, composer);
        CarrierBadge.render(shown, modifier, size, composer.real, changed);
    }
}
