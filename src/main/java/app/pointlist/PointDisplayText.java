package app.pointlist;

import android.text.SpannableStringBuilder;

import geo.Coordinate;

/**
 * Display strings for a point. Subclasses may override the setters to replace the values they are
 * given.
 */
public class PointDisplayText {
    public String title;
    public String subtitle;
    public SpannableStringBuilder titleText;
    public SpannableStringBuilder subtitleText;
    public SpannableStringBuilder descriptionText;
    public Coordinate style;

    public void setDescription(final SpannableStringBuilder description) {
        this.descriptionText = description;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /** Opening hours of the place as one text, or null when unknown (no hours row is shown then). */
    public String openingHours;
}
