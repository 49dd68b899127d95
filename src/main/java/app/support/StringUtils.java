/*
 * Turns distances, durations, times, dates, costs and counts into display text, taking unit words
 * from app string resources. The spanned variants shrink the unit label relative to the number.
 * Many methods only delegate to another here: the empty and blank checks, the HTML parsers and the
 * duration formatters. A change to the delegated method therefore changes every alias that calls
 * it.
 */
package app.support;

import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import com.welrira.R;

import androidx.compose.ui.text.AnnotatedString;
import extensions.ScopeHelper;
import units.DisplayMetricsUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtil;
import kotlin.Pair;
import debug.DebugLog;

public abstract class StringUtils {
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    /**
     * Appends mainText at the font size packed in style, then a hair space and subtitle at 0.75 of
     * that size. The smaller size keeps the bits of style that the mask selects.
     */
    public static final AnnotatedString spanLabel(long style, String mainText, String subtitle) {
        AnnotatedString.Builder sb = new AnnotatedString.Builder();
        int outerPopped = sb.pushStyle(ScopeHelper.fontSizeStyle(style));
        try {
            sb.append(mainText);
        } finally {
            // The pop sits in finally, so the style stack stays balanced even if append throws.
            sb.pop(outerPopped);
        }
        ScopeHelper.validate(style);
        long smallStyle = ScopeHelper.pack(DisplayMetricsUtils.getValue(style) * 0.75f, style & 1095216660480L);
        int innerPopped = sb.pushStyle(ScopeHelper.fontSizeStyle(smallStyle));
        try {
            sb.append("\u200a".concat(subtitle));
        } finally {
            sb.pop(innerPopped);
        }
        return sb.toAnnotatedString();
    }

    public static final String formatValueWithUnit(float value, Resources resources, boolean compact) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Formats with the default locale; for example, 3.456 gives "3.46", or "3,46" in locales
        // that use a decimal comma.
        String format = String.format("%.02f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        // 8202 is a hair space and 32 a normal space; compact chooses the narrower one.
        return format + (compact ? (char) 8202 : (char) 32) + resources.getString(R.string.tripPlannerSummary_totalWeight);
    }

    /**
     * When hideYear is true, it joins the MEDIUM date with a 24-hour "kk:mm" clock. When false, it
     * uses the locale's MEDIUM date with SHORT time.
     */
    public static final String formatDate(Date date, boolean hideYear) {
        if (hideYear) {
            String dateStr = DateFormat.getDateInstance(2).format(date);
            String timeStr = android.text.format.DateFormat.format("kk:mm", date).toString();
            return dateStr + " " + timeStr;
        } else {
            String format = DateFormat.getDateTimeInstance(2, 3).format(date);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
    }

    /**
     * A label as sent by the server: "@name" refers to the app's string resource of that name
     * (kept as is when there is none); anything else is shown as it is.
     */
    public static String resolveLabel(String label, Resources resources) {
        // The length check means a lone "@" is returned unchanged instead of looking up an empty
        // name.
        if (label != null && label.length() > 1 && label.charAt(0) == '@') {
            // getIdentifier returns 0 when no string of that name exists in the given package,
            // which leads to the fallback below.
            int id = resources.getIdentifier(label.substring(1), "string", "pl.welrira.market");
            if (id != 0) {
                return resources.getString(id);
            }
        }
        return label;
    }

    public static final String formatDistance(double kilometers, Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "res");
        // Only delegates, so both names give the same text.
        return formatDistanceShort(kilometers, resources);
    }

    public static String formatDistanceShort(double kilometers, Resources res) {
        Intrinsics.checkNotNullParameter(res, "res");
        // NaN or a negative distance gives an empty string.
        if (Double.isNaN(kilometers) || kilometers < 0.0d) {
            return "";
        }
        // Below 3 km the distance shows in metres, rounded to the nearest step from computeStep.
        // For example, 0.734 km gives 734 m, step 50, centre 759, and 759 minus 9 gives "750 m".
        if (kilometers < 3.0f) {
            Pair step = computeStep(kilometers);
            int stepSize = ((Number) step.getFirst()).intValue();
            int centeredValue = ((Number) step.getSecond()).intValue();
            int rounded = centeredValue - (centeredValue % stepSize);
            String unit = res.getString(R.string.startPoint_distanceUnitM);
            return rounded + " " + unit;
        }
        // From 3 km the kilometres are truncated, not rounded; for example, 3.9 km gives "3 km".
        int truncated = (int) kilometers;
        String unit2 = res.getString(R.string.startPoint_distanceUnitKm);
        return truncated + " " + unit2;
    }

