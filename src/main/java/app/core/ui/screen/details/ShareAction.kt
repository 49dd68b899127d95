package app.core.ui.screen.details

/** Shares the place. Nothing happens while no place is shown. */
class ShareAction(private val viewModel: PlaceDetailsCombinedViewModel) : PlaceDetailsAction {
    override fun execute() {
        val place = viewModel.place.get() ?: return
        viewModel.controller.share(place)
    }
}
