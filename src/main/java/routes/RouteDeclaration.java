package routes;

/** A route as declared by the user; transportMode 1 is driving (dimming, on-map speed limits). */
public class RouteDeclaration {
    public int transportMode;
}
