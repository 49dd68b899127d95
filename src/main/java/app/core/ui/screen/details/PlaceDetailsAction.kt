package app.core.ui.screen.details

/** One thing a place details button does; run through PlaceDetailsCombinedViewModel.runAction. */
fun interface PlaceDetailsAction {
    fun execute()
}
