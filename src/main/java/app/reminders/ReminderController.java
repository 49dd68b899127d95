package app.reminders;

import app.core2.UserDataSynchronizer;
import app.jobs.JobExecutor;
import app.route5.LastRouteStore;
import app.vehicle.form.NotificationActions;
import app.vehicle.form.TabsController;
import app.vehicle.form.VehicleSettingsStore;
import app.vehicles.VehicleManager;

/**
 * Reminders of the drivers zone (vehicle inspection, insurance and policy reminders) and the
 * job scheduler that syncs them. Only the members the dashboard uses are declared here.
 */
public final class ReminderController {
    public final JobExecutor jobExecutor;
    public final UserDataSynchronizer synchronizer;
    public final VehicleManager vehicleManager;
    public final NotificationActions notificationActions;
    public final TabsController tabsController;
    public final VehicleSettingsStore vehicleSettings;
    public final LastRouteStore lastRouteStore;

    /** True while the reminder job scheduler is paused (the drivers zone is left in the background). */
    public volatile boolean jobSchedulerPaused;

    /** Turns the reminder notifications on or off (the reminder switches of the vehicle form). */
    public final ReminderNotificationScheduler scheduler = new ReminderNotificationScheduler(this);

    public ReminderController(JobExecutor jobExecutor, UserDataSynchronizer synchronizer, VehicleManager vehicleManager,
                              NotificationActions notificationActions, TabsController tabsController,
                              VehicleSettingsStore vehicleSettings, LastRouteStore lastRouteStore) {
        this.jobExecutor = jobExecutor;
        this.synchronizer = synchronizer;
        this.vehicleManager = vehicleManager;
        this.notificationActions = notificationActions;
        this.tabsController = tabsController;
        this.vehicleSettings = vehicleSettings;
        this.lastRouteStore = lastRouteStore;
    }

    /** Pauses the reminder job scheduler; called when the activity is paused on the drivers zone. */
    public final void pauseReminderJobScheduler() {
        this.jobSchedulerPaused = true;
    }

    // Members of the My vehicles screen (MyVehiclesActivity).

    /** Presenter that passes requests to the attached My vehicles screen. */
    public final VehiclesPresenter presenter = new VehiclesPresenter();

    /** The running vehicles load; back does not close the screen while it is active. */
    public final VehiclesLoader loader = new VehiclesLoader();

    /** Whether notifications are allowed, read again by the screen on resume. */
    public final NotificationPermissionState permissionState = new NotificationPermissionState();

    /** Attaches the screen and reads the notification permission for it. */
    public final void attachView(vehicles.VehiclesView view) {
        this.presenter.view = view;
        this.permissionState.context =
                view instanceof android.content.Context ? (android.content.Context) view : jobExecutor.context;
        this.permissionState.refresh();
    }

    /** Detaches the screen and stops its running load (the screen is finishing). */
    public final void destroy() {
        this.loader.cancel();
        this.presenter.view = null;
    }
}
