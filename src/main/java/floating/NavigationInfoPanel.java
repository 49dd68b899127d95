/*
 * Keeps one snapshot of navigation state for a floating overlay and binds it into maneuver views.
 * Each navigation or speeding callback builds a new NavigationFloatingData that copies the fields
 * it does not change, stores it through setInfo, and passes this panel to the host's forEachChild.
 * bindView then reads that snapshot to fill the maneuver icon, distance, ETA, speed limit badge
 * and speed indicator, or to show a rerouting status instead. formatEta renders the ETA either as
 * a duration or as an arrival clock time, chosen by a boolean setting. The host must be a
 * FloatingIconController, because the code casts it to that type in several places.
 */
package floating;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import arrays.ArrayHelpers;

import app.icon.cache.IconType;

import caching.IconCache;

import app.callbacks.SessionCallbacks;

import kotlin.jvm.internal.Intrinsics;

import com.welrira.R;
import app.favourites.Flavor;
import app.favourites.ToggleableListItem;

import app.guidance2.NavigationListenerAdapter;

import app.icon.IconDescriptor;

import iconfactory.IconDescriptors;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.model.TurnCue;
import app.model.Waypoint;

import app.navigation.CallbackDispatcher;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import app.navigation3.DataSource;
import app.navigation3.Maneuver2;

import app.speed.SpeedLimitInfo;
import app.speed.SpeedLimitListener;
import app.speed.SpeedingNotifier;

import app.speedlimit.SpeedLimitHolder;

import strings.StringUtil;

import app.support.DateFormatter;
import app.support.StringUtils;

import app.route.tracking.PositionUpdate;

import kotlin.Pair;

import app.ui2.DrawableResolver;

/**
 * Acts as refresh listener, speed limit listener, view binder and session callback at once. Every
 * state change ends in the same rebinding path, so bindView must cope with any field of info being
 * null.
 */
public final class NavigationInfoPanel extends NavigationListenerAdapter implements FloatingRefreshListener, SpeedLimitListener, ViewBinder, SessionCallbacks {
    /**
     * Supplies drawables for both the speed limit badge and the maneuver icon; the maneuver
     * drawables it returns are memoized in iconCache.
     */
    public final DrawableResolver imageLoader;
    /**
     * Latest snapshot, replaced whole by setInfo and never changed in place; null until the first
     * callback arrives.
     */
    public NavigationFloatingData info;
    public final FloatingHost host;
    /**
     * Read only while rerouting. It starts null, so until it is assigned the rerouting message is
     * shown and the progress bar keeps its current visibility.
     */
    public ToggleableListItem navigation = null;
    public final PackagePreferenceStore settings;
    /**
     * Its entries map holds maneuver drawables keyed by the pair of target ImageView and resource
     * id, so each icon is fetched once per view.
     */
    public final IconCache iconCache = new IconCache(2);
    /**
     * Single matrix shared by every bind and reset before each use.
     */
    public final Matrix imageMatrix = new Matrix();

    /**
     * Registration happens here, so the panel receives host and speeding callbacks as soon as it
     * is constructed.
     */
    public NavigationInfoPanel(FloatingHost floatingHost, DrawableResolver drawableResolver, PackagePreferenceStore packagePreferenceStore, SpeedingNotifier speedingNotifier) {
        this.host = floatingHost;
        this.imageLoader = drawableResolver;
        this.settings = packagePreferenceStore;
        ((FloatingIconController) floatingHost).listeners.put(this, null);
        // Speeding updates arrive later through onSpeedLimitInfo.
        speedingNotifier.addListener(this);
    }

