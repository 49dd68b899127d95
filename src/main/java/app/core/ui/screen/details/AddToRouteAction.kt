package app.core.ui.screen.details

/** Adds the place to the current route. Nothing happens while no place is shown. */
class AddToRouteAction(private val viewModel: PlaceDetailsCombinedViewModel) : PlaceDetailsAction {
    override fun execute() {
        val place = viewModel.place.get() ?: return
        viewModel.controller.addToRoute(place)
    }
}
