/*
 * Reports a point of interest chosen along the route to the map controller, inside a coroutine
 * with no suspension point. The POI's place is wrapped into a favourite location. The controller
 * is told that favourite changed at the POI's point index. It then receives a PoiAlongRouteChosen
 * event carrying the add-to-route flag, followed by a ChangedAddToRoutePath event for the
 * POI-on-trip path.
 */
package app.map;

import com.welrira.ui.activity.map.mvvm.ChangedAddToRoutePath;
import com.welrira.ui.activity.map.mvvm.PoiAlongRouteChosen;
import app.model.PoiOnTrip;
import app.model.FavoriteLocation;
import app.util4.AppHelpers;
import app.cache.scope.NcsScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.analytics2.RoutePath;
import widgets.UiComponents;

public final class PoiRouteChosenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel listener;
    public final PoiOnTrip poi;
    public final boolean addToRoute;

    public PoiRouteChosenCoroutine(MapViewModel mapViewModel, PoiOnTrip poiOnTrip, boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.listener = mapViewModel;
        this.poi = poiOnTrip;
        this.addToRoute = z;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PoiRouteChosenCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PoiRouteChosenCoroutine(this.listener, this.poi, this.addToRoute, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapActivityController h2 = this.listener.userActionListener;
        // userActionListener is set on the view model later rather than at construction. If it is
        // still unset, the coroutine throws UninitializedPropertyAccessException and nothing is
        // dispatched.
        if (h2 != null) {
            PoiOnTrip poiOnTrip = this.poi;
            FavoriteLocation favoriteLocation = AppHelpers.wrapInFlow(poiOnTrip.place);
            // The same favourite instance goes into both the change notice and the chosen event.
            // The notice is sent first, so the controller sees the change before either event.
            h2.onFavoriteChanged(favoriteLocation, poiOnTrip.pointIdx, false);
            h2.dispatchEvent(new PoiAlongRouteChosen(favoriteLocation, this.addToRoute));
            h2.dispatchEvent(new ChangedAddToRoutePath(RoutePath.POI_ON_TRIP));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
        throw null;
    }
}
