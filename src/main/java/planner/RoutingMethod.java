package planner;

/**
 * How a planned route is travelled, with the general trip type code a route request carries as
 * its kind ({@code com.pellevio.Globals.GENERAL_TRIP_TYPE_*}). Its name is the METHOD value of
 * the navigation analytics events.
 */
public enum RoutingMethod {
    BY_CAR(com.pellevio.Globals.GENERAL_TRIP_TYPE_BY_CAR),
    WALKING(com.pellevio.Globals.GENERAL_TRIP_TYPE_WALKING),
    PUBLIC_TRANSPORT(com.pellevio.Globals.GENERAL_TRIP_TYPE_PUBLIC_TRANSPORT),
    BIKE(com.pellevio.Globals.GENERAL_TRIP_TYPE_BIKE);

    /** The general trip type code of the method. */
    public final int code;

    RoutingMethod(int code) {
        this.code = code;
    }
}
