package app.core.ui.screen.details

/** Adds the shown place to the favourites, or removes it when it is one already. */
class ToggleFavoriteAction(private val viewModel: PlaceDetailsCombinedViewModel) : PlaceDetailsAction {
    override fun execute() {
        val place = viewModel.place.get() ?: return
        val favorite = !viewModel.isFavorite()
        viewModel.favorite.set(favorite)
        viewModel.controller.toggleFavorite(place, favorite)
    }
}
