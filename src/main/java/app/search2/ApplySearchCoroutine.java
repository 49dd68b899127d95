/*
 * A coroutine body that applies either a search phrase or a favourite location to a
 * SearchBarController. invoke builds a fresh copy through create and runs invokeSuspend at once,
 * and that body never suspends. It logs, marks the search as started and posts StepDispatcher(15).
 * It then either puts the phrase in the search view and launches SetSearchPhraseCoroutine, or
 * selects the favourite.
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
import app.map.StepDispatcher;
import app.model.FavoriteLocation;
import widgets.UiComponents;

public final class ApplySearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String phrase;
    public final FavoriteLocation location;
    public final SearchBarController controller;

    public ApplySearchCoroutine(String str, FavoriteLocation favoriteLocation, SearchBarController searchBarController, Continuation continuation) {
        super(2, continuation);
        this.phrase = str;
        this.location = favoriteLocation;
        this.controller = searchBarController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        // create copies the phrase, location and controller with the new continuation, so each run
        // works on its own instance.
        ApplySearchCoroutine coroutine = (ApplySearchCoroutine) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplySearchCoroutine(this.phrase, this.location, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String str = this.phrase;
        FavoriteLocation favoriteLocation = this.location;
        DebugLog.log("SBC oVSR " + str + ", " + favoriteLocation);
        SearchBarController searchBarController = this.controller;
        DebugLog.log("SBC nSFS");
        // searchStarted and the posted step happen before the null checks, so both occur even when
        // phrase and location are both null.
        searchBarController.searchStarted = true;
        searchBarController.postAction(new StepDispatcher(15));
        Unit unit = Unit.INSTANCE;
        // A phrase takes precedence over a location
        if (str != null) {
            searchBarController.getSearchView().setName(str);
            // The phrase is finished in a separate launch on the controller's scope, and the
            // location is ignored whenever a phrase is present.
            NcsScope.launchInScope(searchBarController, null, new SetSearchPhraseCoroutine(str, searchBarController, null), 3);
            return unit;
        }
        if (favoriteLocation != null) {
            searchBarController.selectFavorite(favoriteLocation, null);
        }
        return unit;
    }
}
