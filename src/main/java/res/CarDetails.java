package res;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Resource helpers of the custom views: loading a font resource.
 */
public final class CarDetails {
    private CarDetails() {
    }

    /** The font with the given resource id, loaded synchronously; throws if it can't be found. */
    public static Typeface getFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
