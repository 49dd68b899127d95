/*
 * Looks up Material 3's ExtendedFloatingActionButton once, when the class initializes, through a
 * public method-handle lookup, and keeps the handle in EXTENDED_FAB. Then a() invokes that handle
 * with the caller's arguments, the runtime composer taken from composer.real, and a defaults mask
 * whose bit 9 is forced on. A failed lookup throws IllegalStateException during class
 * initialization, so no call to a() can succeed afterwards.
 */
package app.calendar.jobs;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Material 3 {@code ExtendedFloatingActionButton} with a text and an icon, in the compiled form
 * the app's composables call it ({@code containerColor}/{@code contentColor} packed Colors; the
 * interaction source is Material's own).
 */
public final class h1_2 {

    /**
     * If find() throws, class initialization fails, and every later use of h1_2 fails with it.
     */
    private static final MethodHandle EXTENDED_FAB = find();

    private h1_2() {
    }

    private static MethodHandle find() {
        // This type must match the library method's parameter list exactly: text, icon, onClick,
        // modifier, expanded, shape, two packed colours as long, elevation, interaction source,
        // composer and two int flag words. Any mismatch makes findStatic throw.
        MethodType type = MethodType.methodType(void.class, Function2.class, Function2.class, Function0.class,
                Modifier.class, boolean.class, Shape.class, long.class, long.class, FloatingActionButtonElevation.class,
                MutableInteractionSource.class, Composer.class, int.class, int.class);
        try {
            // The method is found by its exact JVM name, so the string must equal the name the
            // library exposes.
            return MethodHandles.publicLookup().findStatic(FloatingActionButtonKt.class, "ExtendedFloatingActionButton-ElI5-7k", type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 ExtendedFloatingActionButton not found", e);
        }
    }

    /** {@code defaults} bit 9 (interaction source) is always set: the button makes its own. */
    public static void a(Function2 text, Function2 icon, Function0 onClick, Modifier modifier, boolean expanded,
                         Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation,
                         runtime.Composer composer, int changed, int defaults) {
        // The interaction source is always passed as null. Setting bit 9 (512) makes the button
        // create its own source: for example, a defaults of 0x11 becomes 0x211.
        try {
            EXTENDED_FAB.invoke(text, icon, onClick, modifier, expanded, shape, containerColor, contentColor, elevation,
                    (MutableInteractionSource) null, composer.real, changed, defaults | 512);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged.
            throw e;
        } catch (Throwable t) {
            // invoke declares Throwable, so any checked one is wrapped here.
            throw new IllegalStateException(t);
        }
    }
}
