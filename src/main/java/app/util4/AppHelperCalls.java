package app.util4;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable calls for {@link AppHelpers}' composables, which hold the app composer
 * ({@link runtime.Composer}): each runs on the Compose runtime composer it wraps.
 */
public final class AppHelperCalls {

    private AppHelperCalls() {
    }

    /** The map's card ({@link AppHelperContents#MapCard}); {@code content} is box content. */
    @SuppressWarnings("unchecked")
    public static void mapCard(Modifier modifier, Shape shape, long color, Object content, runtime.Composer composer) {
        AppHelperContents.MapCard(modifier, shape, color, (Function3) content, composer.real, 0);
    }

    /** Runs {@code content} with the saved state of {@code key} from {@code holder}. */
    @SuppressWarnings("unchecked")
    public static void saveableStateProvider(SaveableStateHolder holder, Object key, Object content,
            runtime.Composer composer, int changed) {
        holder.SaveableStateProvider(key, (Function2) content, composer.real, changed);
    }

    /** A scrim taking every tap ({@link AppHelperContents#Scrim}). */
    @SuppressWarnings("unchecked")
    public static void scrim(Modifier modifier, Object onTap, runtime.Composer composer) {
        AppHelperContents.Scrim(modifier, (Function1) onTap, composer.real, 0);
    }
}
