/*
 * Turns the cached driving dashboard into observable display values for the score screen and
 * routes taps on the last trip to trip details. The constructor registers a dashboard listener
 * with the shared DashboardStore, seeds messageText with the presenter's route settings and
 * creates the observables, pointing each second-set name at the same object as its first-set
 * counterpart so both binding variants see one value. clearContent reads the store's dashboard
 * under its lock and writes the score, color, month, distance, last-trip, trend and hint fields.
 * loadTrips picks the refresh, no-data or content state. openHintFromTrip finds a completed trip
 * by id in the store and hands it to openHint, which reports the click and then clears navigator2
 * or gives it a new trip details model.
 */
package belvador.ui;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import strings.ActionParser;

import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;
import app.compose.DispatchingFunction2;
import app.lannetra.HintProvider;
import app.lannetra.MarkerResolver;
import app.lannetra.TripDetailsBindings;
import app.galbezo.DisplayFlags;
import app.galbezo.BelvaDorPresenter;
import app.galbezo.BelvaDorSettingsMapper;
import app.navigation2.RouteSettings;
import app.support.DateFormatter;
import app.telemetry.AnalyticsSource;
import app.ui.UiUtils;
import app.util2.InteropUtils;
import app.core2.LocaleResolver;

import callbacks.DashboardCallback;
import analytics.ErrorReporter;
import text.StringUtils;
import visuals.AnimatedVisibilityHelper;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welrira.net.protocol.objects.BelvaDorSettings;
import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.DrivingEventSink;
import com.welrira.ubi.belvador.BelvaDorCallback;
import com.welrira.ubi.belvador.BelvaDorFormatter;
import com.welrira.ubi.belvador.BelvaDorMarker;
import com.welrira.ubi.belvador.EventSender;
import com.welrira.ubi.belvador.protocol.DisplayableNumber;
import com.welrira.ubi.belvador.protocol.DrivingHintDTO;
import com.welrira.ubi.belvador.protocol.ScoreRank;
import com.welrira.ubi.belvador.protocol.TTUbiDashboard;
import com.welrira.ubi.belvador.protocol.TTUbiTrip;
import com.welrira.ubi.belvador.protocol.TTUbiTripRating;
import com.welrira.ubi.belvador.protocol.TTUbiTrips;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class BelvaDorViewModel2 extends BaseBelvaDorViewModel {

    /**
     * Receives the model built by tripDetailsFactory when a hint's trip can be shown, and is
     * cleared when it cannot.
     */
    public final TripDetailsBindings navigator2;
    public final BelvaDorSettingsMapper dataSource;
    public final ConfigProvider settingsProvider;
    public final MarkerResolver tripHelper;
    public final DrivingEventSink analytics;
    /**
     * Overall score as a SpannableString ending in "%", written by clearContent.
     */
    public final ObservableField scoreText;
    public final ObservableField distanceText;
    public final ObservableField monthText;
    /** The screen title: the month the shown scores are for (the same field as {@link #monthText}). */
    public final ObservableField titleText;
    /** Whether the dashboard is still loading (the base model's loading flag), read by the screen binding. */
    public final ObservableBoolean lastTripTrendVisibilityFlag = loading;
    public final ObservableField hintsFromText;
    public final ObservableField hintsToText;
    public final ObservableField lastTripTime;
    public final ObservableField lastTripStyleText;
    public final ObservableField lastTripDiffText;
    public final ObservableField hintText;
    public final ObservableInt scoreColor;
    public final ObservableInt lastTripColor;
    /**
     * Holds a View visibility value from trendVisibility: 0 to show the last-trip trend, 8 to hide
     * it.
     */
    public final ObservableInt lastTripTrendVisibility;
    public final ObservableInt lastTripIcon;
    public final ObservableInt scoreTrendIcon;
    public final ObservableInt scoreTrendColor;
    public final ObservableInt scoreTrendVisibility;
    /**
     * First element of the pair from tripHelper.resolveIcon for the last trip, or null when that
     * call returns no pair.
     */
    public final ObservableField hintFrom;
    /**
     * Second element of the same resolveIcon pair, or null when there is none.
     */
    public final ObservableField hintTo;
    public final ObservableField visualisationLabel;
    public final ObservableBoolean hasVisualisation;
    public final ObservableField hintRangeText;
    public final ObservableField bonusLinkText;
    /**
     * Renders the dashboard's hint list; clearContent replaces its items and refreshes it.
     */
    public final DrivingHintsRenderer hintsAdapter;
    public final Resources resources;
    /**
     * Invoked with (trip, openPanel) in openHint, and its result is cast to TripDetailsModel.
     */
    public final DispatchingFunction2 tripDetailsFactory;
    /**
     * Fallback color used when the settings or the score rank are missing; loaded once in the
     * constructor.
     */
    public final int defaultColor;

    // The names the place-details variant of the screen binding reads the same fields by.
    /** Same field as {@link #distanceText}. */
    public final ObservableField primaryInfo;
    /** Same field as {@link #visualisationLabel}. */
    public final ObservableField markerTint;
    /** Same field as {@link #scoreTrendVisibility}. */
    public final ObservableInt indicatorVisibility;
    /** Same field as {@link #scoreColor}. */
    public final ObservableInt secondaryInfoColor;
    /** Same field as {@link #hintFrom}. */
    public final ObservableField markerImageSource;
    /** Same field as {@link #scoreTrendColor}. */
    public final ObservableInt indicatorTint;
    /** Same field as {@link #lastTripColor}. */
    public final ObservableInt accentColor;
    /** Same field as {@link #monthText}. */
    public final ObservableField title;
    /** Same field as {@link #scoreTrendIcon}. */
    public final ObservableInt indicatorIconRes;
    /** Same field as {@link #hasVisualisation}. */
    public final ObservableBoolean actionVisible;
    /** Same field as {@link #hintText}. */
    public final ObservableField description;
    /** Same field as {@link #hintTo}. */
    public final ObservableField markerBackground;
    /** Same field as {@link #lastTripIcon}. */
    public final ObservableInt statusIconRes;
    /** Same field as {@link #lastTripStyleText}. */
    public final ObservableField detail;
    /** Same field as {@link #lastTripDiffText}. */
    public final ObservableField info;
    /** Same field as {@link #lastTripTime}. */
    public final ObservableField subtitle;
    /** Same field as {@link #lastTripTrendVisibility}. */
    public final ObservableInt footerVisibility;
    /** Same field as {@link #scoreText}. */
    public final ObservableField secondaryInfo;
    /** Same field as the base model's showError. */
    public final ObservableBoolean failed = showError;
    /**
     * A trips listener that openHintFromTrip unregisters from the store and clears before it looks
     * up the trip.
     */
    public BelvaDorCallback tripListener;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Fields are assigned after the dashboard listener is registered, and messageText is set
     * before hintsAdapter is built from it.
     */
    public BelvaDorViewModel2(Context context, TripDetailsBindings navigator2, BelvaDorMarker belvaDorMarker, BelvaDorSettingsMapper belvaDorSettingsMapper, ConfigProvider configProvider, DashboardStore dashboardCache, MarkerResolver tripHelper, HintProvider hintProvider, BelvaDorPresenter belvaDorPresenter, DrivingEventSink analytics) {
        super(context, belvaDorMarker, dashboardCache, belvaDorPresenter);

        this.navigator2 = navigator2;
        this.dataSource = belvaDorSettingsMapper;
        this.settingsProvider = configProvider;
        this.tripHelper = tripHelper;
        this.analytics = analytics;

        // Added under the store's lock because setDashboard copies dashboardListeners under that
        // same lock; the callback is then invoked with every dashboard passed to setDashboard.
        DashboardCallback dashboardCallback = new DashboardCallback(this, 8);
        synchronized (dashboardCache.lock) {
            dashboardCache.dashboardListeners.add(dashboardCallback);
        }

        // Subscribes to the presenter's style state through StyleStateObserver.
        InteropUtils.observeBindingLazy(belvaDorPresenter.styleState, new StyleStateObserver(this, 0));

        // messageText is the shared slot for the current route settings, read later by
        // getTitleRes, onLastTripClicked and hintsAdapter.
        RouteSettings routeSettings = belvaDorPresenter.getRoute();
        messageText.set(routeSettings);

        scoreText = new ObservableField();
        distanceText = new ObservableField();
        monthText = new ObservableField();
        titleText = monthText;
        hintsFromText = new ObservableField();
        hintsToText = new ObservableField();
        lastTripTime = new ObservableField();
        lastTripStyleText = new ObservableField();
        lastTripDiffText = new ObservableField();
        hintText = new ObservableField();
        scoreColor = new ObservableInt();
        lastTripColor = new ObservableInt();
        lastTripTrendVisibility = new ObservableInt();
        lastTripIcon = new ObservableInt();
        scoreTrendIcon = new ObservableInt();
        scoreTrendColor = new ObservableInt();
        scoreTrendVisibility = new ObservableInt();
        hintFrom = new ObservableField();
        hintTo = new ObservableField();
        visualisationLabel = new ObservableField();
        hasVisualisation = new ObservableBoolean();
        hintRangeText = new ObservableField();
        bonusLinkText = new ObservableField();
        // Each alias below is assigned the very same observable object, so a set through either
        // name notifies bindings that use either name.
        primaryInfo = distanceText;
        markerTint = visualisationLabel;
        indicatorVisibility = scoreTrendVisibility;
        secondaryInfoColor = scoreColor;
        markerImageSource = hintFrom;
        indicatorTint = scoreTrendColor;
        accentColor = lastTripColor;
        title = monthText;
        indicatorIconRes = scoreTrendIcon;
        actionVisible = hasVisualisation;
        description = hintText;
        markerBackground = hintTo;
        statusIconRes = lastTripIcon;
        detail = lastTripStyleText;
        info = lastTripDiffText;
        subtitle = lastTripTime;
        footerVisibility = lastTripTrendVisibility;
        secondaryInfo = scoreText;
        // The renderer is given the messageText observable itself, not its current value, so it
        // can see later route settings.
        hintsAdapter = new DrivingHintsRenderer(context, hintProvider, messageText);
        resources = context.getResources();
        this.tripDetailsFactory = new DispatchingFunction2(24, context, this);

        // Resolved without a theme, because the Resources.getColor call passes null.
        defaultColor = resources.getColor(2131100690, null);
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    /** The dashboard always loads fresh data from the service (see isVisible). */
    @Override
    public final boolean shouldSkipFetch() {
        return isVisible();
    }

    /**
     * Returns 0 (View.VISIBLE) only for a non-null value whose magnitude exceeds 0.01; a null
     * value or one within ±0.01 gives 8 (View.GONE). Examples: 0.005 gives 8 and -0.3 gives 0. The
     * value is logged before the check.
     */
    public static int trendVisibility(Double d) {
        String str = "Trend value = " + d;
        logger.debug(str);
        return (d != null && !(Math.abs(d.doubleValue()) <= 0.01)) ? 0 : 8;
    }

    @Override
    public final int getTitleRes(BelvaDorStatus belvaDorStatus) {
        // Both branches read displayFlags from the current route settings, using null when no
        // route is set. They then take either the no-data title (for NO_DATA) or the regular title
        // from AnimatedVisibilityHelper.forFlags.
        switch (belvaDorStatus) {
            case NO_DATA:
                Object w = messageText.get();
                RouteSettings routeSettings = (RouteSettings) w;
                DisplayFlags displayFlags = routeSettings != null ? routeSettings.displayFlags : null;

                return AnimatedVisibilityHelper.forFlags(displayFlags).noDataTitleRes;
            default:
                Object w2 = messageText.get();
                RouteSettings routeSettings2 = (RouteSettings) w2;
                DisplayFlags displayFlags2 = routeSettings2 != null ? routeSettings2.displayFlags : null;

                return AnimatedVisibilityHelper.forFlags(displayFlags2).titleRes;
        }
    }

    @Override
    public final int getMessageRes(BelvaDorStatus belvaDorStatus) {
        // NO_DATA has its own message string, and every other status shares a second one.
        switch (belvaDorStatus) {
            case NO_DATA:
                return 2131952516;
            default:
                return 2131952545;
        }
    }

    @Override
    public final void clearContent() {
        // The dashboard is read once under the lock, and the rest of the method works on that
        // local reference, so a concurrent setDashboard cannot swap it part way through.
        DashboardStore store = cache;
        TTUbiDashboard dashboard;
        synchronized (store.lock) {
            dashboard = store.dashboard;
        }
        // With no cached dashboard nothing is written, and every field keeps its previous value.
        if (dashboard != null) {
            ObservableField bonusLinkField = bonusLinkText;
            String bonusLink = dashboard.getBonusLink();
            bonusLinkField.set(bonusLink);

            // Score text: a displayable score with a fraction is built as whole, locale decimal
            // separator, fraction and "%". For example, whole 87 and fraction 5 with a comma
            // separator give "87,5%", with the "%" drawn at 0.67 size. Without a fraction,
            // formatSmallPercentSpan(whole) is used.
            DisplayableNumber overallScore = dashboard.getOverallDisplayableScore();
            SpannableString scoreSpannable;
            if (overallScore == null) {
                scoreSpannable = null;
            } else if (overallScore.getFraction() == null) {
                scoreSpannable = BelvaDorFormatter.formatSmallPercentSpan(overallScore.getWhole());
            } else {
                String scoreStr = "" + overallScore.getWhole() + DateFormatter.decimalSeparator(LocaleResolver.currentLocale()) + overallScore.getFraction();
                scoreSpannable = new SpannableString(UiUtils.concatStrings(scoreStr, "%"));
                // The trailing percent sign is drawn smaller than the number
                scoreSpannable.setSpan(new RelativeSizeSpan(0.67F), scoreStr.length(), scoreSpannable.length(), 0);
            }
            // When the dashboard has no displayable score, the plain overall score percent is
            // formatted instead.
            if (scoreSpannable == null) {
                Integer score = dashboard.getOverallScorePercent();
                scoreSpannable = BelvaDorFormatter.formatSmallPercentSpan(score);
            }
            scoreText.set(scoreSpannable);

            // The score color comes from the level color in settings that matches the rank, made
            // opaque. A missing rank or missing settings gives defaultColor, and a rank outside
            // HIGH, MEDIUM and LOW throws.
            ObservableInt scoreColorField = scoreColor;
            ScoreRank rank = dashboard.getOverallScoreRank();
            BelvaDorSettings settings = navigator.getBelvaDorSettings();
            int color;
            if (rank != null && settings != null) {
                switch (rank) {
                    case HIGH:
                        Number levelHighColor = settings.getLevelHighColor();
                        Intrinsics.checkNotNullExpressionValue(levelHighColor, "getLevelHighColor(...)");
                        color = BelvaDorFormatter.opaqueColor(levelHighColor.intValue());
                        break;
                    case MEDIUM:
                        Number levelMediumColor = settings.getLevelMediumColor();
                        Intrinsics.checkNotNullExpressionValue(levelMediumColor, "getLevelMediumColor(...)");
                        color = BelvaDorFormatter.opaqueColor(levelMediumColor.intValue());
                        break;
                    case LOW:
                        Number levelLowColor = settings.getLevelLowColor();
                        Intrinsics.checkNotNullExpressionValue(levelLowColor, "getLevelLowColor(...)");
                        color = BelvaDorFormatter.opaqueColor(levelLowColor.intValue());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                color = defaultColor;
            }
            scoreColorField.set(color);

            // Month title: Calendar field 2 (MONTH, counted from 0) selects a month-name string,
            // and field 1 (YEAR) fills the second format argument. The Calendar uses the default
            // time zone. A null timestampFrom gives "", which also leaves the month out of the
            // distance label.
            Date timestampFrom = dashboard.getTimestampFrom();
            Resources res = resources;
            String monthStr;
            if (timestampFrom != null) {
                Intrinsics.checkNotNullExpressionValue(res, "resources");
                String monthFormat = res.getString(2131953491);
                Intrinsics.checkNotNullExpressionValue(monthFormat, "getString(...)");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(timestampFrom);
                int day = calendar.get(5);
                int month = calendar.get(2);
                int year = calendar.get(1);
                int monthResId;
                // Only indexes 0 to 11 map to a month-name resource; any other index reaches the
                // default branch and throws.
                switch (month) {
                    case 0:
                        monthResId = 2131952276;
                        break;
                    case 1:
                        monthResId = 2131952189;
                        break;
                    case 2:
                        monthResId = 2131952484;
                        break;
                    case 3:
                        monthResId = 2131951734;
                        break;
                    case 4:
                        monthResId = 2131952510;
                        break;
                    case 5:
                        monthResId = 2131952278;
                        break;
                    case 6:
                        monthResId = 2131952277;
                        break;
                    case 7:
                        monthResId = 2131951744;
                        break;
                    case 8:
                        monthResId = 2131953387;
                        break;
                    case 9:
                        monthResId = 2131952902;
                        break;
                    case 10:
                        monthResId = 2131952900;
                        break;
                    case 11:
                        monthResId = 2131951973;
                        break;
                    default:
                        throw new IllegalArgumentException(ActionParser.surround(month, "Unknown month with index ", " (starting with 0 for January)"));
                }
                monthStr = String.format(monthFormat, Arrays.copyOf(new Object[]{res.getString(monthResId), Integer.valueOf(year)}, 2));
            } else {
                monthStr = "";
            }
            // The distance pattern is chosen by size. Below 1 km, "0.0 km" turns 0.4 into "0.4
            // km". Below 10 km, ".0 km" turns 3.27 into "3.3 km". From 10 km up, "0 km" with
            // grouping by 3 turns 1234.6 into "1,235 km" under English symbols.
            String distanceLabel = res.getString(2131952937);
            Intrinsics.checkNotNullExpressionValue(distanceLabel, "getString(...)");
            double distanceKm = dashboard.getOverallDistanceKm();
            DecimalFormat decimalFormat;
            if (distanceKm < 1.0) {
                decimalFormat = new DecimalFormat("0.0 km", DecimalFormatSymbols.getInstance(LocaleResolver.currentLocale()));
            } else if (distanceKm < 10.0) {
                decimalFormat = new DecimalFormat(".0 km", DecimalFormatSymbols.getInstance(LocaleResolver.currentLocale()));
            } else {
                decimalFormat = new DecimalFormat("0 km", DecimalFormatSymbols.getInstance(LocaleResolver.currentLocale()));
            }
            decimalFormat.setGroupingUsed(true);
            decimalFormat.setGroupingSize(3);
            String distanceFormatted = decimalFormat.format(distanceKm);
            Intrinsics.checkNotNullExpressionValue(distanceFormatted, "format(...)");
            String distancePrefix;
            // The prefix is "label month: " when a month string exists and "label: " otherwise.
            // Only the number after the prefix gets the bold StyleSpan (style 1 is Typeface.BOLD).
            if (monthStr.length() > 0) {
                distancePrefix = StringUtils.concatFour(distanceLabel, " ", monthStr, ": ");
            } else {
                distancePrefix = distanceLabel + ": ";
            }
            SpannableString distanceSpannable = new SpannableString(UiUtils.concatStrings(distancePrefix, distanceFormatted));
            distanceSpannable.setSpan(new StyleSpan(1), distancePrefix.length(), distanceSpannable.length(), 33);
            distanceText.set(distanceSpannable);

            monthText.set(monthStr);

            // Everything from here on runs only when there is a last trip. Without one, the
            // last-trip, trend and hint fields keep their earlier values.
            TTUbiTrip latestTrip = dashboard.getLastTrip();
            if (latestTrip != null) {
                String timeRange = DateFormatter.formatDateTime(latestTrip.getFinishTime(), res, ", ").toString();
                lastTripTime.set(timeRange);

                // Each end of the hints date range is formatted and lowercased with Locale.ROOT; a
                // missing date, or a null formatted result, becomes "".
                Date hintsFrom = dashboard.getHintsFrom();
                String fromDateStr;
                if (hintsFrom != null) {
                    String formatted = DateFormatter.formatDate(res, hintsFrom);
                    if (formatted != null) {
                        String lower = formatted.toString();
                        if (lower != null) {
                            fromDateStr = lower.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(fromDateStr, "toLowerCase(...)");
                        } else {
                            fromDateStr = "";
                        }
                    } else {
                        fromDateStr = "";
                    }
                } else {
                    fromDateStr = "";
                }
                Date hintsTo = dashboard.getHintsTo();
                String toDateStr;
                if (hintsTo != null) {
                    String formatted = DateFormatter.formatDate(res, hintsTo);
                    if (formatted != null) {
                        String lower = formatted.toString();
                        if (lower != null) {
                            toDateStr = lower.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(toDateStr, "toLowerCase(...)");
                        } else {
                            toDateStr = "";
                        }
                    } else {
                        toDateStr = "";
                    }
                } else {
                    toDateStr = "";
                }

                hintsFromText.set(fromDateStr);
                hintsToText.set(toDateStr);

                // Picks one of four range strings: one with no dates, one with only the start, one
                // with only the end, or one with both joined by " - ".
                if (fromDateStr.length() == 0 && toDateStr.length() == 0) {
                    hintRangeText.set(res.getString(2131952540));
                } else if (toDateStr.length() == 0) {
                    hintRangeText.set(res.getString(2131952541, fromDateStr));
                } else if (fromDateStr.length() == 0) {
                    hintRangeText.set(res.getString(2131952543, toDateStr));
                } else {
                    hintRangeText.set(res.getString(2131952542, StringUtils.concatThree(fromDateStr, " - ", toDateStr)));
                }

                // Prefers the trip rating's displayable style; otherwise it formats the rating's
                // whole style percent.
                String tripStyleStr;
                TTUbiTripRating tripRating = latestTrip.getTripRating();
                if ((tripRating != null ? tripRating.getDisplayableStyle() : null) != null) {
                    TTUbiTripRating tripRating2 = latestTrip.getTripRating();
                    tripStyleStr = BelvaDorFormatter.formatDisplayable(tripRating2 != null ? tripRating2.getDisplayableStyle() : null);
                } else {
                    TTUbiTripRating tripRating2 = latestTrip.getTripRating();
                    tripStyleStr = BelvaDorFormatter.formatWholePercent(tripRating2 != null ? tripRating2.getStylePercent() : 1);
                }

                // With no score difference on the dashboard, the difference is computed as trip
                // style percent minus overall score percent. For example, 82 − 75 gives "+7%", 70
                // − 75 gives "-5%" (the minus comes from the number itself), and equal values give
                // "".
                String diffStr;
                DisplayableNumber diff = dashboard.getLastTripScoreDifference();
                if (diff == null) {
                    TTUbiTripRating tripRating3 = latestTrip.getTripRating();
                    Integer stylePercent = tripRating3 != null ? tripRating3.getStylePercent() : null;
                    Integer scorePercent = dashboard.getOverallScorePercent();
                    if (stylePercent != null) {
                        int tripPercent = stylePercent.intValue();
                        if (scorePercent != null) {
                            int difference = tripPercent - scorePercent.intValue();
                            if (difference < 0) {
                                diffStr = difference + "%";
                            } else if (difference > 0) {
                                diffStr = ActionParser.surround(difference, "+", "%");
                            } else {
                                diffStr = "";
                            }
                        } else {
                            diffStr = "null";
                        }
                    } else {
                        diffStr = "null";
                    }
                } else {
                    DisplayableNumber diffNumber = dashboard.getLastTripScoreDifference();
                    if (diffNumber == null) {
                        diffStr = null;
                    } else {
                        // With a score difference, the sign prefix comes from getSign. A value
                        // with no fraction prints sign, whole and "%", and a zero whole gives "".
                        String sign;
                        if (diffNumber.getSign() < 0) {
                            sign = "-";
                        } else {
                            sign = diffNumber.getSign() > 0 ? "+" : "";
                        }
                        if (diffNumber.getFraction() == null) {
                            int whole = diffNumber.getWhole();
                            if (whole != 0) {
                                diffStr = sign + diffNumber.getWhole() + "%";
                            } else {
                                diffStr = "";
                            }
                        } else {
                            // The fraction is printed as its absolute value after the locale
                            // separator. For example, sign −1, whole 2 and fraction 5 give "-2.5%"
                            // with a dot separator, and a 0.0 value gives "".
                            String scoreStr = sign + diffNumber.getWhole() + DateFormatter.decimalSeparator(LocaleResolver.currentLocale()) + Math.abs(diffNumber.getFraction().intValue());
                            int whole = diffNumber.getWhole();
                            Integer fraction;
                            if (whole == 0 && (fraction = diffNumber.getFraction()) != null && fraction.intValue() == 0) {
                                diffStr = "";
                            } else {
                                diffStr = UiUtils.concatStrings(scoreStr, "%");
                            }
                        }
                    }
                }

                lastTripStyleText.set(tripStyleStr);
                lastTripDiffText.set(diffStr);

                // The trend value is the score difference as a double, which may be null. Without
                // a difference, it is the style percent minus the overall score percent.
                Double trendValue;
                DisplayableNumber lastTripScoreDiff = dashboard.getLastTripScoreDifference();
                if (lastTripScoreDiff != null) {
                    lastTripScoreDiff = dashboard.getLastTripScoreDifference();
                    trendValue = lastTripScoreDiff != null ? lastTripScoreDiff.toDoubleOrNull() : null;
                } else {
                    TTUbiTripRating tripRating4 = latestTrip.getTripRating();
                    double styleDouble = tripRating4 != null ? tripRating4.getStylePercent() : 1;
                    Integer scorePercent = dashboard.getOverallScorePercent();
                    trendValue = styleDouble - (scorePercent != null ? scorePercent.intValue() : 1);
                }

                ObservableInt lastTripColorField = lastTripColor;
                // colorForValue takes an int, so the trend is truncated toward zero: 0.6 becomes 0
                // and picks the low color, while 1.4 becomes 1 and picks the high color.
                int trendColor = colorForValue(trendValue != null ? (int) trendValue.doubleValue() : 0);
                lastTripColorField.set(trendColor);

                ObservableInt lastTripTrendVisField = lastTripTrendVisibility;
                lastTripTrendVisField.set(trendVisibility(trendValue));

                ObservableInt lastTripIconField = lastTripIcon;
                int trendDrawable;
                // A null trend gets a neutral drawable; a positive trend gets one drawable, and
                // zero or a negative trend gets another.
                if (trendValue == null) {
                    trendDrawable = 2131230937;
                } else {
                    trendDrawable = trendValue.doubleValue() > 0.0 ? 2131231964 : 2131231963;
                }
                lastTripIconField.set(trendDrawable);

                // The overall score trend gets the same visibility and icon rules as the last-trip
                // trend.
                Double overallTrend = dashboard.getOverallScoreTrend();
                ObservableInt scoreTrendVisField = scoreTrendVisibility;
                scoreTrendVisField.set(trendVisibility(overallTrend));
                ObservableInt scoreTrendIconField = scoreTrendIcon;
                int scoreTrendDrawable;
                if (overallTrend == null) {
                    scoreTrendDrawable = 2131230937;
                } else {
                    scoreTrendDrawable = overallTrend > 0.0 ? 2131231964 : 2131231963;
                }
                scoreTrendIconField.set(scoreTrendDrawable);

                // The value passed to colorForValue is the displayable overall score truncated to
                // int when that score exists; 87.5 becomes 87, which gives the high color.
                // Otherwise it is the sign of the overall trend (1, -1 or 0), and 0 when neither
                // exists.
                int scoreTrendSign = 0;
                if (dashboard.getOverallDisplayableScore() != null) {
                    DisplayableNumber overallNumber = dashboard.getOverallDisplayableScore();
                    Double overallValue = overallNumber != null ? overallNumber.toDoubleOrNull() : null;
                    int overallPercent = overallValue != null ? (int) overallValue.doubleValue() : 0;
                    scoreTrendSign = overallPercent;
                } else if (dashboard.getOverallScoreTrend() != null) {
                    if (dashboard.getOverallScoreTrend() > 0.0) {
                        scoreTrendSign = 1;
                    } else if (dashboard.getOverallScoreTrend() < 0.0) {
                        scoreTrendSign = -1;
                    }
                }
                ObservableInt scoreTrendColorField = scoreTrendColor;
                int scoreTrendColor = colorForValue(scoreTrendSign);
                scoreTrendColorField.set(scoreTrendColor);

                // The last trip's hint text, or "" when the trip has no hint or the hint has no
                // text.
                DrivingHintDTO hint = latestTrip.getHint();
                String hintText2 = hint != null ? hint.getText() : null;
                if (hintText2 == null) {
                    hintText2 = "";
                }
                hintText.set(hintText2);

                // The pair's elements are cast to Integer, so resolveIcon must return Integer
                // values here.
                Pair hintInfo = tripHelper.resolveIcon(latestTrip, true);
                Integer hintIdInt;
                if (hintInfo != null) {
                    hintIdInt = (Integer) hintInfo.getFirst();
                } else {
                    hintIdInt = null;
                }
                hintFrom.set(hintIdInt);

                ObservableField hintToField = hintTo;
                if (hintInfo != null) {
                    hintIdInt = (Integer) hintInfo.getSecond();
                } else {
                    hintIdInt = null;
                }
                hintToField.set(hintIdInt);
                // resolveColor's result is cast to Integer and published as visualisationLabel.
                Integer visualisationText = (Integer) tripHelper.resolveColor(latestTrip);
                visualisationLabel.set(visualisationText);
                boolean isVisualisation = latestTrip.getHasVisualisation();
                hasVisualisation.set(isVisualisation);
                TTUbiDashboard dashboard2;
                // The dashboard is read again under the lock to get the hint list; no dashboard or
                // no hints gives an empty list.
                synchronized (store.lock) {
                    dashboard2 = store.dashboard;
                }
                Collection hints;
                if (dashboard2 == null || (hints = dashboard2.getHints()) == null) {
                    hints = EmptyList.INSTANCE;
                }
                DrivingHintsRenderer renderer = hintsAdapter;
                // The renderer's items are replaced only when the new list is non-empty, so an
                // empty list keeps the previous items; refresh runs in both cases.
                if (!hints.isEmpty()) {
                    ArrayList hintItems = renderer.hints;
                    hintItems.clear();
                    hintItems.addAll(hints);
                }
                renderer.refresh();
            }
        }
    }

    /**
     * Shows NEED_REFRESH when nothing is cached and NO_DATA when the cached dashboard has no
     * overall score; otherwise it only clears the error flag.
     */
    @Override
    public final void loadTrips() {
        DashboardStore store = cache;
        TTUbiDashboard dashboard;
        synchronized (store.lock) {
            dashboard = store.dashboard;
        }
        if (dashboard == null) {
            super.showState(BelvaDorStatus.NEED_REFRESH);
            return;
        }
        if (dashboard.getOverallScore() == null) {
            super.showState(BelvaDorStatus.NO_DATA);
            return;
        }
        showError.set(false);
    }

    /**
     * With settings present, a value above zero gives the opaque high level color and zero or
     * below gives the low one; for example, 5 gives high and 0 or −3 gives low. Without settings,
     * defaultColor is returned.
     */
    public final int colorForValue(int value) {
        BelvaDorSettings settings = navigator.getBelvaDorSettings();
        Object colorObj = settings != null ? Boolean.valueOf(value > 0) : null;

        if (colorObj == null) {
            return defaultColor;
        }

        if (((Boolean) colorObj).booleanValue()) {
            Number levelHighColor = settings.getLevelHighColor();
            Intrinsics.checkNotNullExpressionValue(levelHighColor, "getLevelHighColor(...)");
            return BelvaDorFormatter.opaqueColor(levelHighColor.intValue());
        }

        Number levelLowColor = settings.getLevelLowColor();
        Intrinsics.checkNotNullExpressionValue(levelLowColor, "getLevelLowColor(...)");
        return BelvaDorFormatter.opaqueColor(levelLowColor.intValue());
    }

    /** The place-details variant's name for {@link #onLastTripClicked}. */
    public final void onActionClick() {
        onLastTripClicked();
    }

    /**
     * Does nothing without a cached dashboard or a last trip. Otherwise it sends the
     * "show_last_trip_clkd" event with the current route settings and calls openHint with the
     * trip's hint id and no panel.
     */
    public final void onLastTripClicked() {
        DashboardStore store = cache;
        TTUbiDashboard dashboard;
        synchronized (store.lock) {
            dashboard = store.dashboard;
        }
        if (dashboard != null) {
            TTUbiTrip lastTrip = dashboard.getLastTrip();
            if (lastTrip != null) {
                FirebaseEvent event = EventFactory.mdsEvent((RouteSettings) messageText.get(), "show_last_trip_clkd", null);
                ((EventSender) analytics).sendEvent(event);
                DrivingHintDTO hint = lastTrip.getHint();
                String id = hint != null ? hint.getId() : null;
                openHint(lastTrip, id, false);
            }
        }
    }

    /**
     * A null hintId returns before anything is reported, so trips without a hint neither log nor
     * navigate. Otherwise the click is reported as a user action carrying the hint id.
     */
    public final void openHint(TTUbiTrip trip, String hintId, boolean openPanel) {
        if (hintId == null) {
            return;
        }
        int v = 24;
        Pair hintPair = new Pair("hintId", hintId);
        Map pairs = kotlin.collections.MapsKt.mapOf(hintPair);
        final AnalyticsSource source = AnalyticsSource.USER_ACTION;
        ErrorReporter.report("ON_HINT_CLICKED", source, pairs, v);

        // A trip still in progress, or one without a visualisation, clears navigator2 instead of
        // opening its details.
        if (trip.getInProgress() || !trip.getHasVisualisation()) {
            navigator2.clear();
            return;
        }
        navigator2.setTripModel((TripDetailsModel) tripDetailsFactory.invoke(trip, openPanel));
    }

    /**
     * The pending trips listener is removed under the lock before the lookup, then tripListener is
     * dropped. Trips are matched by String.valueOf(trip.getId()) against tripId, and the first
     * match wins.
     */
    public final void openHintFromTrip(String tripId, String hintId, boolean openPanel) {
        Intrinsics.checkNotNullParameter(tripId, "tripId");
        Intrinsics.checkNotNullParameter(hintId, "hintId");
        BelvaDorCallback listener = tripListener;
        DashboardStore store = cache;
        if (listener != null) {
            synchronized (store.lock) {
                store.tripsListeners.remove(listener);
            }
        }
        tripListener = null;

        TTUbiTrips trips;
        synchronized (store.lock) {
            trips = store.trips;
        }
        // With no cached trips or no completed-trip list, the method returns silently, without the
        // error report.
        if (trips != null) {
            Iterable completedTrips = trips.getCompletedTrips();
            if (completedTrips != null) {
                Iterator it = completedTrips.iterator();
                TTUbiTrip tripConnectedToHint = null;
                while (it.hasNext()) {
                    Object item = it.next();
                    TTUbiTrip trip = (TTUbiTrip) item;
                    String tripIdStr = String.valueOf(trip.getId());
                    if (Intrinsics.areEqual(tripIdStr, tripId)) {
                        tripConnectedToHint = (TTUbiTrip) item;
                        break;
                    }
                }

                // When no completed trip has the id, NO_TRIP_CONNECTED_TO_HINT is reported with
                // both ids and nothing is opened.
                if (tripConnectedToHint == null) {
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("tripId", tripId);
                    pairs[1] = new Pair("hintId", hintId);

                    int v = 24;
                    Map fields = kotlin.collections.MapsKt.mapOf(pairs);
                    AnalyticsSource source = AnalyticsSource.ERROR;
                    String message = "NO_TRIP_CONNECTED_TO_HINT";
                    ErrorReporter.report(message, source, fields, v);
                } else {
                    openHint(tripConnectedToHint, hintId, openPanel);
                }
            }
        }
    }

    /** The dashboard store, as the registry of trips listeners (a listener waiting for a trip to show). */
    public final DashboardStore callbackRegistry = this.cache;
}
