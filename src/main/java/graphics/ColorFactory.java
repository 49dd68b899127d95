package graphics;

import androidx.compose.ui.graphics.ColorKt;

/** Turns ARGB ints (for example resource colours) into packed Compose colours. */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(int argb) {
        return ColorKt.Color(argb);
    }
}
