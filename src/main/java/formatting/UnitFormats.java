package formatting;

import android.content.res.Resources;
import android.text.SpannableString;

import java.text.SimpleDateFormat;

import app.support.DateFormatter;

/** The date and distance formats of the trip lists ({@link DateFormatter}'s). */
public final class UnitFormats {
    private UnitFormats() {
    }

    /** Date and time, as dd.MM.yyyy HH:mm. */
    public static final SimpleDateFormat dateFormat = DateFormatter.dateFormat;

    /**
     * {@code kilometers} with its unit after {@code separator}, the unit drawn at
     * {@code relativeSize} of the number's size ({@link DateFormatter#formatDistance(double, Resources, char, float)}).
     */
    public static SpannableString formatDistance(double kilometers, Resources resources, char separator, float relativeSize) {
        return DateFormatter.formatDistance(kilometers, resources, separator, relativeSize);
    }
}
