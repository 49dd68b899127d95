/*
 * Maps a SavedRoute to the texts and icon used for route list rows and dialogs. createRouteItem
 * builds a RouteListItemModel from the route's id, display name, kind-based icon,
 * intermediate-stop text and formatted last-touched date, plus the caller's callbacks.
 * RouteMenuAction also calls buildStopsText and reads the formatter directly. Every waypoint label
 * comes from the injected WaypointLabelFormatter.
 */
package app.di;

import app.favourites.RouteListItemModel;
import app.model.Waypoint;
import app.route5.SavedRoute;
import app.support.ChunkArray;
import app.support.DateFormatter;
import routes.WaypointLabelFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.Date;
import java.util.UUID;

import flow.CoroutineHelpers;
import flow.MutableState;

public final class RouteItemMapper {
    public final Context context;
    public final WaypointLabelFormatter stopNameFormatter;

    public RouteItemMapper(Context context, WaypointLabelFormatter formatter) {
        this.context = context;
        this.stopNameFormatter = formatter;
    }

    public final RouteListItemModel createRouteItem(
            SavedRoute route,
            Function0 onRouteClickAction,
            Function0 onRouteOptions,
            Function0 onEditRouteClick,
            Function0 onCopyRouteClick,
            Function0 onDismiss,
            Function1 onExpandActions,
            Function1 onAction
    ) {
        UUID routeUuid = route.getUuid();
        // Routes without a UUID fall back to the shared InstallIdHolder.installId, so several such
        // items can carry the same id.
        UUID uuid = routeUuid != null ? routeUuid : InstallIdHolder.installId;
        String routeName = routeName(route);

        int routeType = route.getDeclaration().kind;
        // Kinds 2, 3 and 4 each map to their own icon; any other kind picks between two icons by
        // hasRestrictions.
        int imageResId = routeType != 2
                ? routeType != 3
                ? routeType != 4
                ? route.hasRestrictions() ? 2131231866 : 2131231857
                : 2131231856
                : 2131231865
                : 2131231864;

        String stopsText = buildStopsText(route, true);

        Date date = route.getLastTouched();
        // A route with no last-touched date is shown with the current time.
        if (date == null) date = new Date();

        String dateString = DateFormatter.formatDate(
                context.getResources(),
                date
        ).toString();

        // Each item gets its own context menu state, starting hidden.
        MutableState contextMenuVisible = CoroutineHelpers.stateOf(Boolean.FALSE);

        return new RouteListItemModel(
                uuid,
                routeName,
                imageResId,
                stopsText,
                dateString,
                contextMenuVisible,
                onRouteClickAction,
                onRouteOptions,
                onEditRouteClick,
                onCopyRouteClick,
                onDismiss,
                onExpandActions,
                onAction
        );
    }

    public final String buildStopsText(SavedRoute route, boolean hasLogo) {
        ChunkArray stops = route.getDeclaration().routePoints;
        Integer originType = route.getDeclaration().userLocationIndex;
        // Index 0 is included only when userLocationIndex is 0, and the last point is always
        // excluded. With four points and no userLocationIndex, points 1 and 2 are listed as "A,
        // B".
        int startIndex = (originType != null && originType.intValue() == 0) ? 0 : 1;
        int endIndex = stops.items.length - 1;

        // With no intermediate stops, e.g. two points starting at index 1, this returns null
        // instead of an empty string.
        if (startIndex >= endIndex) {
            return null;
        }

        // hasLogo adds a resource string and ": " in front of the list; RouteMenuAction passes
        // false to leave it off.
        SpannableStringBuilder ssb = hasLogo
                ? new SpannableStringBuilder(context.getResources().getString(2131953713))
                .append(": ")
                : new SpannableStringBuilder();

        for (int i = startIndex; i < endIndex; i++) {
            StringBuilder stringBuilder = new StringBuilder();
            if (i != startIndex) {
                stringBuilder.append(", ");
            }
            Waypoint stop = (Waypoint) stops.items[i];
            ssb.append(stringBuilder.append(stopNameFormatter.formatLabel(stop)));
        }

        return ssb.toString();
    }

    public final String routeName(SavedRoute route) {
        String name = route.getName();

        // A non-empty stored name wins over the generated one.
        if (name.length() > 0) {
            String theName = route.getName();
            return theName;
        }

        ChunkArray stops = route.getDeclaration().routePoints;
        int endIndex = stops.items.length;
        Integer originType = route.getDeclaration().userLocationIndex;
        boolean hasEmptyHeader = (originType != null && originType.intValue() == 0);

        StringBuilder stringBuilder = new StringBuilder();
        WaypointLabelFormatter waypointLabelFormatter = this.stopNameFormatter;

        // The first label and " - " are added only when there is more than one point and
        // userLocationIndex is not 0; three points with none set give "First - Last".
        if (endIndex > 1 && !hasEmptyHeader) {
            Waypoint start = (Waypoint) stops.items[0];
            stringBuilder.append(waypointLabelFormatter.formatLabel(start));
            stringBuilder.append(" - ");
        }
        // Needs at least one route point; an empty list would index -1 and throw.
        Waypoint end = (Waypoint) stops.items[endIndex - 1];
        stringBuilder.append(waypointLabelFormatter.formatLabel(end));

        String name2 = stringBuilder.toString();
        return name2;
    }
}
