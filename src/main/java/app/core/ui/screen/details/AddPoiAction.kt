package app.core.ui.screen.details

/** Starts adding the place as a POI. Nothing happens while no place is shown. */
class AddPoiAction(private val viewModel: PlaceDetailsCombinedViewModel) : PlaceDetailsAction {
    override fun execute() {
        val place = viewModel.place.get() ?: return
        viewModel.controller.addPoi(place)
    }
}
