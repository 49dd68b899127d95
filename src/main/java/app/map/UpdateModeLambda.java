/*
 * Coroutine body that switches the map activity into or out of search mode. When active it marks
 * the search state active, sets search active and search mode on the map controller, tells the
 * search bar with the current route's token, or null, and sends a permanent-on light request. When
 * inactive and resetWhenInactive is set, it clears stored results under the lock holder's lock and
 * reverses each step. When inactive and resetWhenInactive is false, it changes nothing.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.light.LightManager;
import app.model.ContentHash;
import app.model.RouteDefinition;
import app.route.RouteModel;
import app.search2.SearchBarController;
import widgets.WidgetUpdater;

public final class UpdateModeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean active;
    public final MapActivityController controller;
    public final boolean resetWhenInactive;

    public UpdateModeLambda(MapActivityController mapActivityController, kotlin.coroutines.Continuation continuation, boolean z, boolean z2) {
        super(2, continuation);
        this.active = z;
        this.controller = mapActivityController;
        this.resetWhenInactive = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        UpdateModeLambda updateModeLambda = (UpdateModeLambda) create(ncsScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updateModeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The constructor takes active before resetWhenInactive, and create passes them in that
        // order so a copy keeps both flags.
        return new UpdateModeLambda(this.controller, continuation, this.active, this.resetWhenInactive);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.active;
        MapActivityController mapActivityController = this.controller;
        if (z) {
            mapActivityController.searchState.active.set(true);
            mapActivityController.mapController.setSearchActive(true);
            mapActivityController.mapController.setSearchMode(true);
            WidgetUpdater widgetUpdater = mapActivityController.widgetUpdater;
            RouteModel routeModel = mapActivityController.routeManager.getCurrentRoute();
            ContentHash contentHash = null;
            // The token stays null when there is no current route or the route has no definition.
            RouteDefinition routeDefinition = routeModel != null ? routeModel.definition : null;
            if (routeDefinition != null) {
                contentHash = routeDefinition.routeToken;
            }
            ((SearchBarController) widgetUpdater).onSearchActiveChanged(true, contentHash);
            // The same code 64 goes to sendPermanentOff in the reset branch, so the on and off
            // requests match.
            LightManager.sendPermanentOn(mapActivityController.context, 64);
        } else if (this.resetWhenInactive) {
            ResourceLockHolder resourceLockHolder = mapActivityController.lockHolder;
            // The results are cleared under the holder's lock, which orders this write with any
            // other code that takes the same lock.
            synchronized (resourceLockHolder.lock) {
                resourceLockHolder.results = null;
            }
            // Resets the same state as the active branch, in the same order, and ends with the
            // matching light-off request.
            mapActivityController.searchState.active.set(false);
            mapActivityController.mapController.setSearchActive(false);
            mapActivityController.mapController.setSearchMode(false);
            ((SearchBarController) mapActivityController.widgetUpdater).onSearchActiveChanged(false, null);
            LightManager.sendPermanentOff(mapActivityController.context, 64);
        }
        return kotlin.Unit.INSTANCE;
    }
}
