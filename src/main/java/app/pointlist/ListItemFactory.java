/*
 * Builds list rows (PointListItem) for favorites, suggestions and search results. resolveTitle,
 * resolveSubtitle and resolveIcon choose text and icon from three checks on a favorite: whether
 * its waypoint comes from a Place, whether its coordinate is a Location2, and whether it carries
 * message info. The other static helpers either call these or pass their results into a
 * PointListItem. createResultItem first wraps a search result's waypoint in a new FavoriteLocation
 * so the same helpers apply.
 */
package app.pointlist;

import android.content.Context;

import app.icon.IconDescriptor;
import app.icon.cache.IconType;
import app.location.Locations;
import app.model.FavoriteLocation;
import app.model.MessageInfo2;
import app.model.Place;
import app.model.Waypoint;
import app.search4.PlaceSearchResult;
import app.search4.SearchResult;
import app.support.StringUtils;
import geo.Coordinate;
import geo.Describable;
import geo.Location2;

public final class ListItemFactory {
    public final Context context;

    public ListItemFactory(Context context) {
        // Keeps the application context, which lives as long as the app, rather than the caller's
        // context; only its resources are used, for formatting distances.
        this.context = context.getApplicationContext();
    }

    public static PointListItem createItem(FavoriteLocation location, String message, String distance, boolean showMessageAsTooltip, float distanceToTarget) {
        // A label makes the row bold: its 1 goes where createResultItem passes boldFont. The title
        // text takes the secondary-text position.
        return new PointListItem(location.getLabelOrName(), resolveTitle(location), location, resolveIcon(location), message, null, location.label != null ? 1 : 0, false, false, null, distance, showMessageAsTooltip, null, location.tag, true, distanceToTarget);
    }

    public static IconDescriptor resolveIcon(FavoriteLocation favorite) {
        Waypoint location = favorite.waypoint;
        // Places get their category's layered icon; the rest get a drawable chosen first by
        // coordinate type, then by message info. Example: a Location2 that Locations.isPrimary
        // accepts gets the first drawable, and a plain coordinate with message info gets the
        // message drawable.
        if (location.source instanceof Place) {
            return IconDescriptor.ofLayeredImage(location.getLandmarkPlace().categoryId, IconType.PLACE_CATEGORY);
        }
        Coordinate coordinate = location.getCoordinate();
        return coordinate instanceof Location2 ? IconDescriptor.ofDrawable(Locations.isPrimary((Location2) coordinate) ? 2131231502 : 2131231566) : favorite.messageInfo != null ? IconDescriptor.ofDrawable(2131231840) : IconDescriptor.ofDrawable(2131231573);
    }

    public static String resolveTitle(FavoriteLocation favorite) {
        Waypoint location = favorite.waypoint;
        boolean isPlace = location.source instanceof Place;
        Location2 landmark = location.getLandmark2();
        boolean hasLandmark = landmark != null;
        String name = location.getCoordinate().getName();
        // For places the label plays no part: the landmark's description wins, and the
        // coordinate's name is used otherwise.
        if (isPlace) {
            return hasLandmark ? landmark.describe() : name;
        }
        String label = favorite.label;
        if (label != null) {
            int length = label.length();
            int codePoint;
            // a label with at least one non-whitespace character
            for (int i = 0; i < length; i += Character.charCount(codePoint)) {
                codePoint = label.codePointAt(i);
                if (!Character.isWhitespace(codePoint)) {
                    return hasLandmark ? landmark.describe() : name;
                }
            }
        }
        // Null when the label is missing or blank and there is no landmark.
        return hasLandmark ? landmark.area : null;
    }

    /** The subtitle a suggestion list shows under the favorite's title (see resolveSubtitle). */
    public static String describe(FavoriteLocation favorite) {
        return resolveSubtitle(favorite);
    }

