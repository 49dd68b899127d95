package app.map.favourites;

import app.map.MapViewModel;

/**
 * Do-nothing presenter: lifecycle, hide, edit and attach calls are ignored, and both visibility
 * queries always report true regardless of settings or saved locations.
 */
public final class NoOpFavouriteButtonsViewModel implements FavouriteButtonsPresenter {
	@Override
	public final void onStart() {

    }

	@Override
	public final void hideHomeButton() {

	}

	@Override
	public final boolean isHomeVisible() {
		return true;
	}

	@Override
	public final void onStop() {

	}

	@Override
	public final void hideWorkButton() {

	}

	@Override
	public final void onEditHome() {

	}

	@Override
	public final void onEditWork() {

	}

	@Override
	public final boolean isWorkVisible() {
		return true;
	}

	@Override
	public final void attach(MapViewModel mapViewModel) {

	}
}
