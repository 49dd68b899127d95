package app.colors;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Turns a colour resource id into a packed Compose colour, read with the context's theme.
 */
public final class ColorLookup {
    public static final ColorLookup instance = new ColorLookup();

    private ColorLookup() {
    }

    /** The colour of resource {@code id} in {@code context}'s theme, as a packed Compose colour. */
    public long resolve(Context context, int id) {
        return ColorKt.Color(context.getResources().getColor(id, context.getTheme()));
    }
}
