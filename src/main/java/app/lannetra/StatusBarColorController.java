/*
 * Keeps a status bar target's color in step with the host's boolean state. The constructor
 * registers a CallbackDispatcher on that state, and attach stores the target and applies the
 * current value at once. While the state is true one fixed color is used; otherwise the color
 * depends on whether the current route has a link.
 */
package app.lannetra;

import app.navigation2.LinkType;
import app.navigation2.RouteHolder;
import app.navigation2.RouteSettings;
import app.poi.onroute.CallbackDispatcher;
import app.util2.InteropUtils;
import belvador.ui.BelvaDorHost;

public final class StatusBarColorController {
    public final BelvaDorHost tripState;
    public final RouteHolder appSession;
    public StatusBarTarget statusBarTarget;

    public StatusBarColorController(BelvaDorHost belvaDorHost, RouteHolder routeHolder) {
        this.tripState = belvaDorHost;
        this.appSession = routeHolder;
        // Registered before any target exists; until attach runs, the null checks in
        // applyStatusBarColor make every call a no-op.
        InteropUtils.observeBindingLazy(belvaDorHost.getState(), new CallbackDispatcher(this, 13));
    }

    public final void attach(StatusBarTarget statusBarTarget) {
        this.statusBarTarget = statusBarTarget;
        applyStatusBarColor(this.tripState.getState().get());
    }

    /**
     * Does nothing until attach has set a target.
     */
    public final void applyStatusBarColor(boolean visible) {
        // The colors are raw color resource ids
        if (visible) {
            StatusBarTarget target = this.statusBarTarget;
            if (target != null) {
                target.setStatusBarColor(2131099689);
                return;
            }
            return;
        }
        StatusBarTarget target = this.statusBarTarget;
        if (target != null) {
            RouteSettings routeSettings = this.appSession.getRoute();
            int color;
            // A route with a non-null link gets the first color; no route, or a route without a
            // link, gets the other.
            if (routeSettings != null && routeSettings.link != null) {
                LinkType linkType = LinkType.LINK4_UBI;
                color = 2131100498;
            } else {
                color = 2131100570;
            }
            target.setStatusBarColor(color);
        }
    }
}
