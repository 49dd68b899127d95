package app.calendar.jobs;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

/**
 * Material 3 {@code MaterialTheme}, in the compiled form the app's composables call it: provides
 * the colour scheme, shapes and typography to the content below it.
 */
public final class n1_2 {

    private n1_2() {
    }

    public static void a(ColorScheme colorScheme, Shapes shapes, Typography typography, Object content,
                         runtime.Composer composer, int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, D1.slot(content), composer.real, changed,
                defaults);
    }
}
