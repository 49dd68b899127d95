package routeend;

import androidx.lifecycle.ViewModel;

/**
 * View model of the route-end bar (nav_route_end_bar_layout), taken from the map scope by
 * RouteEndBarFragment and bound to the layout's viewModel variable; the bar's choices are the
 * {@link RouteEndOption}s.
 */
public class RouteEndViewModel extends ViewModel {
}
