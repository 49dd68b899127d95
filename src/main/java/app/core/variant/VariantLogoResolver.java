package app.core.variant;

import app.navigation2.RouteLookup;
import app.navigation2.RouteSettings;

/**
 * The logo of an app variant, drawn over the splash and login images (ExpansiveImageContainer).
 * Only the Link4 variant has one (its brand icon); without a variant there is no logo.
 */
public final class VariantLogoResolver {
    /** A variant's logo drawable. */
    public static final class Logo {
        /** Drawable resource id; 0 for none. */
        public final int resourceId;

        public Logo(int resourceId) {
            this.resourceId = resourceId;
        }
    }

    public final RouteSettings variant;
    public final Logo logo;

    public VariantLogoResolver(RouteSettings variant, Logo logo) {
        this.variant = variant;
        this.logo = logo;
    }

    /** The logo of the variant named by a stored app variant string; null for none or unknown. */
    public static VariantLogoResolver forVariant(String appVariant) {
        RouteSettings variant = appVariant == null ? null : RouteLookup.fromVariant(appVariant);
        if (variant == null) {
            return null;
        }
        return new VariantLogoResolver(variant, new Logo(pl.welrira.market.R.drawable.link4_mama_icon));
    }
}
