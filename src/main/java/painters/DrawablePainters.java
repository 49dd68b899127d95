package painters;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.painter.Painter;

import com.google.accompanist.drawablepainter.DrawablePainterKt;

/**
 * Painters for Android drawables in the app's composer form: accompanist's remembered drawable
 * painter (animatable drawables keep animating).
 */
public final class DrawablePainters {
    private DrawablePainters() {
    }

    /** A painter for the drawable, remembered across recompositions. */
    public static Painter rememberPainter(Drawable drawable, runtime.Composer composer) {
        return DrawablePainterKt.rememberDrawablePainter(drawable, composer.real, 0);
    }
}
