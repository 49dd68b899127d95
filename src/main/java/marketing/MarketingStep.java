package marketing;

import pl.welrira.market.R;

/**
 * The steps of the marketing carousel, in the order they are first shown; each has the text shown
 * under the icons and its icon.
 */
public enum MarketingStep {
    MAP(R.string.marketing_step_map, R.drawable.ic_map_icon_0),
    ROUTE(R.string.marketing_step_route, R.drawable.ic_navimap5_route_pin_end),
    SPEED(R.string.marketing_step_speed, R.drawable.ic_speedlimits_default_day),
    VOICE(R.string.marketing_step_voice, R.drawable.ic_voice_g),
    FEATURES(R.string.marketing_step_features, R.drawable.ic_recommendee_features);

    /** String resource of the step's text. */
    public final int text;
    /** Drawable resource of the step's icon. */
    public final int iconResource;

    MarketingStep(int text, int iconResource) {
        this.text = text;
        this.iconResource = iconResource;
    }
}
