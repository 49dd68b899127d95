package tripdetails;

import pl.welrira.market.R;

/**
 * How strong a harsh acceleration or braking event of a trip was, as the trip map data names it
 * ("strength" property). The label, where there is one, is put before the event's title. Only
 * the constants the app names are listed.
 */
public enum AccelerationStrength {
    MEDIUM(R.string.acceleration_strength_medium),
    STRONG(R.string.acceleration_strength_strong);

    /** String resource put before the event title, or null for none. */
    public final Integer labelRes;

    AccelerationStrength(Integer labelRes) {
        this.labelRes = labelRes;
    }

    public final Integer getLabelRes() {
        return this.labelRes;
    }
}
