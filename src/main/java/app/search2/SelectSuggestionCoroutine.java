/*
 * A coroutine body that applies a tapped point-list suggestion. It logs the item and hands its
 * location and waypoint index to SearchBarController.selectFavorite, which updates the bar and
 * posts the dispatch. invoke builds a fresh copy through create and runs invokeSuspend at once,
 * and that body never suspends.
 */
package app.search2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.FavoriteLocation;
import app.pointlist.PointListItem;
import widgets.UiComponents;

public final class SelectSuggestionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointListItem item;
    public final SearchBarController controller;

    public SelectSuggestionCoroutine(PointListItem pointListItem, SearchBarController searchBarController, Continuation continuation) {
        super(2, continuation);
        this.item = pointListItem;
        this.controller = searchBarController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        SelectSuggestionCoroutine coroutine = (SelectSuggestionCoroutine) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectSuggestionCoroutine(this.item, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        PointListItem pointListItem = this.item;
        DebugLog.log("SBC oSS ".concat(String.valueOf(pointListItem)));
        SearchBarController searchBarController = this.controller;
        FavoriteLocation favoriteLocation = pointListItem.location;
        // A null location throws here, before selectFavorite changes any flag.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(favoriteLocation, "getLocation(...)");
        // waypointIndex is passed through unchanged and may be null. selectFavorite forwards it to
        // DispatchingLambda next to the location and an empty-phrase QueryParams.
        searchBarController.selectFavorite(favoriteLocation, pointListItem.waypointIndex);
        return Unit.INSTANCE;
    }
}
