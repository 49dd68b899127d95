package app.search2;

import Ef.Unit;
import If.Continuation;
import Jf.CoroutineSingletons;
import Kf.SuspendLambda;
import Tf.Function2;
import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.FavoriteLocation;
import app.pointlist.PointListItem;
import widgets.UiComponents;

/**
 * Coroutine that applies a picked suggestion as a favourite location, keeping its waypoint index.
 */
public final class SelectSuggestionCoroutine extends SuspendLambda implements Function2 {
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
        SelectSuggestionCoroutine coroutine = (SelectSuggestionCoroutine) r((Continuation) obj2, ncsScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new SelectSuggestionCoroutine(this.item, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        PointListItem pointListItem = this.item;
        DebugLog.log("SBC oSS ".concat(String.valueOf(pointListItem)));
        SearchBarController searchBarController = this.controller;
        FavoriteLocation favoriteLocation = pointListItem.location;
        // The location must be non-null; a null location throws here before anything is changed.
        Uf.Intrinsics.checkNotNullExpressionValue(favoriteLocation, "getLocation(...)");
        searchBarController.selectFavorite(favoriteLocation, pointListItem.waypointIndex);
        return Unit.INSTANCE;
    }
}