    public static String resolveSubtitle(FavoriteLocation favorite) {
        Waypoint location = favorite.waypoint;
        Coordinate coordinate = location.getCoordinate();
        boolean isPlace = location.source instanceof Place;
        MessageInfo2 info = favorite.messageInfo;
        // Only places, Location2 coordinates and favorites with message info get a subtitle; any
        // other favorite gets null.
        if (isPlace || coordinate instanceof Location2 || info != null) {
            Describable describable = location.getCoordinate();
            StringBuilder sb = new StringBuilder();
            // A labelled favorite puts the waypoint's own name first. Example: a label set, name
            // "Park" and a Location2 whose area is "Centre" give "Park, Centre".
            if (favorite.label != null) {
                sb.append(location.getName());
                sb.append(", ");
            }
            if (location.source instanceof Place) {
                sb.append(describable.describe());
                return sb.toString();
            }
            if (describable instanceof Location2) {
                sb.append(((Location2) describable).area);
                return sb.toString();
            } else if (info == null || !StringUtils.isNotBlank(info.sender)) {
                sb.append(describable.describe());
                return sb.toString();
            } else {
                sb.append(info.sender);
                return sb.toString();
            }
        }
        return null;
    }

    public final PointListItem createResultItem(SearchResult result, Waypoint location, double offset) {
        IconDescriptor icon;
        IconDescriptor markerIcon;
        int boldFont;
        boolean highlight;
        if (result instanceof PlaceSearchResult) {
            PlaceSearchResult placeResult = (PlaceSearchResult) result;
            IconType iconType;
            // The result's icon is used only when an id is present and iconStore names a known
            // IconType; otherwise resolveIcon of the wrapped favorite supplies it.
            if (placeResult.iconId != null && (iconType = IconType.fromName(placeResult.iconStore)) != null) {
                icon = IconDescriptor.ofLayeredImage(placeResult.iconId, iconType);
            } else {
                icon = null;
            }
            IconType resultMarker = IconType.RESULT_MARKER;
            if (placeResult.markerIconId != null) {
                markerIcon = IconDescriptor.ofLayeredImage(placeResult.markerIconId, resultMarker);
            } else {
                markerIcon = null;
            }
            boldFont = placeResult.boldFont ? 1 : 0;
            highlight = placeResult.highlight;
        } else {
            icon = null;
            markerIcon = null;
            boldFont = 0;
            highlight = false;
        }
        // Wrapping the waypoint lets the favorite-based helpers supply the title, the subtitle and
        // the fallback icon.
        FavoriteLocation favorite = new FavoriteLocation(location);
        // offset becomes the distance text here and is also passed, cast to float, as the row's
        // last argument.
        String distance = StringUtils.formatDistance(offset, this.context.getResources());
        return new PointListItem(favorite.getLabelOrName(), resolveSubtitle(favorite), favorite, icon == null ? resolveIcon(favorite) : icon, distance, markerIcon, boldFont, highlight, false, result.waypointIndex, null, null, (float) offset);
    }

    /** Same as {@link #resolveIcon}: the list icon of the favourite. */
    public static IconDescriptor iconFor(FavoriteLocation favorite) {
        return resolveIcon(favorite);
    }

    /**
     * A suggestion row (SuggestionsViewModel): the place's name as label, the distance text as
     * secondary text, the travel time as tooltip, hasPin set while the travel time is still being
     * calculated, and the distance used for sorting.
     */
    public static PointListItem create(FavoriteLocation location, String distanceText, String timeLabel, boolean calculating, float distance) {
        return new PointListItem(location.getLabelOrName(), distanceText, location, resolveIcon(location), resolveTitle(location), null, location.label != null ? 1 : 0, false, false, null, timeLabel, calculating, null, location.tag, true, distance);
    }

    /** The secondary text of a favorite's row in the places list (same as resolveSubtitle). */
    public static String favoriteDetails(FavoriteLocation favorite) {
        return resolveSubtitle(favorite);
    }

    /** The secondary text of a recent or received point's row (same as resolveSubtitle). */
    public static String details(FavoriteLocation favorite) {
        return resolveSubtitle(favorite);
    }

    /** The category icon of a point's row (same as resolveIcon). */
    public static IconDescriptor category(FavoriteLocation favorite) {
        return resolveIcon(favorite);
    }
}
