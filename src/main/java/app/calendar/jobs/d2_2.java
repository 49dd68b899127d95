package app.calendar.jobs;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Material 3 buttons, in the compiled form the app's composables call them: {@link #b} the filled
 * button, {@link #h} the outlined one and {@link #i} the text button. Parameters the calls leave
 * out are passed as null; the changed and default flags follow the buttons' full parameter lists
 * and are passed on as they are. {@code content} is the row content, a
 * {@code Function3<RowScope, Composer, Integer, Unit>}.
 */
public final class d2_2 {

    private d2_2() {
    }

    /**
     * The row content as material3 calls it: the app's own composable lambdas get the app's
     * composer, the libraries' the runtime's.
     */
    @SuppressWarnings("unchecked")
    static Function3 rowContent(Object content) {
        if (content == null || content.getClass().getName().startsWith("androidx.")) {
            return (Function3) content;
        }
        final Function3<Object, Object, Object, Object> body = (Function3<Object, Object, Object, Object>) content;
        return (Function3<Object, Object, Object, Object>) (scope, composer, flags) ->
                body.invoke(scope, runtime.Composer.of(composer), flags);
    }

    /** The filled button (Button). */
    @SuppressWarnings("unchecked")
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                         MutableInteractionSource interactionSource, Object content, runtime.Composer composer,
                         int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, rowContent(content), composer.real, changed, defaults);
    }

    /** The outlined button (OutlinedButton); its elevation and interaction source are the defaults. */
    @SuppressWarnings("unchecked")
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         BorderStroke border, PaddingValues contentPadding, Object content, runtime.Composer composer,
                         int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, null, border, contentPadding, null,
                rowContent(content), composer.real, changed, defaults);
    }

    /** The text button (TextButton); its elevation, border and interaction source are the defaults. */
    @SuppressWarnings("unchecked")
    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         PaddingValues contentPadding, Object content, runtime.Composer composer, int changed,
                         int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null,
                rowContent(content), composer.real, changed, defaults);
    }

    /**
     * Material 3's {@code AlertDialog} (AlertDialogs.kt AppAlertDialog) in its compiled argument
     * order: dismiss request, confirm button, modifier, dismiss button, icon, title and text slots,
     * the four packed colours (0 = default), tonal elevation in dp and dialog properties. The change
     * masks are not passed on.
     */
    public static void a(Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, Modifier modifier,
            kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 title,
            kotlin.jvm.functions.Function2 text, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, androidx.compose.ui.window.DialogProperties properties,
            runtime.Composer composer, int changed, int changed1) {
        AlertDialogsKt.AppAlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
                composer.real, 0, 0);
    }

    /** Card colours ({@link CardParts#cardColors}); a 0 colour keeps the default. The flags are not passed on. */
    public static D_2 k(long container, long content, long disabledContainer, long disabledContent,
                        runtime.Composer composer, int changed, int defaults) {
        return new D_2(CardParts.cardColors(container, content, disabledContainer, disabledContent, composer));
    }

    /** Card elevations in dp (default, pressed, focused, hovered, dragged, disabled); set bits of {@code defaults} keep the default. */
    public static G_2 l(float defaultElevation, float pressed, float focused, float hovered, float dragged,
                        float disabled, int defaults) {
        return new G_2(new float[]{defaultElevation, pressed, focused, hovered, dragged, disabled}, defaults);
    }

    /**
     * The card (Material 3's {@code Card}) laid out with {@code modifier}, of the given shape,
     * colours, elevation and border, holding {@code content} (a column-scope slot).
     */
    public static void c(Modifier modifier, Shape shape, D_2 colors, G_2 elevation, Y.v_2 border, Object content,
                         runtime.Composer composer, int changed) {
        androidx.compose.material3.CardElevation cardElevation = elevation == null ? null
                : CardParts.cardElevation(elevation.values, elevation.defaults, composer);
        androidx.compose.material3.CardKt.Card(modifier, shape, colors == null ? null : colors.colors, cardElevation,
                border == null ? null : border.stroke, rowContent(content), composer.real, changed, 0);
    }
}
