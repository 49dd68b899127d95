package app.calendar.jobs;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Collections;
import java.util.Map;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * Material 3 {@code Text}, in the compiled form the app's composables call it: the parameters
 * they never set (font style, text decoration; also the font family for styled text) are left
 * out and passed as null. The changed and default flags follow the full parameter list of
 * {@code Text} and are passed on as they are.
 */
public final class l3 {

    /** Text(String, ...) of material3; its JVM name carries the value-class suffix. */
    private static final MethodHandle TEXT = find("Text--4IGK_g", String.class, true);
    /** Text(AnnotatedString, ..., inlineContent, ...) of material3. */
    private static final MethodHandle ANNOTATED_TEXT = find("Text-IbK3jfQ", AnnotatedString.class, false);

    private l3() {
    }

    private static MethodHandle find(String name, Class<?> textType, boolean plain) {
        MethodType type = plain
                ? MethodType.methodType(void.class, new Class<?>[]{textType, Modifier.class, long.class, long.class,
                        FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class,
                        TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Function1.class,
                        TextStyle.class, Composer.class, int.class, int.class, int.class})
                : MethodType.methodType(void.class, new Class<?>[]{textType, Modifier.class, long.class, long.class,
                        FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class,
                        TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Map.class,
                        Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class});
        try {
            return MethodHandles.publicLookup().findStatic(TextKt.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("material3 Text not found: " + name, e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }

    /**
     * Plain text: {@code color}, {@code fontSize}, {@code letterSpacing} and {@code lineHeight}
     * are packed Color and TextUnit values (0 for "unspecified"), {@code overflow} a TextOverflow.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                         FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
                         Object style, runtime.Composer composer, int changed, int changed1, int defaults) {
        // Some callers give only a font family in the style's place: the default style in that family.
        if (style instanceof FontFamily) {
            if (fontFamily == null) {
                fontFamily = (FontFamily) style;
            }
            style = TextStyle.Companion.getDefault();
        }
        try {
            TEXT.invoke(text, modifier, color, fontSize, (FontStyle) null, fontWeight, fontFamily, letterSpacing,
                    (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                    style, composer.real, changed, changed1, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Styled text; {@code inlineContent} null means none. */
    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                         long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style,
                         runtime.Composer composer, int changed, int changed1, int defaults) {
        try {
            ANNOTATED_TEXT.invoke(text, modifier, color, fontSize, (FontStyle) null, fontWeight, (FontFamily) null,
                    letterSpacing, (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    inlineContent == null ? Collections.emptyMap() : inlineContent, onTextLayout, style,
                    composer.real, changed, changed1, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
