package interaction;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Interaction sources remembered in a composition.
 */
public final class InteractionSources {

    private InteractionSources() {
    }

    /**
     * A new interaction source, stored as the remembered value of the current slot so the same
     * source is given back on recomposition.
     */
    public static MutableInteractionSource create(runtime.Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
