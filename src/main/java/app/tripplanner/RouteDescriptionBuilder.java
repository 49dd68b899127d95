/*
 * Builds a multi-line summary of route settings. It can start with a start-time or arrival-time
 * line, followed by either a toll or free line, or by lines for avoided changes and buses, avoided
 * and preferred lines, and the transport mode. The constructor picks the source: TripOptions,
 * resolved for the trip type, or a RouteRequest kept in poi whose own settings and start date are
 * used. Every line ends with the platform line separator; describe prefixes the route type's name
 * and trims the result.
 */
package app.tripplanner;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import androidx.fragment.app.FragmentActivity;

import app.model.RouteRequest;
import app.model.RoutePreferences;
import app.model.RoutePreferences2;
import app.model.RouteSettings;
import app.model.RouteType;
import app.model.RouteTypeList;
import app.support.StringUtils;
import trip.TripOptions;

import com.welrira.R;

import java.util.Date;

public final class RouteDescriptionBuilder {
    public final Context context;
    public final RouteTypeList routeTypes;
    public final TripOptions routeSettings;
    public static final String lineSeparator = System.getProperty("line.separator");
    public final Resources resources;
    public final RouteRequest poi;

    public RouteDescriptionBuilder(Context context, RouteTypeList routeTypeList, TripOptions tripOptions) {
        this.context = context;
        this.resources = context.getResources();
        this.routeTypes = routeTypeList;
        this.routeSettings = tripOptions;
        this.poi = null;
    }

    /**
     * Maps a mode value to a string resource id: 0 gives vehicle, 1 bicycle and 2 pedestrian. Any
     * other value gives -1, which buildDescription treats as no mode line.
     */
    public static int getModeTitle(int mode) {
        switch (mode) {
            case 0: {
                return R.string.vehicle;
            }
            case 1: {
                return R.string.routePref_bicycle;
            }
            case 2: {
                return R.string.pedestrian;
            }
        }
        return -1;
    }

    /**
     * Uses the TripOptions constructor, so poi is null and the settings come from tripOptions. If
     * the trip type has no match in the list, only the description is returned; trimming drops the
     * trailing separator.
     */
    public static String describe(FragmentActivity activity, TripOptions tripOptions, RouteTypeList routeTypeList) {
        RouteType routeType = routeTypeList.findById(tripOptions.tripType);
        String description = new RouteDescriptionBuilder(activity, routeTypeList, tripOptions).buildDescription();
        if (routeType != null) {
            StringBuilder stringBuilder = new StringBuilder().append(routeType.name);
            stringBuilder.append(lineSeparator);
            stringBuilder.append(description);
            description = stringBuilder.toString();
        }
        return description.trim();
    }

    public final String buildDescription() {
        StringBuilder stringBuilder = new StringBuilder();
        app.model.CarItem routeSettings = this.poi == null ? this.routeSettings.selectSettings(TripOptions.resolveType(this.routeTypes, this.routeSettings.tripType), true) : this.poi.routeSettings;
        // Arrival is true only for RoutePreferences whose arrival is non-null and true, so other
        // settings types never get an arrival line.
        boolean arrival = routeSettings instanceof RoutePreferences ? ((RoutePreferences)routeSettings).arrival != null && ((RoutePreferences)routeSettings).arrival != false : false;
        String separator = lineSeparator;
        Resources resources = this.resources;
        Date date = this.poi != null ? this.poi.startDate : this.routeSettings.date;
        // A time line appears for any arrival, or for a start date later than now. An arrival with
        // no date uses the current time and prints only the time, since that is today; a future
        // date on another day prints as date, comma, space, then time.
        if (arrival || date != null && date.getTime() > System.currentTimeMillis()) {
            if (date == null) {
                date = new Date();
            }
            stringBuilder.append(resources.getString(arrival ? R.string.arrivalTime : R.string.startDate));
            stringBuilder.append(' ');
            boolean today = DateUtils.isToday(date.getTime());
            Context context = this.context;
            if (!today) {
                stringBuilder.append(DateFormat.getDateFormat(context).format(date));
                stringBuilder.append(", ");
            }
            stringBuilder.append(DateFormat.getTimeFormat(context).format(date));
            stringBuilder.append(separator);
        }
        // RoutePreferences2 is checked first, so settings that are also a RoutePreferences get
        // only the toll or free line. That line has a space before its separator.
        if (routeSettings instanceof RoutePreferences2) {
            stringBuilder.append(resources.getString(((RoutePreferences2)routeSettings).toll ? R.string.toll_route_caption : R.string.free_route_caption));
            stringBuilder.append(' ');
            stringBuilder.append(separator);
        } else if (routeSettings instanceof RoutePreferences) {
            RoutePreferences routePreferences = (RoutePreferences)routeSettings;
            // Avoided changes and buses share one line. With both set it reads passenger_avoid, a
            // space, then bus_avoid; with only buses it uses passenger_bus; with only changes it
            // ends after passenger_avoid.
            if (routePreferences.avoidChanges) {
                stringBuilder.append(resources.getString(R.string.passenger_avoid));
            }
            if (routePreferences.avoidBuses) {
                if (!routePreferences.avoidChanges) {
                    stringBuilder.append(resources.getString(R.string.passenger_bus));
                } else {
                    stringBuilder.append(' ');
                    stringBuilder.append(resources.getString(R.string.bus_avoid));
                }
                stringBuilder.append(separator);
            } else if (routePreferences.avoidChanges) {
                stringBuilder.append(separator);
            }
            if (StringUtils.hasText(routePreferences.avoidLines)) {
                stringBuilder.append(resources.getString(R.string.passenger_avoid_lines));
                stringBuilder.append(' ');
                stringBuilder.append(routePreferences.avoidLines);
                stringBuilder.append(separator);
            }
            if (StringUtils.hasText(routePreferences.preferLines)) {
                stringBuilder.append(resources.getString(R.string.passenger_select_lines));
                stringBuilder.append(' ');
                stringBuilder.append(routePreferences.preferLines);
                stringBuilder.append(separator);
            }
            // The cast unboxes mode; any value outside 0 to 2 adds nothing.
            if (routePreferences.mode != null) {
                int nameId = RouteDescriptionBuilder.getModeTitle((int)routePreferences.mode);
                if (nameId != -1) {
                    stringBuilder.append(resources.getString(R.string.passenger_mode));
                    stringBuilder.append(' ');
                    stringBuilder.append(resources.getString(nameId));
                    stringBuilder.append(separator);
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Sets poi and leaves routeSettings null, so buildDescription reads the request's settings and
     * startDate instead of TripOptions. describe always uses the other constructor.
     */
    public RouteDescriptionBuilder(FragmentActivity activity, RouteRequest routeDeclaration, RouteTypeList routeTypeList) {
        this.context = activity;
        this.resources = activity.getResources();
        this.routeTypes = routeTypeList;
        this.poi = routeDeclaration;
        this.routeSettings = null;
    }
}