    /**
     * The ETA flavor yields a duration and every other flavor yields an arrival clock time. The
     * eta argument is in seconds, and startTime, when present, is in epoch milliseconds.
     */
    public static SpannableString formatEta(Resources resources, Flavor flavor, Long startTime, int eta, TextView textView) {
        SpannableString spannableString;
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = StringUtils.dateFormat;
        switch (flavor) {
            case ETA: {
                long seconds = eta;
                if (startTime != null) {
                    // With a start time, the duration is elapsed time plus remaining time. For
                    // example, an eta of 600 s and a start 300 000 ms ago give (600 000 + 300 000)
                    // / 1000 = 900 s.
                    seconds = (((eta * 1000) + currentTimeMillis) - startTime.longValue()) / 1000;
                }
                Intrinsics.checkNotNull(resources);
                return StringUtils.formatDuration(seconds, resources, false, ' ', (char) 8202, 0.5f);
            }
            default: {
                // In 24-hour mode the arrival time uses the kk:mm pattern and gets no size span.
                if (DateFormat.is24HourFormat(textView.getContext())) {
                    spannableString = new SpannableString(DateFormat.format("kk:mm", new Date(currentTimeMillis + (eta * 1000))).toString());
                } else {
                    String withThinSpaces = StringUtil.withThinSpaces(StringUtils.formatTime(currentTimeMillis + (1000 * eta)), ' ', (char) 8202);
                    SpannableString timeText = new SpannableString(withThinSpaces);
                    float f = 0.5f;
                    // Shrink the trailing am/pm marker
                    if (timeText.length() > 2) {
                        // The span covers the last three characters at half size. The length check
                        // keeps the start index at zero or above: a length of 3 gives a span from
                        // 0 to 3.
                        timeText.setSpan(new RelativeSizeSpan(f), timeText.length() - 3, timeText.length(), 0);
                    }
                    spannableString = timeText;
                }
                return spannableString;
            }
        }
    }

    @Override
    public final void refresh() {
        // Rebinds with the current snapshot without changing it; setInfo does the same after it
        // stores a new one.
        FloatingIconController floatingIconController = (FloatingIconController) this.host;
        floatingIconController.forEachChild(this);
    }

