package app.core.ui.screen.details

/** Offers saving the place as a shortcut (home, work...). Nothing happens while no place is shown. */
class ShortcutAction(private val viewModel: PlaceDetailsCombinedViewModel) : PlaceDetailsAction {
    override fun execute() {
        val place = viewModel.place.get() ?: return
        viewModel.controller.showShortcuts(place)
    }
}
