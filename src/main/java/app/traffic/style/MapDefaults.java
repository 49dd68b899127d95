/*
 * Shared default FloatingIconHost of zeros and an empty wrapped list; RouteUpdateTask logs whether
 * an origin equals it.
 */
package app.traffic.style;

import collections.ScopeHelper;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MapDefaults {
    public static final FloatingIconHost defaultState;

    static {
        List empty = EmptyList.INSTANCE;
        defaultState = new FloatingIconHost(0, 0, 0.0f, ScopeHelper.wrap(empty), 0);
    }
}
