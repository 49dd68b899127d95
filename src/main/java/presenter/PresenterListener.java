package presenter;

/** Hears navigation events for the presenter and refreshes its models. */
public class PresenterListener {
    public final MapPresenter presenter;

    public PresenterListener(MapPresenter presenter) {
        this.presenter = presenter;
    }

    /** A navigation event arrived: the route info and status are redrawn. */
    public void onNavigationEvent(Object event) {
        presenter.routeInfo.notifyChanged();
        presenter.status.notifyChanged();
    }
}
