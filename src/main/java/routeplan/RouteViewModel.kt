package routeplan

import androidx.lifecycle.ViewModel

/**
 * Route planning state of the map screen, resolved from the "MAP" Koin scope and handed to
 * [mapscreen.MapContent]. It holds no state of its own yet.
 */
class RouteViewModel : ViewModel()
