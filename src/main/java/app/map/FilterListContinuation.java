/*
 * Runs as a Kotlin suspend block that records on a MapSessionController whether navigation is
 * active, publishes a matching menu item list and then recomputes item states. The list comes from
 * defaultItems while navigation is active and from pinnedItems otherwise. Share-location items are
 * left out when the ORANGE flavor is enabled. After publishing, it sets states in a fixed
 * sequence: waypoints, skip and edit, the stored pendingUpdate flag, the traffic setting, then
 * location sharing. The body never suspends.
 */
package app.map;

import app.activity.jobs.SharingController;
import app.cache.scope.NcsScope;
import app.flow.Flavor;
import app.settings.prefs.SettingKey2;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import app.menu.ItemAction;
import app.menu.SearchMode;
import kotlin.Unit;

/** Rebuilds the menu items for the given navigation state and refreshes the item states. */
public final class FilterListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object owner, Object continuation) {
        return ((FilterListContinuation) create((NcsScope) owner, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object owner, Continuation continuation) {
        // The scope passed to create is not kept; the copy carries only the captured controller
        // and flag.
        return new FilterListContinuation(mapState, value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MapSessionController presenter = mapState;
        // Stored before the branch, so the branch and the later calls read the new value.
        presenter.navigationActive = value;
        ArrayList<SearchMode> fresh;
        if (presenter.navigationActive) {
            fresh = new ArrayList<>();
            Iterator<?> iterator = presenter.defaultItems.iterator();
            while (iterator.hasNext()) {
                SearchMode item = (SearchMode) iterator.next();
                // Example: with ORANGE enabled, [A, SHARE_LOCATION, B] becomes [A, B]; with it
                // disabled, all three items are kept.
                if (Flavor.ORANGE.enabled && item.kind == SearchMode.Kind.SHARE_LOCATION) {
                    continue;
                }
                fresh.add(item);
            }
        } else {
            fresh = new ArrayList<>();
            Iterator<?> iterator = presenter.pinnedItems.iterator();
            while (iterator.hasNext()) {
                SearchMode item = (SearchMode) iterator.next();
                if (Flavor.ORANGE.enabled && item.kind == SearchMode.Kind.SHARE_LOCATION) {
                    continue;
                }
                fresh.add(item);
            }
        }
        presenter.itemsLiveData.set(fresh);
        // Skip-waypoint items are updated only when the map state holds a current route.
        if (presenter.mapState.getCurrentRoute() != null) {
            presenter.updateSkipWaypointItems();
        }
        presenter.setItemStates(presenter.navigation.hasEnoughWaypoints()
                ? SearchMode.SEARCH_INACTIVE
                : SearchMode.SEARCH_ACTIVE);
        presenter.updateSkipAndEditItems(false);
        // Reapplies the edit-route state from pendingUpdate, the value that ToggleFlagContinuation
        // stores.
        MapSessionController.onEditRouteChanged(presenter, presenter.pendingUpdate);
        presenter.setItemStates(presenter.settings.isEnabled(SettingKey2.SHOW_TRAFFIC)
                ? SearchMode.S
                : SearchMode.R);
        // The cast requires locationState to be a SharingController; any other type throws
        // ClassCastException here.
        presenter.setItemStates(((SharingController) presenter.locationState).sharingEnabled.get()
                ? SearchMode.J
                : SearchMode.I);
        return Unit.INSTANCE;
    }

    public FilterListContinuation(MapSessionController mapState, boolean active, Continuation continuation) {
        super(2, continuation);
        this.mapState = mapState;
        this.value = active;
    }

    public final MapSessionController mapState;
    public final boolean value;
}
