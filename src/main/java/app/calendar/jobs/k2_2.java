package app.calendar.jobs;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Material 3 {@code Scaffold}, in the compiled form the app's composables call it: the screen
 * layout with a top bar, a bottom bar, a snackbar host and a floating action button around the
 * content ({@code containerColor}/{@code contentColor} packed Colors; a null window insets or a
 * set default flag keeps Material's default).
 */
public final class k2_2 {

    private static final MethodHandle SCAFFOLD = find();

    private k2_2() {
    }

    private static MethodHandle find() {
        MethodType type = MethodType.methodType(void.class, Modifier.class, Function2.class, Function2.class,
                Function2.class, Function2.class, int.class, long.class, long.class, WindowInsets.class,
                Function3.class, Composer.class, int.class, int.class);
        try {
            return MethodHandles.publicLookup().findStatic(ScaffoldKt.class, "Scaffold-TvnljyQ", type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 Scaffold not found", e);
        }
    }

    public static void a(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
                         Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor,
                         long contentColor, WindowInsets contentWindowInsets, Function3 content,
                         runtime.Composer composer, int changed, int defaults) {
        try {
            SCAFFOLD.invoke(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                    containerColor, contentColor, contentWindowInsets, content, composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
