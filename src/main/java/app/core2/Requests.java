package app.core2;

/**
 * The app's request queue as the place details panel holds it (its route manager): the type
 * data.RequestQueue is looked up under in the Koin modules and handed to PlaceDetailsViewModel.
 */
public interface Requests {
}
