package app.toast;

import display.DisplayMode;

/**
 * The toast shown when a point cannot be added because the route already has as many points as it
 * can take (map menu, long-tap bubble, place details).
 */
public final class RoutePointLimitToast {
    private RoutePointLimitToast() {
    }

    /** Shows the toast on the phone and the car screen. */
    public static void show(ToastPresenter toastPresenter) {
        CharSequence message = toastPresenter.context.getString(pl.welrira.market.R.string.route_point_limit_reached);
        toastPresenter.show(message, 1, DisplayMode.BOTH);
    }
}
