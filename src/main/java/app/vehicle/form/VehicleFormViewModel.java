package app.vehicle.form;

import app.navigation2.RouteHolder;
import app.net.NetworkClient;
import app.vehicle.store.VehicleFormStore;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class VehicleFormViewModel {
    public final NetworkClient networkClient;
    public final NotificationActions notificationActions;
    public final TabsController tabsController;
    public final VehicleFormStore vehicleFormStore;
    public final RouteHolder routeHolder;

    public VehicleFormViewModel(NetworkClient networkClient, NotificationActions notificationActions, TabsController tabsController, VehicleFormStore vehicleFormStore, RouteHolder routeHolder) {
        this.networkClient = networkClient;
        this.notificationActions = notificationActions;
        this.tabsController = tabsController;
        this.vehicleFormStore = vehicleFormStore;
        this.routeHolder = routeHolder;
    }
}
