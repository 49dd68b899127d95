package app.calendar.jobs;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.material3.FloatingActionButtonElevation;

/**
 * Material 3 {@code FloatingActionButtonDefaults.elevation()} with its default values (6 dp
 * resting, pressed and focused, 8 dp hovered), built without a composition. The elevation's
 * constructor takes Dp values, so Java reaches it through its compiled (marker) form.
 */
public final class V0_2 {

    private static final MethodHandle NEW_ELEVATION = find();

    private V0_2() {
    }

    private static MethodHandle find() {
        MethodType type = MethodType.methodType(void.class, float.class, float.class, float.class, float.class,
                kotlin.jvm.internal.DefaultConstructorMarker.class);
        try {
            return MethodHandles.publicLookup().findConstructor(FloatingActionButtonElevation.class, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 FloatingActionButtonElevation not found", e);
        }
    }

    public static FloatingActionButtonElevation a() {
        try {
            return (FloatingActionButtonElevation) NEW_ELEVATION.invoke(6f, 6f, 6f, 8f, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
