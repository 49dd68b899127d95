/*
 * A Function0 that bundles many unrelated callbacks into one type. $r8$classId picks a branch of
 * invoke, and f$0, f$1 and f$2 carry up to three values that the branch casts back to their real
 * types. Most branches act on controllers, presenters or stores and return Unit; branch 4 returns
 * a Retrofit service and branch 8 an AccelerationPackager or null. The two constructors fill the
 * fields in different orders, so a caller must pass values in the order the chosen branch reads
 * them. A value of the wrong type fails with ClassCastException only when invoke runs.
 */
package app.map;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.welrira.R;
import com.welrira.permissions.BatteryOptimizationPromptActivity;
import com.welrira.services.context.ContextService;
import com.welrira.ubi.belvador.DrivingEventForwarder;
import com.welrira.ubi.belvador.protocol.ODAParametersDTO;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.EnqueueToastUndeleteFavourite;
import com.welrira.ui.activity.menus.settings.ServiceCodeActivity;

import accelerometer.AccelerationPackager;
import app.cache3.CacheClient;
import app.core2.EventSink;
import app.requests.RequestQueue;
import app.util.PacketSink;
import app.vehicle.form.VehicleSettingsStore;
import app.map.startup.StartupFlowController;
import app.model.FavoriteLocation;
import app.model.Place;
import app.places.PlacesPresenter;
import app.favourites.ui.FavouritesPresenter;
import app.di.RouteSettingsDialogData;
import callbacks.SensorCallback;
import collector.CollectorBuilder;
import queue.QueuedItem;
import sensors.AccelerometerService;
import util.ViewUtils;

import java.util.Date;
import java.util.UUID;

