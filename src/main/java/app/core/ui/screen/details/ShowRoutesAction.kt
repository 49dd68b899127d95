package app.core.ui.screen.details

/** Shows the routes to the place. Nothing happens while no place is shown. */
class ShowRoutesAction(private val viewModel: PlaceDetailsCombinedViewModel) : PlaceDetailsAction {
    override fun execute() {
        val place = viewModel.place.get() ?: return
        viewModel.controller.showRoutes(place)
    }
}
