/*
 * Holds the data for one map feedback bubble (location, title, times, speeds, selected category)
 * and turns it into a FloatingIconHost. The constructor reduces the config's three show flags to a
 * map keyed by FeedbackType and pairs each of five categories with a BubbleBinder carrying this
 * panel and an index. Callers set location and title before build, which reads the selected
 * category's toggle to pick a ratio and hands the matching binder to the host. The other helpers
 * fill text and image views from values, hiding a view when its value is missing.
 */
package app.feedback.ui;

import java.util.Collections;
import collections.MapUtils;

import app.galbezo.DisplayFlags;

import kotlin.jvm.functions.Function2;

import app.icon.IconDescriptor;

import app.icon.cache.IconType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import app.navigation2.RouteHolder;
import app.navigation2.RouteSettings;

import app.poi.PoiProvider;

import app.geo.tiles.SectionLimit;

import kotlin.Pair;

import app.ui2.DrawableResolver;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.welrira.ubi.belvador.protocol.FeedbackConfigDTO;
import com.welrira.ubi.belvador.protocol.FeedbackType;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FeedbackPanel {

    public final Context context;
    public final RouteHolder routeHolder;
    /**
     * Attached to the background view by applyFeedbackVisibility only for enabled types; it is
     * null until a caller sets it.
     */
    public FeedbackClickListener clickListener;
    /**
     * Starts as DEFAULT; build uses it for both the toggle lookup, through its feedbackType, and
     * the binder lookup.
     */
    public FeedbackCategory selectedType;
    /**
     * Map from FeedbackType to Boolean, filled once by the constructor with three entries; any
     * other type is absent, which build reads as disabled and applyFeedbackVisibility treats as
     * leaving the views untouched.
     */
    public final Object feedbackToggles;
    /**
     * Map from FeedbackCategory to BubbleBinder with one entry per category listed in the
     * constructor, so build's binder lookup finds a value for each of them.
     */
    public final Object typeSettings;
    /**
     * Must be set before build, which throws IllegalStateException while this or title is null.
     */
    public LatLng location;
    public Long startTime;
    public Long endTime;
    public Long speedLimit;
    public Long speed;
    public Long duration;
    public Long distance;
    public Integer accuracy;
    public String title;
    public String subtitle;
    public final PoiProvider poiProvider;
    public final DrawableResolver iconProvider;

    public FeedbackPanel(Context context, RouteHolder routeHolder, FeedbackConfigDTO feedbackConfigDTO, PoiProvider poiProvider, DrawableResolver iconProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(feedbackConfigDTO, "feedbackConfigDTO");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(feedbackConfigDTO, "feedbackConfigDTO");
        this.context = context;
        this.routeHolder = routeHolder;
        this.selectedType = FeedbackCategory.DEFAULT;
        // The DTO is read only here, so the panel keeps the flags as they were at construction.
        this.feedbackToggles = MapUtils.toMap(new Pair[]{new Pair(FeedbackType.SPEED_LIMIT, feedbackConfigDTO.getShowIncorrectSpeedLimit()), new Pair(FeedbackType.ACCELERATION, feedbackConfigDTO.getShowAccelerationMiscalculation()), new Pair(FeedbackType.DISTRACTION, feedbackConfigDTO.getShowDistractionMiscalculation())});
        this.poiProvider = poiProvider;
        this.iconProvider = iconProvider;
        // The index 0 to 4 follows the order DEFAULT, SPEEDING, MARKER, ACCELERATION, DISTRACTION;
        // build casts each stored binder to Function2, so every BubbleBinder has to be one.
        this.typeSettings = MapUtils.toMap(new Pair[]{new Pair(FeedbackCategory.DEFAULT, new BubbleBinder(this, 0)), new Pair(FeedbackCategory.SPEEDING, new BubbleBinder(this, 1)), new Pair(FeedbackCategory.MARKER, new BubbleBinder(this, 2)), new Pair(FeedbackCategory.ACCELERATION, new BubbleBinder(this, 3)), new Pair(FeedbackCategory.DISTRACTION, new BubbleBinder(this, 4))});
    }

    public final FloatingIconHost build(RouteSettings routeSettings) {
        boolean zBooleanValue;
        if (this.location == null) {
            throw new IllegalStateException("Location not set");
        }
        if (this.title == null) {
            throw new IllegalStateException("Title not set");
        }
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        FeedbackCategory selectedType = this.selectedType;
        Intrinsics.checkNotNullParameter(selectedType, "selectedType");
        // A missing type and a null entry both give false.
        Boolean bool = (Boolean) ((Map) this.feedbackToggles).get(selectedType.feedbackType);
        if (bool != null) {
            zBooleanValue = bool.booleanValue();
        } else {
            zBooleanValue = false;
        }
        // The ratio stays 0.8 unless the type is enabled, in which case it becomes the category's
        // own ratio; for example, with the selected category's flag false or absent, d is 0.8
        // whatever that category's ratio is.
        double d = 0.8d;
        if (zBooleanValue) {
            d = selectedType.ratio;
        }
        LatLng latLng = this.location;
        Intrinsics.checkNotNull(latLng);
        // Non-null for the five categories mapped in the constructor; checkNotNull throws for any
        // other.
        Object binder = ((Map) this.typeSettings).get(selectedType);
        Intrinsics.checkNotNull(binder);
        return new FloatingIconHost(context, latLng, selectedType, d, (Function2) binder, routeSettings);
    }

    /**
     * Does nothing when the type has no toggle entry; otherwise the first view is shown or gone
     * according to the flag, and the background view gets its resource.
     */
    public final void applyFeedbackVisibility(View view, FeedbackType feedbackType, View view2) {
        DisplayFlags displayFlags;
        Intrinsics.checkNotNullParameter(feedbackType, "feedbackType");
        Boolean bool = (Boolean) ((Map) this.feedbackToggles).get(feedbackType);
        if (bool != null) {
            boolean zBooleanValue = bool.booleanValue();
            view.setVisibility(zBooleanValue ? View.VISIBLE : View.GONE);
            RouteSettings route = this.routeHolder.getRoute();
            // The background comes from the current route's display flags, falling back to
            // DisplayFlags.DEFAULT when there is no route or the route has no flags.
            int i = (route == null || (displayFlags = route.displayFlags) == null) ? DisplayFlags.DEFAULT.backgroundRes : displayFlags.backgroundRes;
            if (view2 != null) {
                view2.setBackgroundResource(i);
            }
            // The listener is set only for enabled types; disabled ones still get the background
            // but no new listener.
            if (zBooleanValue && view2 != null) {
                view2.setOnClickListener(this.clickListener);
            }
        }
    }

    /**
     * The first view always gets str and colour i; the second view is left unchanged when num or
     * that view is null.
     */
    public static void setLabel(String str, Integer num, TextView textView, TextView textView2, int i) {
        textView.setText(str);
        textView.setTextColor(i);
        if (num != null && textView2 != null) {
            textView2.setText(num.intValue());
        }
    }

    public static void bindTime$default(FeedbackPanel feedbackPanel, Long l, TextView textView, TextView textView2, int i) {
        // Mask bit 2 clears the label resource, bit 8 clears the second view.
        Integer label = 2131952036;
        if ((i & 2) != 0) {
            label = null;
        }
        if ((i & 8) != 0) {
            textView2 = null;
        }
        // The same fixed colour resource is used on every call, read without a theme.
        int color = feedbackPanel.context.getResources().getColor(2131100579, null);
        // A null time hides both views with GONE and skips formatting.
        if (l == null) {
            textView.setVisibility(8);
            if (textView2 != null) {
                textView2.setVisibility(8);
                return;
            }
            return;
        }
        // Treats the value as epoch milliseconds and formats it in the default locale's time
        // style; for example, mask 2 gives the time with no label, and mask 10 also drops the
        // second view.
        String timeInstance = DateFormat.getTimeInstance().format(new Date(l.longValue()));
        Intrinsics.checkNotNullExpressionValue(timeInstance, "format(...)");
        setLabel(timeInstance, label, textView, textView2, color);
    }

    /**
     * A null string hides the view, but a non-null one only sets the text and does not make a
     * hidden view visible again.
     */
    public static void bindText(TextView textView, String str) {
        if (str != null) {
            textView.setText(str);
        } else {
            textView.setVisibility(8);
        }
    }

    /**
     * Shows the speed-limit icon whose marker limit equals the given value, or hides the image
     * view when there is none.
     */
    public final void bindSpeedLimitIcon(ImageView imageView, Long l) {
        Object obj;
        Drawable drawable;
        SparseArray<SectionLimit> markers = poiProvider.getMarkers();
        if (markers == null) {
            obj = Collections.emptyMap();
        } else {
            // Copies the SparseArray in index order, which is ascending key order, and toMap keeps
            // that order, so the search below meets lower keys first.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            int size = markers.size();
            for (int i = 0; i < size; i++) {
                int iKeyAt = markers.keyAt(i);
                SectionLimit sectionLimitValueAt = markers.valueAt(i);
                linkedHashMap.put(Integer.valueOf(iKeyAt), sectionLimitValueAt);
            }
            obj = MapsKt.toMap(linkedHashMap);
        }
        // First marker whose limit equals the given speed limit; none when the limit is null.
        Iterator it = ((Map) obj).values().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                SectionLimit sectionLimit = (SectionLimit) obj;
                // The int limit is widened to long for the compare; for example, with l = 50 and
                // markers at keys 3 and 7 both at limit 50, key 3 wins.
                if (l != null && (long) sectionLimit.limit == l.longValue()) {
                    break;
                }
            }
        }
        SectionLimit sectionLimit2 = (SectionLimit) obj;
        Integer iconId = sectionLimit2 != null ? sectionLimit2.iconId : null;
        // A missing or negative icon id yields no drawable.
        if (iconId == null || iconId.intValue() < 0) {
            drawable = null;
        } else {
            Intrinsics.checkNotNull(iconId);
            Integer numValueOf = iconId;
            drawable = iconProvider.getDrawable(IconDescriptor.ofLayeredImage(numValueOf, IconType.SPEED_LIMIT));
        }
        // The view is hidden for a null limit or a missing drawable, and made VISIBLE again
        // otherwise.
        if (l == null || drawable == null) {
            imageView.setVisibility(8);
        } else {
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null speed hides both views with GONE and leaves their text unchanged.
     */
    public final void bindSpeed(Long l, Integer num, TextView textView, TextView textView2, Integer num2) {
        int color;
        if (l == null) {
            textView.setVisibility(8);
            if (textView2 != null) {
                textView2.setVisibility(8);
                return;
            }
            return;
        }
        // For example, 42 becomes "42 km/h"; no unit conversion takes place.
        String str = l + " km/h";
        // A colour given by the caller wins; otherwise the same fixed colour resource as
        // bindTime$default is used.
        if (num2 != null) {
            color = num2.intValue();
        } else {
            color = this.context.getResources().getColor(2131100579, null);
        }
        setLabel(str, num, textView, textView2, color);
    }

    /** Shows the text, or hides the view when there is none. */
    public static void showText(android.widget.TextView view, String text) {
        app.support.DateFormatter.setTextOrHide(view, text);
    }

    // ---- Values shown by BubbleBinder. first/second/third are the bubble's three value rows
    // (speed, limit, extra), timeValue the event time, speedValue/limitValue the speeding pair,
    // and marker the colour of the highlighted row (null = default text colour).
    public Long firstValue;
    public Long secondValue;
    public Long thirdValue;
    public Long timeValue;
    public Long speedValue;
    public Long limitValue;
    public Integer marker;

    /** Same as bindSpeed: shows value + " km/h" with its label, or hides both when null. */
    public final void bindValue(Long value, Integer label, TextView valueView, TextView labelView, Integer color) {
        bindSpeed(value, label, valueView, labelView, color);
    }

    /** Same as bindTime$default: shows the time in the default format, mask as there. */
    public static void bindTimeDefault(FeedbackPanel panel, Long time, TextView timeView, TextView labelView, int mask) {
        bindTime$default(panel, time, timeView, labelView, mask);
    }

    /** Shows the feedback button only when that feedback type is switched on in the config. */
    public final void bindFeedbackButton(View button, FeedbackType feedbackType, View background) {
        applyFeedbackVisibility(button, feedbackType, background);
    }

    /**
     * Delegates unchanged to bindSpeedLimitIcon, so a null speedLimit hides the view.
     */
    public final void bindIcon(ImageView imageView, Long speedLimit) {
        bindSpeedLimitIcon(imageView, speedLimit);
    }

    /** Sets the text and colour; the label resource goes to the second view when both are given. */
    public static void styleText(String text, Integer label, TextView textView, TextView labelView, int color) {
        setLabel(text, label, textView, labelView, color);
    }
}