    public static SpannableString formatDistanceSpanned(double kilometers, Resources res, char separator, float relativeSize) {
        Intrinsics.checkNotNullParameter(res, "res");
        if (Double.isNaN(kilometers) || kilometers < 0.0d) {
            return new SpannableString("");
        }
        double rawMeters = kilometers * 1000.0d;
        double meters = DateFormatter.round(rawMeters);
        int scenario = 0;
        // The unit is chosen from the unrounded metres, so exactly 1000 m still shows in metres.
        if (rawMeters <= 1000.0d) {
            scenario = 1;
        } else if (rawMeters > 1000.0d) {
            scenario = 2;
        }
        if (scenario == 1) {
            String mStr = String.valueOf((int) meters);
            String unit = res.getString(R.string.startPoint_distanceUnitM);
            SpannableString result = new SpannableString(mStr + separator + unit);
            // The span starts right after the number, so the separator and unit are scaled by
            // relativeSize.
            result.setSpan(new RelativeSizeSpan(relativeSize), mStr.length(), result.length(), 0);
            return result;
        }
        if (scenario == 2) {
            // Kilometres come from roundToInt of the rounded metres divided by 1000.
            String kmStr = String.valueOf(kotlin.math.MathKt.roundToInt(meters / 1000.0d));
            String unit2 = res.getString(R.string.startPoint_distanceUnitKm);
            SpannableString result2 = new SpannableString(kmStr + separator + unit2);
            result2.setSpan(new RelativeSizeSpan(relativeSize), kmStr.length(), result2.length(), 0);
            return result2;
        }
        return new SpannableString("");
    }

