package Y;

import androidx.compose.foundation.BorderStroke;

/**
 * A border stroke (Compose's {@link BorderStroke}) under the minified name the app's card code
 * holds it by; made by {@code android.support.v4.media.session.b_2#a(float, long)}.
 */
public final class v_2 {
    public final BorderStroke stroke;

    public v_2(BorderStroke stroke) {
        this.stroke = stroke;
    }
}
