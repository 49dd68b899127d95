package app.lannetra

/**
 * A trips screen with a trip details area that is shown while trip details are available
 * (see CallbackDispatcher kinds 12 and 20).
 */
interface DetailsVisibilityController {
    val detailsPanel: DetailsPanel
}
