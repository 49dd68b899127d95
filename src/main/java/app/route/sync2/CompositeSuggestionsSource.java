/*
 * Local suggestion source backed by a LocationFinder. getSuggestions hands back the stored
 * locations. searchSuggestions ranks two lists against the shortcut label or the query: the
 * recents alone, and the favorites plus recents. It keeps at most two from each, trims to the
 * optional limit and turns each kept FavoriteLocation into a PointListItem. The list is returned
 * directly, with distances measured from the anchor's point when one exists.
 */
package app.route.sync2;

import android.content.Context;

import app.icon.IconDescriptor;
import app.model.ContentHash;
import app.model.FavoriteLocation;
import app.model.Waypoint;
import app.poi.LocationFinder;
import app.pointlist.ListItemFactory;
import app.pointlist.PointListItem;
import app.search4.Shortcut;
import app.support.DateFormatter;
import app.support.ResultSorter;
import app.support.StringUtils;

import kotlin.collections.CollectionsKt;

import geo.Point2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import matching.PhraseMatcher;

import sorting.SimilaritySorter;

public final class CompositeSuggestionsSource implements SuggestionSource {
    /**
     * Shared by every instance; each search ranks both input lists with it against the same
     * PhraseMatcher.
     */
    public static final SimilaritySorter distanceSorter = new SimilaritySorter(1);

    public final Context context;
    public final LocationFinder recentStore;

    public CompositeSuggestionsSource(Context context, LocationFinder recentStore) {
        this.context = context;
        this.recentStore = recentStore;
    }

    @Override
    public final List getSuggestions() {
        List locations = this.recentStore.getLocations();
        // A null store result becomes an empty list, so callers never receive null.
        return locations == null ? EmptyList.INSTANCE : locations;
    }

    @Override
    public final Object searchSuggestions(FavoriteLocation anchor, String query, Shortcut shortcut, ContentHash contentHash, Integer limit) {
        List merged;
        Point2 anchorPoint;
        Intrinsics.checkNotNullParameter(query, "searchPhrase");
        List recent = this.recentStore.getLocations();
        if (recent == null) {
            recent = EmptyList.INSTANCE;
        }
        List favorites = this.recentStore.getFavorites();
        // Favorites come first, then recents; a null favorites list counts as empty, which leaves
        // just the recents.
        merged = CollectionsKt.plus(favorites == null ? EmptyList.INSTANCE : favorites, recent);
        // A shortcut's label takes the place of the typed query for ranking.
        String label = shortcut != null ? shortcut.label : query;
        PhraseMatcher stringSimilarity0 = new PhraseMatcher(label);
        ArrayList matches = new ArrayList();
        ResultSorter sorter = distanceSorter;
        ArrayList sortedUserRecents = sorter.sort(recent, stringSimilarity0);
        boolean sortedUserRecentsEmpty = sortedUserRecents.isEmpty();
        int maxRecents = 2;
        if (!sortedUserRecentsEmpty) {
            int size = sortedUserRecents.size();
            if (size > 2) {
                size = 2;
            }
            matches.addAll(sortedUserRecents.subList(0, size));
        }
        // Up to two from this combined ranking are appended after the recents; for example, 5
        // recents and 3 favorites give 2 + 2 = 4 matches before any limit.
        List sortedFavorites = sorter.sort(merged, stringSimilarity0);
        if (!merged.isEmpty()) {
            int size = sortedFavorites.size();
            if (size > maxRecents) {
                size = maxRecents;
            }
            matches.addAll(sortedFavorites.subList(0, size));
        }
        List results = matches;
        if (limit != null) {
            // Kotlin's take keeps the first limit items: 4 matches with limit 3 leaves both
            // recents and the first combined match, and a negative limit throws.
            results = CollectionsKt.take(matches, limit);
        }
        Point2 anchorPoint0 = null;
        if (anchor == null) {
            anchorPoint = null;
        } else {
            Waypoint anchorLocation = anchor.location;
            anchorPoint = null;
            if (anchorLocation != null) {
                anchorPoint = anchorLocation.getLocation();
            }
        }
        Context ctx = this.context;
        Context appContext = ctx.getApplicationContext();
        ArrayList uiResults = new ArrayList();
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            FavoriteLocation favorite = (FavoriteLocation) iterator.next();
            float distance = Float.NaN;
            Waypoint location = favorite.location;
            // The distance stays NaN unless both the anchor and this item have a point, and it
            // goes to formatDistance unchanged.
            if (anchorPoint != null && location != null && (anchorPoint0 = location.getLocation()) != null) {
                distance = (float) DateFormatter.distance(anchorPoint.getLongitude(), anchorPoint0.getLongitude(), anchorPoint.getLatitude(), anchorPoint0.getLatitude());
            }
            String resultLabel = favorite.label;
            boolean hasLabel = (resultLabel != null);
            // A non-null label picks the first drawable and the flag 1; items without a label get
            // the other drawable and 0.
            uiResults.add(new PointListItem(favorite.getLabelOrName(), ListItemFactory.describe(favorite), favorite, hasLabel ? IconDescriptor.ofDrawable(2131231586) : IconDescriptor.ofDrawable(2131231661), StringUtils.formatDistance(distance, appContext.getResources()), null, hasLabel ? 1 : 0, false, false, null, null, favorite.tag, distance));
        }
        return uiResults;
    }
}
