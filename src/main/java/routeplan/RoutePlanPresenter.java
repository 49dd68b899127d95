package routeplan;

public class RoutePlanPresenter {
}
