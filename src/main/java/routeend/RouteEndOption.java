package routeend;

/**
 * What the driver chose when the route ended, from the parking panel: show nearby car parks, pay
 * for parking, save where the car stopped, quit the app, or dismiss (the route end was not
 * reached). The map screen handles them by ordinal, in this order.
 */
public enum RouteEndOption {
    FIND_PARKING_PLACE,
    PAY_FOR_PARKING,
    SAVE_STOP,
    CLOSE_APP,
    DISMISS
}
