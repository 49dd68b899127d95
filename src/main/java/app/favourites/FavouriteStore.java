package app.favourites;

/** Koin key for the favourites store; DownloadScheduler reports download errors to it through TimerSource. */
public interface FavouriteStore extends TimerSource {
}
