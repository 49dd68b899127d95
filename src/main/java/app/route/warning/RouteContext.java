/*
 * Wraps the single FlagHolder given at construction and exposes it read-only.
 */
package app.route.warning;

import app.map.FlagHolder;

public final class RouteContext {
    public final FlagHolder dataSource;

    public RouteContext(FlagHolder flagHolder) {
        this.dataSource = flagHolder;
    }
}
