package android.support.v4.media.session;

import android.content.res.Resources;

import app.route.ActiveRoute;
import app.search2.SearchDescriptions;

import com.welrira.utils.freesearch.QueryParams;

import java.util.Collections;
import java.util.List;

/** Small helpers of the map state handler. */
public final class SessionHelpers {

    private SessionHelpers() {
    }

    /** A one-element list holding the route (for drawing it together with alternatives). */
    public static List<ActiveRoute> routeList(ActiveRoute route) {
        return Collections.singletonList(route);
    }

    /** The "Searching… phrase" message shown while a search runs. */
    public static String searchMessage(Resources resources, QueryParams queryParams) {
        return SearchDescriptions.describe(resources, queryParams);
    }
}
