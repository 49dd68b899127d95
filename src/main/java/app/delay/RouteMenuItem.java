/*
 * Adapts a Response to the ToggleMenuItem view. Title and subtitle are read from the Response on
 * each call, and the enabled state is asked of the supplier each time.
 */
package app.delay;

import app.settings.handlers.ConsentsDialogSupplier;

/**
 * Menu item showing a Response, enabled as its supplier reports.
 */
public final class RouteMenuItem implements ToggleMenuItem {
    public final Response route;
    public final ConsentsDialogSupplier enabledSupplier;

    public RouteMenuItem(Response route, ConsentsDialogSupplier enabledSupplier) {
        this.route = route;
        this.enabledSupplier = enabledSupplier;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public String getSubtitle() {
        return route.subtitle;
    }

    @Override
    public String getTitle() {
        return route.title;
    }

    @Override
    public boolean isEnabled() {
        // A null supplier result fails on unboxing.
        return (Boolean) enabledSupplier.invoke();
    }
}
