package visuals;

import app.galbezo.DisplayFlags;
import presenter.PromoStyle;

/** Looks up the status icons of the driving-style dashboard from a variant's display flags. */
public final class AnimatedVisibilityHelper {
    private AnimatedVisibilityHelper() {
    }

    /**
     * The icons of the variant that has these display flags (only the Link4 variant has any); the
     * app's own look when flags is null.
     */
    public static PromoStyle forFlags(DisplayFlags flags) {
        return flags != null ? PromoStyle.LINK4 : PromoStyle.DEFAULT;
    }
}
