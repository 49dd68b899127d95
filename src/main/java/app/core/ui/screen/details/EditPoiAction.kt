package app.core.ui.screen.details

/** Starts editing the shown POI with the details the panel shows for it. */
class EditPoiAction(
    private val viewModel: PlaceDetailsCombinedViewModel,
    private val formatter: PlaceDetailsViewFormatter,
) : PlaceDetailsAction {
    override fun execute() {
        val request = viewModel.createEditPoiRequest(formatter) ?: return
        viewModel.controller.editPoi(request)
    }
}
