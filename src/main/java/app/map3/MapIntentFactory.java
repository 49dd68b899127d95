/*
 * Builds Android intents that open MapActivity, with extras choosing the recently used layout,
 * place details, search results or navigation. Every builder starts from createMapIntent and logs
 * a short tagged line with a timestamp through DebugLog. createSearchIntent hands off to
 * createPlaceDetailsIntent when the context menu holds exactly one item. createIntent and
 * buildIntent only forward to createPlaceDetailsIntent.
 */
package app.map3;

import app.map.RouteWarnings;

import kotlin.collections.CollectionsKt;

import app.debug.DebugLog;

import app.dialogs.Appender;

import kotlin.jvm.internal.Intrinsics;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.model.FavoriteLocation;

import app.pointlist.PointListItem;

import com.welrira.utils.freesearch.QueryParams;

import app.support.DateFormatter;
import app.support.IntentStrings;
import app.support.ParcelableChunk;

import android.content.Context;
import android.content.Intent;

import com.welrira.ui.activity.map.MapActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapIntentFactory {
    /**
     * Context the intents are created from; MapActivity is always the target class.
     */
    public final Context context;

    public MapIntentFactory(Context context) {
        this.context = context;
    }

    /**
     * Starts from createMapIntent(true), so the flags set there are kept, and adds only the layout
     * extra.
     */
    public final Intent createRecentlyUsedIntent() {
        ReleaseLog releaseLog = ReleaseLogHolder.log;
        DebugLog.log("MAS cNMMI ".concat(DateFormatter.format()));
        Intent intent = createMapIntent(true);
        intent.putExtra("extra.mapLayout", "RECENTLY_USED");
        return intent;
    }

    /**
     * Both locations must be non-null or checkNotNullParameter throws. Only location goes into the
     * intent; referenceLocation appears only in the log line. The isSingleSearch extra is added
     * only when true, so otherwise it is absent rather than false.
     */
    public final Intent createPlaceDetailsIntent(FavoriteLocation location, FavoriteLocation referenceLocation, boolean isSingleSearch) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(referenceLocation, "referenceLocation");
        ReleaseLog releaseLog = ReleaseLogHolder.log;
        String timestamp = DateFormatter.format();
        StringBuilder message = new StringBuilder("MAS cPDI ");
        message.append(this);
        message.append(", ");
        message.append(location);
        message.append(", ");
        message.append(referenceLocation);
        message.append(", ");
        message.append(timestamp);
        DebugLog.log(message.toString());
        Intent intent = createMapIntent(true);
        intent.putExtra("extra.map.view.id", RouteWarnings.PLACE_DETAILS.id);
        intent.putExtra("extra.location", ParcelableChunk.wrap(location));
        if (isSingleSearch) {
            intent.putExtra("extra.isSingleSearch", true);
        }
        return intent;
    }

    /**
     * A null contextMenuItemList, or one without exactly one item, leads to the search-results
     * intent; exactly one item short-circuits to place details.
     */
    public final Intent createSearchIntent(QueryParams query, ContextMenuItemList contextMenuItemList) {
        ReleaseLog releaseLog = ReleaseLogHolder.log;
        String timestamp = DateFormatter.format();
        DebugLog.log("MAS cSI " + this + ", " + query + ", " + contextMenuItemList + ", " + timestamp);
        if (contextMenuItemList != null) {
            ArrayList items = contextMenuItemList.items;
            // With one item, the item's location is the place shown and the query's location is
            // the reference, falling back to the item's own location when the query has none. For
            // example, a query without a location makes both arguments the same place.
            if (Collections.unmodifiableList(items) != null && Collections.unmodifiableList(items).size() == 1) {
                List listUnmodifiableList = Collections.unmodifiableList(items);
                Intrinsics.checkNotNullExpressionValue(listUnmodifiableList, "getItems(...)");
                PointListItem pointListItem = (PointListItem) CollectionsKt.first(listUnmodifiableList);
                FavoriteLocation location = pointListItem.location;
                Intrinsics.checkNotNullExpressionValue(location, "getLocation(...)");
                FavoriteLocation favoriteLocation = query.location;
                if (favoriteLocation == null) {
                    favoriteLocation = pointListItem.location;
                }
                Intrinsics.checkNotNull(favoriteLocation);
                return createPlaceDetailsIntent(location, favoriteLocation, true);
            }
        }
        Intent intent = createMapIntent(true);
        intent.putExtra("extra.map.view.id", RouteWarnings.SEARCH_RESULT_PANEL.id);
        intent.putExtra("extra.search.query", query);
        // addFlags ORs this value onto the flags createMapIntent already set, keeping them.
        intent.addFlags(536870912);
        return intent;
    }

    /**
     * Logs twice, then replaces all flags via setFlags with the same value createMapIntent(true)
     * set, so the flags end up unchanged. The finished intent is appended to the log as a string.
     */
    public final Intent createNavigateIntent() {
        logInfo("navigate", "[]");
        Intent intent = createMapIntent(true);
        ReleaseLog releaseLog = ReleaseLogHolder.log;
        DebugLog.log("MAS aNPTI");
        intent.putExtra("extra.navigate", true);
        intent.setFlags(872415232);
        Appender.append("MAS cSNI ", IntentStrings.intentToString(intent));
        return intent;
    }

    /**
     * Writes "MAS lDI <factory>, action, details, timestamp" through DebugLog;
     * createNavigateIntent passes "navigate" and "[]".
     */
    public final void logInfo(String action, String details) {
        ReleaseLog releaseLog = ReleaseLogHolder.log;
        String timestamp = DateFormatter.format();
        StringBuilder message = new StringBuilder("MAS lDI ");
        message.append(this);
        message.append(", ");
        message.append(action);
        message.append(", ");
        message.append(details);
        message.append(", ");
        message.append(timestamp);
        DebugLog.log(message.toString());
    }

    /**
     * Only true sets flags; false returns an intent with no flags.
     */
    public final Intent createMapIntent(boolean singleTop) {
        ReleaseLog releaseLog = ReleaseLogHolder.log;
        String timestamp = DateFormatter.format();
        DebugLog.log("MAS cSMI " + this + ", " + timestamp);
        Intent intent = new Intent(this.context, (Class<?>) MapActivity.class);
        if (singleTop) {
            intent.setFlags(872415232);
        }
        return intent;
    }

    /** Same as {@link #createPlaceDetailsIntent}: the details screen of a picked place. */
    public final Intent createIntent(FavoriteLocation location, FavoriteLocation referenceLocation, boolean isSingleSearch) {
        return createPlaceDetailsIntent(location, referenceLocation, isSingleSearch);
    }

    /** Same as {@link #createPlaceDetailsIntent(FavoriteLocation, FavoriteLocation, boolean)}. */
    public final Intent buildIntent(FavoriteLocation location, FavoriteLocation referenceLocation, boolean isSingleSearch) {
        return createPlaceDetailsIntent(location, referenceLocation, isSingleSearch);
    }
}
