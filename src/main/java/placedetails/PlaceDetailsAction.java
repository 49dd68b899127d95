package placedetails;

/** An action taken from the place details card; map overlays shown for it are keyed by it. */
public interface PlaceDetailsAction {
}
