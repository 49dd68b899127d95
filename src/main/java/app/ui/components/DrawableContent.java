/*
 * Composable content that shows a place icon from a Drawable at a given scale by delegating to
 * GeoMath.showPlaceIcon.
 */
package app.ui.components;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import functions.Lambda2;
import app.poi2.GeoMath;
import runtime.ComposeUtils;
import runtime.Composer;

public final class DrawableContent implements Lambda2 {

    public final Drawable drawable;
    public final double scale;

    /**
     * The third argument is not stored.
     */
    public DrawableContent(Drawable drawable, double d11, int i11) {
        this.drawable = drawable;
        this.scale = d11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's flags are ignored apart from the getClass check above, which throws on null
        // or a non-Integer value; fresh flags derived from 1 are passed on instead.
        int iY = ComposeUtils.updateChangedFlags(1);
        Drawable drawable = this.drawable;
        double d11 = this.scale;
        GeoMath.showPlaceIcon(drawable, d11, composer.real, iY);
        return Unit.INSTANCE;
    }
}