    /**
     * Fills one child view from info. The maneuver image, speed limit image and distance text are
     * required, while the ETA text and excess color views are optional and skipped when absent.
     */
    @Override
    public final void bindView(View view, CallbackDispatcher callbackDispatcher) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageView maneuverImage = (ImageView) view.findViewById(R.id.maneuver_image);
        ImageView speedLimitImage = (ImageView) view.findViewById(R.id.maneuver_speedlimit_image);
        TextView distanceText = (TextView) view.findViewById(R.id.maneuver_distance);
        TextView etaText = (TextView) view.findViewById(R.id.maneuver_eta);
        TextView excessText = (TextView) view.findViewById(R.id.maneuver_excess_value);
        View excessColor = view.findViewById(R.id.maneuver_excess_color);
        View maneuverGroup = view.findViewById(R.id.maneuver_viewgroup);
        // If any required view is missing, the view is left untouched and the callback is never
        // invoked.
        if (maneuverImage == null || speedLimitImage == null || distanceText == null) {
            return;
        }
        Flavor.Companion.getClass();
        boolean hideDetails = false;
        // This boolean setting decides whether the ETA is shown as an arrival hour.
        boolean arrivalHour = this.settings.getBoolean(SettingKey2.DISPLAY_ETA_AS_ARRIVAL_HOUR);
        // Linear search for the first Flavor whose enabled value equals the setting. When nothing
        // matches, flavor falls back to ETA.
        Flavor[] values = Flavor.values();
        int length = values.length;
        int i = 0;
        Flavor found;
        while (true) {
            if (i >= length) {
                found = null;
                break;
            }
            found = values[i];
            if (Intrinsics.areEqual(found.enabled, arrivalHour)) {
                break;
            } else {
                i++;
            }
        }
        final Flavor flavor = found == null ? Flavor.ETA : found;
        View statusMessage = view.findViewById(R.id.maneuver_status_message);
        NavigationFloatingData navigationFloatingData = this.info;
        // 8 is View.GONE, so the status message stays gone unless the snapshot is flagged as
        // rerouting.
        int statusVisibility = 8;
        if (navigationFloatingData != null) {
            boolean rerouting = navigationFloatingData.rerouting;
            // Details are hidden while rerouting, or when the snapshot carries no speed, speed
            // limit, eta or maneuver.
            if (rerouting || (navigationFloatingData.speed == null && navigationFloatingData.speedLimit == null && navigationFloatingData.eta == null && navigationFloatingData.maneuver == null)) {
                hideDetails = true;
            }
            // The caller learns whether to hide details before any view is filled, and only when a
            // snapshot exists.
            callbackDispatcher.invoke(Boolean.valueOf(hideDetails));
            if (rerouting) {
                TextView statusText = (TextView) view.findViewById(R.id.maneuver_status_message);
                ToggleableListItem toggleableListItem = this.navigation;
                int messageRes = R.string.navigation_status_rerouting;
                if (toggleableListItem != null) {
                    // A toggled navigation item hides the progress bar and switches to the
                    // alternate message. Otherwise the bar is shown with the rerouting message.
                    if (toggleableListItem.toggled) {
                        ((ProgressBar) view.findViewById(R.id.maneuver_status_loading_progress)).setVisibility(8);
                        messageRes = R.string.progress_momentbefore;
                    } else {
                        ((ProgressBar) view.findViewById(R.id.maneuver_status_loading_progress)).setVisibility(0);
                    }
                }
                statusText.setText(messageRes);
                statusVisibility = 0;
            }
        }
        statusMessage.setVisibility(statusVisibility);
        final Resources resources = view.getResources();
        NavigationFloatingData currentInfo = this.info;
        // Everything below runs only with a snapshot. Without one, the detail views keep whatever
        // an earlier bind put in them.
        if (currentInfo != null) {
            DrawableResolver drawableResolver = this.imageLoader;
            SpeedLimitHolder speedLimitHolder = currentInfo.speedLimit;
            if (speedLimitHolder != null) {
                // The badge is a layered icon built from the speed limit source's icon id.
                speedLimitImage.setImageDrawable(drawableResolver.getDrawable(IconDescriptor.ofLayeredImage(speedLimitHolder.source.iconId, IconType.SPEED_LIMIT)));
                speedLimitImage.setVisibility(0);
            } else {
                // With no limit, the badge gets a plain color and becomes invisible (4) rather
                // than gone, so it keeps its layout space.
                speedLimitImage.setImageResource(R.color.Yellow_dark);
                speedLimitImage.setVisibility(4);
            }
            Maneuver2 maneuver2 = currentInfo.maneuver;
            if (maneuver2 != null) {
                IconCache iconCache = this.iconCache;
                // getClass here serves only as a null check on the cache.
                iconCache.getClass();
                HashMap hashMap = iconCache.entries;
                IconDescriptor icon;
                // The labeled block lets each branch assign icon once and then jump straight to
                // the cache lookup after it.
                resolve:
                {
                    // The last maneuver uses the same resource as a turn cue whose variant is -1.
                    if (maneuver2.isLast()) {
                        icon = IconDescriptors.forResource(2131953569);
                    } else {
                        // The target item's data decides the icon. Turn cues choose by kind and
                        // variant, waypoints get one fixed resource, and any other data yields
                        // null.
                        DataSource source = maneuver2.target.createItem();
                        Object data = source.getData();
                        if (data instanceof TurnCue) {
                            TurnCue turnCue = (TurnCue) data;
                            Byte variant = turnCue.descent;
                            byte kind = turnCue.turn;
                            // Cues with a variant use their own icon set; unknown kinds fall back to the plain set
                            if (variant != null) {
                                if (variant.byteValue() == -1) {
                                    icon = IconDescriptors.forResource(2131953569);
                                    break resolve;
                                }
                                // A cue of kind 10 or 11 that has a variant leaves this switch
                                // through default and takes its icon from the plain set below.
                                switch (kind) {
                                    case 0:
                                        icon = IconDescriptors.forResource(2131953582);
                                        break resolve;
                                    case 1:
                                        icon = IconDescriptors.forResource(2131953576);
                                        break resolve;
                                    case 2:
                                        icon = IconDescriptors.forResource(2131953577);
                                        break resolve;
                                    case 3:
                                        icon = IconDescriptors.forResource(2131953578);
                                        break resolve;
                                    case 4:
                                        icon = IconDescriptors.forResource(2131953579);
                                        break resolve;
                                    case 5:
                                        icon = IconDescriptors.forResource(2131953580);
                                        break resolve;
                                    case 6:
                                        icon = IconDescriptors.forResource(2131953581);
                                        break resolve;
                                    case 7:
                                        icon = IconDescriptors.forResource(2131953583);
                                        break resolve;
                                    default:
                                        break;
                                }
                            }
                            // The plain set covers kinds 0 to 7, 10 and 11; kinds 8, 9 and any
                            // other value give null. Kind 0 shares its resource with waypoints.
                            switch (kind) {
                                case 0:
                                    icon = IconDescriptors.forResource(2131953586);
                                    break;
                                case 1:
                                    icon = IconDescriptors.forResource(2131953570);
                                    break;
                                case 2:
                                    icon = IconDescriptors.forResource(2131953571);
                                    break;
                                case 3:
                                    icon = IconDescriptors.forResource(2131953574);
                                    break;
                                case 4:
                                    icon = IconDescriptors.forResource(2131953575);
                                    break;
                                case 5:
                                    icon = IconDescriptors.forResource(2131953584);
                                    break;
                                case 6:
                                    icon = IconDescriptors.forResource(2131953585);
                                    break;
                                case 7:
                                    icon = IconDescriptors.forResource(2131953587);
                                    break;
                                case 10:
                                    icon = IconDescriptors.forResource(2131953572);
                                    break;
                                case 11:
                                    icon = IconDescriptors.forResource(2131953573);
                                    break;
                                default:
                                    icon = null;
                                    break;
                            }
                        } else if (source.getData() instanceof Waypoint) {
                            icon = IconDescriptors.forResource(2131953586);
                        } else {
                            icon = null;
                        }
                    }
                }
                int resourceId = icon.resId;
                // kotlin.Pair compares by value, so the fresh Pair built here matches the key
                // stored by an earlier bind for the same view and resource id.
                Drawable drawable2 = (Drawable) hashMap.get(new Pair(maneuverImage, resourceId));
                if (drawable2 == null) {
                    drawable2 = drawableResolver.getDrawable(icon);
                    hashMap.put(new Pair(maneuverImage, resourceId), drawable2);
                }
                // Shape drawables are painted solid with color -1 (all ARGB bits set, opaque
                // white) and anti-aliasing, and sized to the view's content box. A 120 px wide
                // view with 10 px padding on each side gets an intrinsic width of 100. Because the
                // drawable is cached, these settings persist on it across later binds.
                if (drawable2 instanceof ShapeDrawable) {
                    ShapeDrawable shapeDrawable = (ShapeDrawable) drawable2;
                    Paint paint = shapeDrawable.getPaint();
                    Intrinsics.checkNotNullExpressionValue(paint, "getPaint(...)");
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(-1);
                    paint.setAntiAlias(true);
                    shapeDrawable.setIntrinsicWidth((maneuverImage.getWidth() - maneuverImage.getPaddingLeft()) - maneuverImage.getPaddingRight());
                    shapeDrawable.setIntrinsicHeight((maneuverImage.getHeight() - maneuverImage.getPaddingTop()) - maneuverImage.getPaddingBottom());
                }
                Matrix matrix = this.imageMatrix;
                // The reset clears any earlier transform. The scale of 1 is pivoted at half the
                // width plus the left padding, and half the height plus the top padding.
                matrix.reset();
                matrix.setScale(1.0f, 1.0f, (maneuverImage.getWidth() / 2.0f) + maneuverImage.getPaddingLeft(), (maneuverImage.getHeight() / 2.0f) + maneuverImage.getPaddingTop());
                maneuverImage.setImageDrawable(drawable2);
                maneuverImage.setImageMatrix(matrix);
                Intrinsics.checkNotNull(resources);
                distanceText.setText(DateFormatter.formatDistance(maneuver2.distance, resources));
                // From here on, the former loop index i carries a visibility value: 0 means
                // visible and 4 means invisible.
                i = 0;
            } else {
                // With no maneuver, the group and distance are hidden but keep their space.
                i = 4;
            }
            maneuverGroup.setVisibility(i);
            distanceText.setVisibility(i);
            if (etaText != null) {
                Integer eta = currentInfo.eta;
                if (eta != null) {
                    final int intValue = eta.intValue();
                    Long startTime = currentInfo.startTime;
                    // The ETA is formatted with the flavor resolved from the setting above.
                    SpannableString formattedEta = formatEta(resources, flavor, startTime, intValue, etaText);
                    etaText.setText(formattedEta);
                    // Each bind attaches a new listener that holds the flavor, view, resources,
                    // start time and eta used for the current text.
                    etaText.setOnClickListener(new EtaToggleClickListener(flavor, etaText, this, resources, startTime, intValue));
                    i = 0;
                } else {
                    i = 4;
                }
                etaText.setVisibility(i);
            }
            if (excessColor != null) {
                Float speed = currentInfo.speed;
                if (speed != null) {
                    // The speed is truncated before formatting, so 57.9 becomes 57.
                    int speedValue = (int) speed.floatValue();
                    SimpleDateFormat simpleDateFormat = StringUtils.dateFormat;
                    Intrinsics.checkNotNull(resources);
                    excessText.setText(StringUtils.formatSpeed(speedValue, resources));
                    Float speedExcess = currentInfo.speedExcess;
                    int color;
                    // Worked cases: an excess of 5.0 stays dark yellow, 5.1 turns red, and a null
                    // excess also gives dark yellow.
                    if (speedExcess != null) {
                        Integer warningColor = null;
                        // Red only when the limit is exceeded by more than 5
                        if (speedExcess.floatValue() > 5.0f) {
                            warningColor = Integer.valueOf(resources.getColor(R.color.Red, null));
                        }
                        if (warningColor != null) {
                            color = warningColor.intValue();
                        } else {
                            color = resources.getColor(R.color.Yellow_dark, null);
                        }
                    } else {
                        color = resources.getColor(R.color.Yellow_dark, null);
                    }
                    excessColor.setBackgroundColor(color);
                    i = 0;
                } else {
                    i = 4;
                }
                excessColor.setVisibility(i);
                return;
            }
        }
    }

    /**
     * Copies every field except the maneuver, which becomes the first element or null, and clears
     * the rerouting flag.
     */
    @Override
    public final void onWaypointsChanged(Maneuver2[] maneuver2Arr, float distance) {
        Intrinsics.checkNotNullParameter(maneuver2Arr, "maneuvers");
        Maneuver2 maneuver2 = (Maneuver2) ArrayHelpers.firstOrNull(maneuver2Arr);
        NavigationFloatingData navigationFloatingData = this.info;
        SpeedLimitHolder speedLimitHolder = navigationFloatingData != null ? navigationFloatingData.speedLimit : null;
        Integer eta = navigationFloatingData != null ? navigationFloatingData.eta : null;
        Float speed = navigationFloatingData != null ? navigationFloatingData.speed : null;
        Float speedExcess = navigationFloatingData != null ? navigationFloatingData.speedExcess : null;
        Long startTime = navigationFloatingData != null ? navigationFloatingData.startTime : null;
        setInfo(new NavigationFloatingData(speedLimitHolder, maneuver2, eta, speed, speedExcess, startTime, false));
    }

    public final void setInfo(NavigationFloatingData navigationFloatingData) {
        this.info = navigationFloatingData;
        ((FloatingIconController) this.host).forEachChild(this);
    }

    /**
     * Keeps every other field, takes the eta from the first value in values, and clears the
     * rerouting flag.
     */
    @Override
    public final void onSelectionChanged(int[] values) {
        NavigationFloatingData navigationFloatingData = this.info;
        SpeedLimitHolder speedLimitHolder = navigationFloatingData != null ? navigationFloatingData.speedLimit : null;
        Maneuver2 maneuver2 = navigationFloatingData != null ? navigationFloatingData.maneuver : null;
        Float speed = navigationFloatingData != null ? navigationFloatingData.speed : null;
        Float speedExcess = navigationFloatingData != null ? navigationFloatingData.speedExcess : null;
        Long startTime = navigationFloatingData != null ? navigationFloatingData.startTime : null;
        Integer eta = ArrayHelpers.firstIntOrNull(values);
        setInfo(new NavigationFloatingData(speedLimitHolder, maneuver2, eta, speed, speedExcess, startTime, false));
    }

    /**
     * The speed limit and excess come from the notifier. The speed itself, the maneuver, the eta
     * and the start time are kept from the current snapshot.
     */
    @Override
    public final void onSpeedLimitInfo(SpeedLimitInfo speedLimitInfo) {
        NavigationFloatingData navigationFloatingData = this.info;
        Maneuver2 maneuver2 = navigationFloatingData != null ? navigationFloatingData.maneuver : null;
        Integer eta = navigationFloatingData != null ? navigationFloatingData.eta : null;
        Float speed = navigationFloatingData != null ? navigationFloatingData.speed : null;
        Long startTime = navigationFloatingData != null ? navigationFloatingData.startTime : null;
        Float excess = speedLimitInfo.excess;
        setInfo(new NavigationFloatingData(speedLimitInfo.speedLimit, maneuver2, eta, speed, excess, startTime, false));
    }

    /**
     * Each location update replaces the snapshot with an empty one flagged as rerouting. The next
     * bind then hides details and shows the rerouting status. Later callbacks copy those null
     * fields and clear the flag, so details reappear only as each field is supplied again.
     */
    @Override
    public final void onLocationChanged(PositionUpdate positionUpdate) {
        setInfo(new NavigationFloatingData(null, null, null, null, null, null, true));
    }
}
