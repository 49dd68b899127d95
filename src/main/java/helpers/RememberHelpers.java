package helpers;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Values the app's Java composables create once and keep in the composition's current slot. */
public final class RememberHelpers {

    private RememberHelpers() {
    }

    /**
     * A new interaction source (the presses, focus and hovers of one text field or button), kept
     * in the current slot so later compositions read it back instead of making another.
     */
    public static MutableInteractionSource newInteractionSource(runtime.Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
