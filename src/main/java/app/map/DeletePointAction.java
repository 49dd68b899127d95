/*
 * Carries out the deletion of a saved point when invoked. It optionally clears the saved-location
 * preference, makes the route history forget the point, drops one pending location, refreshes the
 * map controller, and broadcasts a DELETE_POINT intent carrying the point.
 */
package app.map;

import android.content.Intent;
import app.core2.ServiceAction;
import app.history.RouteRanker;
import app.model.FavoriteLocation;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.ParcelableChunk;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.map.MapActivity;

import java.util.Objects;

public final class DeletePointAction implements kotlin.jvm.functions.Function0 {
    public final boolean deletedFromSaved;
    public final MapActivity activity;
    public final ContextService service;
    public final FavoriteLocation point;
    public final MapActivityController vm;

    public DeletePointAction(boolean z, MapActivity mapActivity, ContextService contextService, FavoriteLocation favoriteLocation, MapActivityController mapActivityController) {
        this.deletedFromSaved = z;
        this.activity = mapActivity;
        this.service = contextService;
        this.point = favoriteLocation;
        this.vm = mapActivityController;
    }

    @Override
    public final Object invoke() {
        if (this.deletedFromSaved) {
            // Only the MY_SAVED_LOCATION key is removed, and only when deletedFromSaved is true;
            // requireNonNull fails at once if activity is null.
            new PackagePreferenceStore(Objects.requireNonNull(this.activity)).removeValue(SettingKey2.MY_SAVED_LOCATION);
        }

        RouteRanker manager = this.service.locationService.routeHistory;
        FavoriteLocation location = this.point;
        manager.forgetStop(location);

        ListenerRegistry vm = this.vm.pendingLocations;
        // The head of pendingQueue is removed while holding the registry's lock, one entry per
        // call whichever point was deleted, before the map controller refreshes.
        synchronized (vm.lock) {
            vm.pendingQueue.poll();
        }
        this.vm.mapController.refresh();

        Intent intent = ServiceAction.DELETE_POINT.createIntent();
        // The point travels wrapped by ParcelableChunk under the key extra.location.
        intent.putExtra("extra.location", ParcelableChunk.wrap(location));
        ServiceAction.sendBroadcast(this.activity, intent);

        return kotlin.Unit.INSTANCE;
    }
}
