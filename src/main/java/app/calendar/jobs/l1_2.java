package app.calendar.jobs;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Material 3 {@code Icon}, in the compiled form the app's composables call it: an icon drawn
 * from a painter or a vector image, with a content description for accessibility and a tint
 * ({@code tint} a packed Color; the default tint when its default flag is set).
 */
public final class l1_2 {

    private static final MethodHandle PAINTER_ICON = find(Painter.class);
    private static final MethodHandle VECTOR_ICON = find(ImageVector.class);

    private l1_2() {
    }

    private static MethodHandle find(Class<?> imageType) {
        MethodType type = MethodType.methodType(void.class, imageType, String.class, Modifier.class, long.class,
                Composer.class, int.class, int.class);
        try {
            return MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 Icon not found", e);
        }
    }

    private static void call(MethodHandle icon, Object image, String contentDescription, Modifier modifier,
                             long tint, runtime.Composer composer, int changed, int defaults) {
        try {
            icon.invoke(image, contentDescription, modifier, tint, composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint,
                         runtime.Composer composer, int changed, int defaults) {
        call(PAINTER_ICON, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
                         runtime.Composer composer, int changed, int defaults) {
        call(VECTOR_ICON, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
