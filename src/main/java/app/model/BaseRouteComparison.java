package app.model;

/** How a route compares with its reference route: a quality score and texts about the other routes. */
public class BaseRouteComparison {
    public final Double quality;
    public final RouteRef[] refs;

    public BaseRouteComparison(Double quality, RouteRef[] refs) {
        this.quality = quality;
        this.refs = refs == null ? new RouteRef[0] : refs;
    }

    /** The label text shown when none of the refs is the displayed route (null: no text). */
    public String text;
    /** The label style name for that text (null: the default style). */
    public String style;

    public BaseRouteComparison(Double quality, RouteRef[] refs, String text, String style) {
        this(quality, refs);
        this.text = text;
        this.style = style;
    }
}
