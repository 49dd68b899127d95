package app.navigation2;

import kotlin.enums.EnumEntries;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class RouteLookup {
    public static final RouteLookup instance = new RouteLookup();

    /**
     * Linear scan over all routes; returns the first whose key equals name, or null if none
     * matches. A null name matches only a route whose key is null.
     */
    public static RouteSettings findByName(String name) {
        EnumEntries entries = RouteSettings.entries;
        entries.getClass();
        Iterator it = entries.iterator();

        RouteSettings route;
        do {
            if (!it.hasNext()) {
                return null;
            }

            route = (RouteSettings) it.next();
        } while (!Intrinsics.areEqual(route.key, name));

        return route;
    }

    /** Same as {@link #findByName(String)}: the variant for a stored app variant string. */
    public static RouteSettings parse(String name) {
        return findByName(name);
    }

    /** Same as {@link #findByName(String)}: the variant for a stored app variant string. */
    public static RouteSettings fromVariant(String name) {
        return findByName(name);
    }

    /** Same as {@link #findByName(String)}: the variant for a stored app variant string. */
    public static RouteSettings find(String name) {
        return findByName(name);
    }
}
