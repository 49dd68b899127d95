package app.model;

/** A comparison text about another route (by its token), with the label style to draw it in. */
public class RouteRef {
    public final ContentHash routeToken;
    public final String text;
    public final String style;

    public RouteRef(ContentHash routeToken, String text, String style) {
        this.routeToken = routeToken;
        this.text = text;
        this.style = style;
    }
}
