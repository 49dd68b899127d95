package app.placedetails;

/**
 * A request to open the place details panel on the map screen for one place.
 */
public interface PlaceDetailsRequest {
}
