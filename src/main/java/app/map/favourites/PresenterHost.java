package app.map.favourites;

/**
 * The screen presenter a suggestion list (SuggestionsViewModel) reports to; each list casts it to
 * the presenter contract of its own screen (e.g. app.presenter.FavouritesCallbacks).
 */
public interface PresenterHost {
}
