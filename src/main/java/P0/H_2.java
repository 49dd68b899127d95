package P0;

/** Compose graphics helpers under the minified name the decompiled callers use. */
public final class H_2 {
    private H_2() {
    }

    /** The Compose rectangle as an android.graphics.Rect (edges truncated to ints). */
    public static android.graphics.Rect v(androidx.compose.ui.geometry.Rect rect) {
        return androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect(rect);
    }
}
