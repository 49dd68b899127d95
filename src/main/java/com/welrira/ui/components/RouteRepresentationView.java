/*
 * Shows one saved route as a list row: onFinishInflate inflates the row layout, and bind fills it
 * from a SavedRoute, using a WaypointLabelFormatter for point names. bind picks an icon from the
 * route kind and builds a title and a start-to-destination line. It lists intermediate points on a
 * via line, tinting those before the user's location index, and shows the last-touched date.
 * onFinishInflate must run before bind, since bind uses the view fields it caches.
 */
package com.welrira.ui.components;

import app.model.CarItem;
import app.model.RouteRequest;
import app.model.RoutePreferences2;
import geo.Location2;
import app.model.Waypoint;

import app.chunk.DataChunkable;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrira.R;

import java.util.Date;

import routes.WaypointLabelFormatter;

import app.support.StringUtils;
import app.support.ChunkArray;
import app.support.DateFormatter;

import app.route5.SavedRoute;

public final class RouteRepresentationView extends RelativeLayout {

    public final Resources resources;
    public View container;
    public ImageView icon;
    public TextView routeText;
    public TextView secondaryText;
    public TextView viaText;
    public TextView dateText;

    public RouteRepresentationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.resources = context.getResources();
    }

    /**
     * Inflates the row layout into this view itself and caches its children; the fields stay null
     * until this runs.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        inflater.inflate(R.layout.route_saved_item, this);

        this.container = this.findViewById(R.id.saved_route_saved_icon_container);
        this.icon = this.findViewById(R.id.saved_route_icon);
        this.routeText = this.findViewById(R.id.saved_route_single_line_main);
        this.secondaryText = this.findViewById(R.id.saved_route_second_line);
        this.viaText = this.findViewById(R.id.saved_route_second_line_via);
        this.dateText = this.findViewById(R.id.saved_route_date);
    }

    public final void bind(SavedRoute route, WaypointLabelFormatter formatter) {
        if (route == null) {
            throw new IllegalArgumentException("RouteRepresentation cannot be null");
        }

        RouteRequest declaration = route.getDeclaration();
        app.model.SavedRoute stored = route.webTrip;
        // The marker container appears only when the route has a stored trip whose webTrip flag is
        // set.
        this.container.setVisibility(stored != null && stored.webTrip ? VISIBLE : GONE);

        // Kinds 2, 3 and 4 have fixed icons; any other kind shows a truck when the route settings
        // carry truck details, and a car otherwise.
        int iconId;
        switch (declaration.kind) {
            case 2:
                iconId = 2131231864;
                break;
            case 3:
                iconId = 2131231865;
                break;
            case 4:
                iconId = 2131231856;
                break;
            default:
                CarItem settings = declaration.routeSettings;
                iconId = settings instanceof RoutePreferences2 && ((RoutePreferences2) settings).truckDetails != null
                        ? R.drawable.truck_in_circle_ex : R.drawable.car_marker_big;
                break;
        }

        this.icon.setImageResource(iconId);
        CharSequence name = route.getName();
        CharSequence primary = name;
        boolean hasDeclaration = stored != null;

        // Without a stored trip, the name is replaced by the localized trip summary label, tinted
        // along its whole length.
        if (!hasDeclaration) {
            SpannableString tempPrimary = new SpannableString(this.resources.getString(R.string.calculate_route_summary_trip));
            primary = tempPrimary;
            tempPrimary.setSpan(new ForegroundColorSpan(this.resources.getColor(R.color.b_LabelBtnTrips, null)), 0, tempPrimary.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        boolean isEmpty = StringUtils.isEmpty(primary);

        ChunkArray routePoints = declaration.routePoints;
        int countPoints = routePoints.items.length;
        Integer userLocationIndex = declaration.userLocationIndex;

        boolean isCurrentLoc = userLocationIndex != null && userLocationIndex == 0;
        DataChunkable[] items = routePoints.items;

        // Endpoint line: first and last point joined by " - ", or only the last when there is a
        // single point or the user's location is the first point; with no points it stays null.
        StringBuilder secondary = null;

        if (countPoints > 0) {
            secondary = new StringBuilder();
            if (countPoints > 1 && !isCurrentLoc) {
                secondary.append(formatter.formatLabel((Waypoint) items[0])).append(" - ");
            }
            secondary.append(formatter.formatLabel((Waypoint) items[countPoints - 1]));
        }

        this.routeText.setText(isEmpty ? primary : secondary);
        this.secondaryText.setText(isEmpty ? null : secondary);
        this.secondaryText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        // The via line covers the points between the ends, and index 0 is included when it is the
        // user's location, since the endpoint line skipped it. Four points without current
        // location give indices 1 and 2; two points give from 1, to 1 and hide the line, as does
        // an empty list (to is -1).
        int from = isCurrentLoc ? 0 : 1;
        int to = routePoints.items.length - 1;

        if (from < to) {
            SpannableStringBuilder text = new SpannableStringBuilder(this.resources.getString(R.string.calculate_route_summary_via)).append(": ");
            for (int i = from; i < to; ++i) {
                // Each entry after the first gets a leading comma; every item must be a Waypoint
                // for the cast.
                CharSequence waypoint = ((i == from ? "" : ", ") + formatter.formatLabel((Waypoint) items[i]));

                // Points with an index below userLocationIndex get the hint colour.
                if (userLocationIndex != null && i < userLocationIndex) {
                    SpannableString text2 = new SpannableString(waypoint);
                    text2.setSpan(new ForegroundColorSpan(this.resources.getColor(R.color.f_TripsRowHint, null)), 0, text2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    waypoint = text2;
                }
                text.append(waypoint);
            }
            this.viaText.setText(text);
            this.viaText.setVisibility(View.VISIBLE);
        } else {
            this.viaText.setVisibility(View.GONE);
        }

        // A route with no last-touched date is shown with the current date instead.
        Date date = route.getLastTouched();
        this.dateText.setText(DateFormatter.format(this.resources, date == null ? new Date() : date));
    }
}