// Runs one of several small callbacks, chosen by $r8$classId.
public final class TaskRunner implements kotlin.jvm.functions.Function0 {
    /**
     * Ids 0 to 12 have their own branches; any other value falls to the default, which loads a
     * place through CacheClient.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * Fixed to id 1, storing event, controller and location in f$0, f$1 and f$2 in that order.
     */
    public TaskRunner(EnqueueToastUndeleteFavourite event, MapActivityController controller, FavoriteLocation location) {
        this.$r8$classId = 1;
        this.f$0 = event;
        this.f$1 = controller;
        this.f$2 = location;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                UUID requestId = (UUID) this.f$0;
                MapActivityController controller = (MapActivityController) this.f$1;
                // A known request id cancels only that request on the tracker reached through the
                // ContextService in f$2; with no id, every pending request of the controller is
                // dropped instead.
                if (requestId != null) {
                    ((ContextService) this.f$2).serviceContext.components.requestTracker.cancelRequest(requestId);
                } else {
                    controller.pendingRequests.clear();
                }
                PendingQueue queue = controller.pendingQueue;
                Object polled;
                // The poll happens under the queue's lock, and onItemPolled is called only after
                // the lock is released.
                synchronized (queue.lock) {
                    polled = queue.items.poll();
                }
                QueuedItem item = (QueuedItem) polled;
                // The flag is true only when an item was taken and its key equals the key of
                // queue.current; an empty queue gives false.
                queue.onItemPolled(item == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(item.getKey(), queue.current.getKey()));
                controller.mapScreen.refresh();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                EnqueueToastUndeleteFavourite event = (EnqueueToastUndeleteFavourite) this.f$0;
                boolean restoreFavourite = event.restoreFavourite;
                MapActivityController controller = (MapActivityController) this.f$1;
                FavoriteLocation location = (FavoriteLocation) this.f$2;
                // restoreFavourite and restoreRecent are checked separately, so one location can
                // go back into both lists.
                if (restoreFavourite) {
                    controller.favouritesStore.addFavourite(location);
                }
                if (event.restoreRecent) {
                    controller.favouritesStore.addRecent(location);
                }
                // The label falls back to the location's name and then to an empty string, so
                // showFavouriteRestored never receives null.
                String name = location.label;
                if (name == null) {
                    name = location.location.getName();
                }
                String label = name == null ? "" : name;
                controller.mapScreen.showFavouriteRestored(location, label);
                return kotlin.Unit.INSTANCE;
            }
            // Runs the callback in f$0, submits the vehicle data held in f$2, then runs f$1, in
            // that order.
            case 2: {
                ((kotlin.jvm.functions.Function0) this.f$0).invoke();
                ((VehicleSettingsStore) this.f$2).submitVehicleData();
                ((kotlin.jvm.functions.Function0) this.f$1).invoke();
                return kotlin.Unit.INSTANCE;
            }
            // Passes the Date in f$2 to the one-argument callback in f$0, then runs the callback
            // in f$1.
            case 3: {
                ((kotlin.jvm.functions.Function1) this.f$0).invoke((Date) this.f$2);
                ((kotlin.jvm.functions.Function0) this.f$1).invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // The OkHttp client is fetched from the PacketSink's provider on each call, so the
                // service uses whatever client the provider returns at that moment.
                okhttp3.OkHttpClient client = ((PacketSink) this.f$0).clientProvider.getClient();
                retrofit2.Retrofit.Builder builder = (retrofit2.Retrofit.Builder) this.f$2;
                builder.client(client);
                // client sets the client on the builder in f$2 itself, so later builds from it
                // keep this client; f$1 is the service interface, and a Retrofit implementation of
                // it is returned instead of Unit.
                return builder.build().create((Class) this.f$1);
            }
            case 5: {
                // Branches 5 and 6 do the same for favourites and places: when the presenter has
                // no view or listener, the action is dropped.
                MapViewModel mapViewModel = ((FavouritesPresenter) this.f$0).view;
                if (mapViewModel != null) {
                    mapViewModel.onLocationAction((FavoriteLocation) this.f$2, (RouteSettingsDialogData) this.f$1);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                MapViewModel mapViewModel = ((PlacesPresenter) this.f$0).listener;
                if (mapViewModel != null) {
                    mapViewModel.onLocationAction((FavoriteLocation) this.f$2, (RouteSettingsDialogData) this.f$1);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // The int from f$2 is copied into f$1 before f$0 runs, so the callback already
                // sees the updated value.
                int value = ((androidx.compose.runtime.MutableIntState) this.f$2).getIntValue();
                ((androidx.compose.runtime.MutableIntState) this.f$1).setIntValue(value);
                ((kotlin.jvm.functions.Function0) this.f$0).invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                AccelerationPackager packager = null;
                // With no accelerometer service the branch returns null; otherwise it wraps the
                // service in a SensorCallback and returns a new packager built with the forwarder
                // in f$2 and the parameters in f$1.
                AccelerometerService service = (AccelerometerService) ((CollectorBuilder) this.f$0).accelerometerServiceProvider.invoke();
                if (service != null) {
                    Object companion = AccelerationPackager.Companion;
                    SensorCallback callback = new SensorCallback(service, 22);
                    DrivingEventForwarder forwarder = (DrivingEventForwarder) this.f$2;
                    ODAParametersDTO parameters = (ODAParametersDTO) this.f$1;
                    packager = new AccelerationPackager(forwarder, parameters, callback);
                }
                return packager;
            }
            case 9: {
                View.OnClickListener onClickListener = (View.OnClickListener) this.f$0;
                // A null click listener is skipped, but the button text is still changed.
                if (onClickListener != null) {
                    onClickListener.onClick((ComposeView) this.f$2);
                }
                ((TextView) this.f$1).setText(R.string.battery_check_continue_anyway_button);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                // Reads the grant result in f$2 at the index fine location has in the permission
                // array in f$0, where 0 is Android's PERMISSION_GRANTED. For example, permissions
                // {coarse, fine} with results {0, -1} give index 1 and a denied result, so nothing
                // happens.
                int index = kotlin.collections.ArraysKt.indexOf((String[]) this.f$0, "android.permission.ACCESS_FINE_LOCATION");
                if (index >= 0 && ((int[]) this.f$2)[index] == 0) {
                    int stable = BatteryOptimizationPromptActivity.$stable;
                    StartupFlowController startupFlowController = (StartupFlowController) this.f$1;
                    MapActivity activity = startupFlowController.activity;
                    // activity must already be set on the startup controller; otherwise an
                    // exception naming it is raised.
                    if (activity == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The prompt is shown only when the app is not yet exempt from battery
                    // optimizations.
                    if (!ViewUtils.isIgnoringBatteryOptimizations(activity)) {
                        startupFlowController.showBatteryOptimizationPrompt();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                int stable = ServiceCodeActivity.$stable;
                // f$2 holds the code and f$1 the value, and they are passed to sendRegistration as
                // value, then code.
                String code = (String) this.f$2;
                String value = (String) this.f$1;
                ((ServiceCodeActivity) this.f$0).sendRegistration(value, code);
                return kotlin.Unit.INSTANCE;
            }
            // Registers the location in f$2 with the event sink in f$1 on the request queue in
            // f$0.
            case 12: {
                ((RequestQueue) this.f$0).register((FavoriteLocation) this.f$2, (EventSink) this.f$1);
                return kotlin.Unit.INSTANCE;
            }
            // Also reached by any id above 12, not just 13.
            default: {
                ((CacheClient) this.f$0).load((Place) this.f$2, (EventSink) this.f$1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The second argument goes to f$2 and the third to f$1, so branches read them in the opposite
     * order to their position here.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$2 = obj2;
        this.f$1 = obj3;
    }
}
