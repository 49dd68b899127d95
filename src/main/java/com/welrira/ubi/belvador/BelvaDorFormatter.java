/*
 * Static helpers that turn trip rating data into display strings, spans and drawables.
 * buildRatingModel is the main path: it takes text and background colours from the optional style
 * settings, maps the distraction value onto high, medium or low through the thresholds from
 * distractionThresholds, and formats the style score with formatDisplayable, falling back to
 * formatPercent. The other helpers format percentages, a trip duration floored to whole minutes
 * and opaque colours, and the static block builds the two shared row view definitions.
 */
package com.welrira.ubi.belvador;

import kotlin.Pair;
import app.core2.LocaleResolver;
import app.map.panel.RankingItemBinder;
import kotlin.jvm.internal.Intrinsics;
import app.support.DateFormatter;
import app.support.StringUtils;
import belvador.ui.DistractionPresentationModel;
import belvador.ui.TripRatingModel;
import belvador.ui.TripViewData;
import app.ui.UiUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.welrira.ubi.belvador.protocol.DisplayableNumber;
import com.welrira.ubi.belvador.protocol.ODAPresentationDTO;
import com.welrira.ubi.belvador.protocol.TTUbiTrip;
import com.welrira.ubi.belvador.protocol.TTUbiTripRating;
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class BelvaDorFormatter {
    public static final TripViewData firstView;
    public static final TripViewData secondView;

    @Nullable
    public static final String formatDisplayable(@Nullable DisplayableNumber displayableNumber) {
        String formatted;
        if (displayableNumber == null) {
            return null;
        }
        // Without a fraction the whole part alone is shown, e.g. "87%"; with whole 87 and fraction
        // 5 the result is 87, the current locale's decimal separator, 5 and a percent sign, e.g.
        // "87,5%" where the separator is a comma.
        if (displayableNumber.getFraction() == null) {
            formatted = formatPercent(displayableNumber.getWhole());
        }
        else {
            StringBuilder sb = new StringBuilder();
            sb.append(displayableNumber.getWhole());
            sb.append(DateFormatter.decimalSeparator(LocaleResolver.currentLocale()));
            sb.append(displayableNumber.getFraction());
            formatted = UiUtils.concatStrings(sb.toString(), "%");
        }
        return formatted;
    }

    @NotNull
    public static final String formatPercent(Integer integer) {
        StringBuilder sb = new StringBuilder();
        // A null Integer throws NullPointerException at intValue, so callers must pass a value.
        sb.append(integer.intValue());
        sb.append('%');
        return sb.toString();
    }

    /** Same as formatPercent: the whole percentage with a % sign, e.g. "87%". */
    @NotNull
    public static final String formatWholePercent(Integer integer) {
        return formatPercent(integer);
    }

    /** Same as percentSpan: the percentage with a smaller % sign; empty for null. */
    @NotNull
    public static final SpannableString formatSmallPercentSpan(@Nullable Integer n) {
        return percentSpan(n);
    }

    @NotNull
    public static final SpannableString percentSpan(@Nullable Integer n) {
        SpannableString spannableString;
        if (n != null) {
            String value = String.valueOf(n.intValue());
            spannableString = new SpannableString(UiUtils.concatStrings(value, "%"));
            // Only the percent sign gets the 0.67 relative size: for 87 the span runs from index 2
            // to 3 of "87%".
            spannableString.setSpan(new RelativeSizeSpan(0.67f), value.length(), spannableString.length(), 0);
        }
        else {
            spannableString = new SpannableString("");
        }
        return spannableString;
    }

    @NotNull
    public static final SpannableString tripDuration(@NotNull Context context, @NotNull TTUbiTrip tTUbiTrip) {
        // both ends are truncated to full minutes before the difference is taken
        final Date finishTime = tTUbiTrip.getFinishTime();
        final long time = finishTime.getTime();
        final long time2 = finishTime.getTime();
        final long n = 60000L;
        // Worked example of the truncation: a start of 10:01:10 and a finish of 10:05:42 become
        // 10:01:00 and 10:05:00, giving 240 seconds.
        final long n2 = time - time2 % n;
        final Date startTime = tTUbiTrip.getStartTime();
        final long n3 = (n2 - (startTime.getTime() - startTime.getTime() % n)) / 1000L;
        final SimpleDateFormat dateFormat = StringUtils.dateFormat;
        final Resources resources = context.getResources();
        // The duration in seconds is passed with a thin space and a narrow no-break space as
        // separator characters and 0.6 as the relative size.
        return StringUtils.formatDurationSpanned(n3, resources, true, '\u2009', '\u202f', 0.6f);
    }

    public static final Pair distractionThresholds(final ODAPresentationDTO odaPresentationDTO) {
        // Without a presentation DTO the defaults 0.66 and 0.33 apply; with one, the first element
        // is its high threshold and the second its medium threshold.
        double distractionHighThreshold = 0.66;
        double distractionLowThreshold = 0.33;
        if (odaPresentationDTO != null) {
            distractionHighThreshold = odaPresentationDTO.getDistractionHighThreshold();
            distractionLowThreshold = odaPresentationDTO.getDistractionMediumThreshold();
        }
        return new Pair(distractionHighThreshold, distractionLowThreshold);
    }

    @NotNull
    public static final TripRatingModel buildRatingModel(@NotNull final TTUbiTripRating tTUbiTripRating, @NotNull final Context context, @Nullable final TTUbiTripRatingStyleSettings tTUbiTripRatingStyleSettings, @Nullable final ODAPresentationDTO odaPresentationDTO) {
        DistractionPresentationModel distractionDto = null;
        Integer levelColor = null;
        Integer textColor;
        if (tTUbiTripRatingStyleSettings != null) {
            textColor = tTUbiTripRatingStyleSettings.getTextColor();
        }
        else {
            textColor = null;
        }
        Integer backgroundColor;
        if (tTUbiTripRatingStyleSettings != null) {
            // The background colour depends on the trip rank and, like the text colour, stays null
            // when there are no style settings.
            backgroundColor = tTUbiTripRatingStyleSettings.colorForTripRank(tTUbiTripRating.getRank());
        }
        else {
            backgroundColor = null;
        }
        final Number distraction = tTUbiTripRating.getDistraction();
        // The distraction block runs only when the rating has a distraction value; otherwise the
        // model gets a null distraction presentation.
        if (distraction != null) {
            final double doubleValue = distraction.doubleValue();
            final Pair thresholds = distractionThresholds(odaPresentationDTO);
            final double doubleValue2 = ((Number) thresholds.getFirst()).doubleValue();
            final double doubleValue3 = ((Number) thresholds.getSecond()).doubleValue();
            // This drawable is the base layer, and the level drawable chosen below is stacked on
            // top of it.
            final Drawable drawable = context.getDrawable(2131231907);
            Intrinsics.checkNotNull(drawable);
            if (tTUbiTripRatingStyleSettings != null) {
                final Pair thresholds2 = distractionThresholds(odaPresentationDTO);
                final double doubleValue4 = ((Number) thresholds2.getFirst()).doubleValue();
                final double doubleValue5 = ((Number) thresholds2.getSecond()).doubleValue();
                // Above the high threshold is high, below the low one is low, and anything
                // between, both ends included, is medium: with the defaults 0.7 is high, 0.2 low,
                // and 0.5 or exactly 0.66 medium.
                if (doubleValue > doubleValue4) {
                    levelColor = tTUbiTripRatingStyleSettings.getLevelHighColor();
                }
                else if (doubleValue < doubleValue5) {
                    levelColor = tTUbiTripRatingStyleSettings.getLevelLowColor();
                }
                else {
                    levelColor = tTUbiTripRatingStyleSettings.getLevelMediumColor();
                }
            }
            // The level drawable follows the same three-way split as the colour, so it is chosen
            // even when there are no style settings to tint it.
            final Drawable drawable3 = context.getDrawable(doubleValue > doubleValue2 ? 2131231909
                    : doubleValue < doubleValue3 ? 2131231910 : 2131231911);
            Intrinsics.checkNotNull(drawable3);
            if (levelColor != null) {
                // MULTIPLY tints the drawable's own pixels rather than replacing them with a flat
                // colour.
                drawable3.setColorFilter(new PorterDuffColorFilter(levelColor.intValue(), PorterDuff.Mode.MULTIPLY));
            }
            final Drawable[] array = { drawable, drawable3 };
            final LayerDrawable layerDrawable = new LayerDrawable(array);
            int intValue;
            // The text resource has only two cases: strictly above the high threshold, or anything
            // else.
            if (doubleValue > ((Number) distractionThresholds(odaPresentationDTO).getFirst()).doubleValue()) {
                intValue = 2131952702;
            }
            else {
                intValue = 2131952680;
            }
            distractionDto = new DistractionPresentationModel(layerDrawable, intValue);
        }
        String value6;
        // The displayable style wins; only when it is null is the whole style percent formatted
        // instead.
        if ((value6 = formatDisplayable(tTUbiTripRating.getDisplayableStyle())) == null) {
            value6 = formatPercent(Integer.valueOf(tTUbiTripRating.getStylePercent()));
        }
        return new TripRatingModel(value6, textColor, backgroundColor, tTUbiTripRating.getDistraction(), distractionDto);
    }

    public static final int opaqueColor(int n) {
        // The int is widened to long, ORed with the alpha mask and narrowed back, which forces the
        // top byte to FF: 0x336699 becomes 0xFF336699.
        return (int)(0xFF000000L | n);
    }

    static {
        // The two row definitions are built once here; the ratingBadgeStyle and tripBadgeStyle
        // fields below read them, which works because static initialisation runs in textual order
        // after this block.
        firstView = new TripViewData(2131558685, new RankingItemBinder(5));
        secondView = new TripViewData(2131558686, new RankingItemBinder(6));
    }

    /** The row style of the trip in progress, shown first in the list: {@link #firstView}. */
    public static final TripViewData ratingBadgeStyle = firstView;
    /** The row style of a finished trip: {@link #secondView}. */
    public static final TripViewData tripBadgeStyle = secondView;
}
