package app.core;

/** Styleable attribute sets of the app's custom views, as the views read them. */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** ExpansiveImageContainer's logo style attribute (index 0: variantLogoStyle, a string). */
    public static final int[] VariantLogoType = pl.welrira.market.R.styleable.VariantLogoType;
}