    /**
     * Shows whole metres below 1 km, km with one decimal below 10 km, and whole km from 10 km
     * upward.
     */
    public static String formatDistanceRounded(double distanceKm, Resources res) {
        Intrinsics.checkNotNullParameter(res, "res");
        if (Double.isNaN(distanceKm) || distanceKm < 0.0d) {
            return "";
        }
        // Adding 0.5 before the int cast rounds half up for non-negative input; for example,
        // 0.9996 km gives 1000 m.
        int totalMeters = (int) ((distanceKm * 1000.0d) + 0.5d);
        if (totalMeters < 1000) {
            String unit = res.getString(R.string.startPoint_distanceUnitM);
            String trimmed = unit.trim();
            return totalMeters + " " + trimmed;
        }
        int km = totalMeters / 1000;
        int decimalM = totalMeters % 1000;
        if (km < 10) {
            // Rounds the remaining metres to tenths of a km; for example, 1250 m gives 250 plus
            // 50, then divided by 100 gives 3, so "1.3 km" with the resource separator.
            int sub = decimalM + 50;
            int decimal = sub / 100;
            // Carries a full ten tenths into the kilometres; for example, 1960 m gives 10 tenths,
            // so km becomes 2 with no decimal.
            if (decimal == 10) {
                km++;
                decimal = 0;
            }
            decimalM = decimal;
        } else {
            // From 10 km the result rounds to the nearest km; for example, 10 500 m gives 11.
            km = (totalMeters + 500) / 1000;
            decimalM = 0;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(km);
        if (decimalM > 0) {
            while (decimalM % 10 == 0) {
                decimalM /= 10;
            }
            // The decimal separator comes from resources, so it follows the app's translation, not
            // the locale.
            sb.append(res.getString(R.string.startDirections_RouteReportDecimalSeparator));
            sb.append(decimalM);
        }
        String unit2 = res.getString(R.string.startPoint_distanceUnitKm);
        sb.append(' ').append(unit2);
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final String formatTime(long timestamp) {
        // Uses the locale's SHORT time style, for example "1:45 PM" or "13:45".
        String result = DateFormat.getTimeInstance(3).format(new Date(timestamp));
        return result;
    }

    public static final String formatTimeOrClock(long timestamp, boolean showClock) {
        // showClock forces a 24-hour "kk:mm"; otherwise it uses the locale's short time.
        return showClock ? android.text.format.DateFormat.format("kk:mm", new Date(timestamp)).toString() : formatTime(timestamp);
    }

    /**
     * Rounds to the nearest minute and splits into hours and minutes. For example, 3690 s gives 62
     * min, "1 h 2 min". Whole hours omit the minutes ("2 h"), and under an hour only minutes show.
     */
    public static final String formatDuration(long seconds, Resources resources, boolean showZero, boolean useHairSpace) {
        int totalMinutes;
        Intrinsics.checkNotNullParameter(resources, "res");
        // Integer division truncates toward zero, so -100 s gives -70 / 60 = -1 and "-1 min"; the
        // sign is written once before the hours.
        int totalMinutes2 = (int) ((seconds + 30) / 60);
        StringBuilder sb = new StringBuilder();
        if (totalMinutes2 < 0) {
            sb.append('-');
            totalMinutes = -totalMinutes2;
        } else {
            totalMinutes = totalMinutes2;
        }
        char spaceChar = useHairSpace ? (char) 8202 : ' ';
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        if (hours > 0) {
            sb.append(hours);
            sb.append(spaceChar);
            sb.append(resources.getString(R.string.baseContent_timeHour));
        }
        // With no hours the minutes always show, so a rounded zero gives "0 min" unless showZero
        // replaces it below.
        if (hours == 0 || minutes > 0) {
            if (hours > 0) {
                sb.append(' ');
            }
            sb.append(minutes);
            sb.append(spaceChar);
            sb.append(resources.getString(R.string.baseContent_timeMinute));
        }
        // showZero turns a zero result into "1 min" and discards the built text.
        if (showZero && minutes == 0 && hours == 0) {
            return "1" + spaceChar + resources.getString(R.string.baseContent_timeMinute);
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * spaceChar separates the hour part from the minute part, and unitSep separates each number
     * from its label. Each span runs from unitSep to the end of that part, so labels are scaled
     * and numbers are not.
     */
    public static SpannableString formatDurationSpanned(long seconds, Resources res, boolean showZero, char spaceChar, char unitSep, float relativeSize) {
        Intrinsics.checkNotNullParameter(res, "res");
        int totalMinutes = (int) ((seconds + 30) / 60);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int minutes = totalMinutes;
        if (minutes < 0) {
            sb.append('-');
            minutes = -minutes;
        }
        int hours = minutes / 60;
        int mins = minutes % 60;
        if (hours > 0) {
            sb.append(String.valueOf(hours));
            int start = sb.length();
            sb.append(unitSep);
            String hourLabel = res.getString(R.string.baseContent_timeHour);
            sb.append(hourLabel);
            if (mins > 0) {
                sb.append(spaceChar);
            }
            // The hour span also covers the trailing spaceChar when minutes follow.
            SpannableStringBuilder spannableStringBuilder = sb;
            spannableStringBuilder.setSpan(new RelativeSizeSpan(relativeSize), start, spannableStringBuilder.length(), 0);
        }
        SpannableStringBuilder spannableStringBuilder2 = sb;
        if (hours == 0 || mins > 0) {
            sb.append(String.valueOf(mins));
            int start2 = sb.length();
            sb.append(unitSep);
            String minuteLabel = res.getString(R.string.baseContent_timeMinute);
            sb.append(minuteLabel);
            spannableStringBuilder2.setSpan(new RelativeSizeSpan(relativeSize), start2, spannableStringBuilder2.length(), 0);
        }
        if (showZero && mins == 0 && hours == 0) {
            // A zero result is rebuilt as "1" plus unitSep and the label, with the span starting
            // after the "1".
            spannableStringBuilder2.clear();
            spannableStringBuilder2.append("1").append(unitSep);
            String minuteLabel2 = res.getString(R.string.baseContent_timeMinute);
            spannableStringBuilder2.append(minuteLabel2);
            spannableStringBuilder2.setSpan(new RelativeSizeSpan(relativeSize), 1, spannableStringBuilder2.length(), 0);
        }
        SpannableString result = SpannableString.valueOf(spannableStringBuilder2);
        Intrinsics.checkNotNullExpressionValue(result, "valueOf(...)");
        return result;
    }

    public static final Spanned fromHtmlSafe(String htmlText) {
        // Non-blank text is parsed with flag 0, the legacy HTML mode. Null becomes an empty
        // SpannableString, and whitespace-only text is kept as plain text.
        if (!isBlank(htmlText)) {
            Spanned fromHtml = Html.fromHtml(htmlText, 0);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
            return fromHtml;
        }
        SpannableString spannableString = new SpannableString(htmlText == null ? "" : htmlText);
        return spannableString;
    }

    /**
     * Returns the rounding step in metres and the metres plus half a step. Subtracting centre
     * modulo step then gives the nearest multiple of the step; for example, 1260 m gives step 100,
     * centre 1310 and result 1300.
     */
    public static Pair computeStep(double kilometers) {
        // The cast truncates fractional metres before the step is chosen.
        int positiveMeters = (int) (kilometers * 1000.0d);
        int step = 10;
        if (positiveMeters < 500) {
            step = 10;
        } else if (positiveMeters < 1000) {
            step = 50;
        } else if (positiveMeters >= 1000) {
            step = 100;
        }
        int center = (step / 2) + positiveMeters;
        return new Pair(step, center);
    }

    public static SpannableString formatCountWithUnit(int count, Resources resources) {
        String countStr = "" + count;
        // The +1 skips the hair space, so only the unit is scaled; for example, count 12 gives a
        // span starting at index 3.
        int unitStart = countStr.length() + 1;
        String unit = resources.getString(R.string.startDirections_mapNodeSuggestionsN);
        Intrinsics.checkNotNullExpressionValue(unit, "getString(...)");
        SpannableString result = new SpannableString(countStr + "\u200a" + unit);
        result.setSpan(new RelativeSizeSpan(0.5f), unitStart, result.length(), 0);
        // Style 0 is the normal typeface, so the unit is not bold or italic.
        result.setSpan(new StyleSpan(0), unitStart, result.length(), 0);
        return result;
    }

    public static final boolean isBlank(CharSequence charSequence) {
        // trim removes characters up to U+0020, so text made only of spaces, tabs or line breaks
        // counts as blank.
        if (charSequence != null && charSequence.toString().trim().length() != 0) {
            return false;
        }
        return true;
    }

    public static final boolean isNullOrEmpty(CharSequence charSequence) {
        // Unlike isBlank, whitespace-only text counts as not empty here.
        return charSequence == null || charSequence.length() == 0;
    }

    public static final boolean isNotBlank(CharSequence charSequence) {
        return !isBlank(charSequence);
    }

    public static final boolean isNotEmpty(CharSequence charSequence) {
        return !isNullOrEmpty(charSequence);
    }

    // The same checks under the other names callers use.

    /** True for a non-null, non-empty value (the text may be whitespace). */
    public static final boolean hasText(CharSequence charSequence) {
        return isNotEmpty(charSequence);
    }

    public static final boolean hasValue(CharSequence charSequence) {
        return isNotEmpty(charSequence);
    }

    public static final boolean hasContent(CharSequence charSequence) {
        return isNotEmpty(charSequence);
    }

    public static final boolean isNonEmpty(CharSequence charSequence) {
        return isNotEmpty(charSequence);
    }

    public static final boolean isNonEmptyText(CharSequence charSequence) {
        return isNotEmpty(charSequence);
    }

    public static final boolean isEmpty(CharSequence charSequence) {
        return isNullOrEmpty(charSequence);
    }

    public static final boolean isEmptyText(CharSequence charSequence) {
        return isNullOrEmpty(charSequence);
    }

    public static final boolean isNullOrBlank(CharSequence charSequence) {
        // This alias follows isBlank, so whitespace-only text is true here, while isEmpty gives
        // false for it.
        return isBlank(charSequence);
    }

    /** null becomes "", any other value is returned as it is. */
    public static final String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * True when the text holds no HTML markup: no tag such as "<b>" or "</p>" and no character
     * entity such as "&amp;" or "&#39;".
     */
    public static final boolean isPlainText(String text) {
        // An ampersand without a closing ';', as in "A & B", does not count as markup.
        return !HTML_MARKUP.matcher(text).find();
    }

    private static final java.util.regex.Pattern HTML_MARKUP =
            java.util.regex.Pattern.compile("<\\s*/?\\s*[a-zA-Z][^>]*>|&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);");

    public static final String stripHomeMarkers(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Stays empty when nothing but whitespace remains after the markers are removed, so such
        // input returns "".
        CharSequence result = "";
        String stripped = StringUtil.replace(StringUtil.replace(str, "🏠", ""), "🏢", "");
        int length = stripped.length();
        // Skip the leading whitespace left behind by the removed markers
        for (int i = 0; i < length; i++) {
            if (!kotlin.text.CharsKt.isWhitespace(stripped.charAt(i))) {
                // Only leading whitespace is cut; trailing whitespace is kept.
                result = stripped.subSequence(i, stripped.length());
                break;
            }
        }
        return result.toString();
    }

    public static void appendTwoDigits(StringBuilder sb, int value) {
        // Pads only 0 to 9, so 7 gives "07" while -3 and 123 are appended unchanged.
        if (value >= 0 && value < 10) {
            sb.append('0');
        }
        sb.append(value);
    }

    /** Calendar date format ("yyyy-MM-dd"); like the others, for one thread at a time. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /** Short 24-hour clock format ("HH:mm"). */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * A remaining time given in whole minutes, as a spanned "1 h 5 min" text whose unit labels
     * are set a little smaller than the numbers.
     */
    public static SpannableString formatTime(int minutes, Resources res) {
        // The 60L makes the multiplication long, so large minute counts do not overflow int. With
        // showZero false, zero minutes gives "0 min".
        return formatDurationSpanned(minutes * 60L, res, false, ' ', (char) 8202, 0.75f);
    }

    /** Same as fromHtmlSafe: the HTML text as styled text; null or blank input gives plain text. */
    public static final Spanned parseHtml(String htmlText) {
        return fromHtmlSafe(htmlText);
    }

    /** Same as fromHtmlSafe: null or blank input gives plain text. */
    public static final Spanned fromHtml(String htmlText) {
        return fromHtmlSafe(htmlText);
    }

    /**
     * Text as shown in labels: runs of whitespace (line breaks and tabs included) become one
     * space and the ends are trimmed; null gives "".
     */
    public static final String normalize(String text) {
        if (text == null) {
            return "";
        }
        // replaceAll compiles the pattern on each call.
        return text.replaceAll("\\s+", " ").trim();
    }

    /** Same as {@link #formatDurationSpanned}: the duration with the number and unit spaced by spaceChar / unitSep, the unit scaled by relativeSize. */
    public static SpannableString formatDuration(long seconds, Resources res, boolean showZero, char spaceChar, char unitSep, float relativeSize) {
        return formatDurationSpanned(seconds, res, showZero, spaceChar, unitSep, relativeSize);
    }

    /** A speed in km/h as shown on the navigation panel, e.g. "49 km/h". */
    public static String formatSpeed(int speedKmh, Resources res) {
        // A hair space separates the number from the unit.
        return speedKmh + "\u200a" + res.getString(com.welrira.R.string.km_per_h_short);
    }

    /** Date and time of the timestamp in the locale's short formats, e.g. "12/15/26, 1:45 PM". */
    public static final String formatDateTime(long timestamp) {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(timestamp));
    }

    /** Same as fromHtmlSafe. */
    public static final Spanned toSpanned(String htmlText) {
        return fromHtmlSafe(htmlText);
    }

    /** A travel time in seconds, formatted like formatDuration. */
    public static final String formatTravelTime(long seconds, Resources resources, boolean showZero, boolean useHairSpace) {
        return formatDuration(seconds, resources, showZero, useHairSpace);
    }

    /** Time of day of the timestamp: a 24-hour clock when use24Hour, else the locale's short time. */
    public static final String formatTime(long timestamp, boolean use24Hour) {
        return formatTimeOrClock(timestamp, use24Hour);
    }

    /** A cost in PLN with two decimals ("12.50 PLN"); thinSpace puts a hair space before the unit. */
    public static String formatCost(Float cost, android.content.res.Resources resources, boolean thinSpace) {
        if (cost == null) {
            return "";
        }
        // The decimal separator follows the default locale, so a locale with a decimal comma gives
        // "12,50". Null returns an empty string.
        return String.format(java.util.Locale.getDefault(), "%.2f", cost) + (thinSpace ? "\u200a" : " ") + resources.getString(pl.welrira.market.R.string.pln);
    }

    /**
     * Great-circle distance in metres; arguments are both longitudes, then both latitudes (the
     * order of DateFormatter.distance, which computes it).
     */
    public static double distanceBetween(double lon1, double lon2, double lat1, double lat2) {
        return DateFormatter.distance(lon1, lon2, lat1, lat2);
    }
}
