package banner

/**
 * The driving-style (last trip) banner's model as the banner fragment names it: the tree's
 * [belvador.ui.TripBannerController], which the DI provides and the toggle_images layout binds.
 */
typealias DrivingStyleBannerViewModel = belvador.ui.TripBannerController
