/*
 * A coroutine body that finishes applying a phrase. It launches HideSearchCoroutine through
 * refreshSuggestions, sets favoriteVisible, and posts AppUpdateLambda kind 1 so a DataChunk
 * searches for the phrase with no shortcut. ApplySearchCoroutine launches it after putting the
 * phrase into the search view.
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
import widgets.UiComponents;

public final class SetSearchPhraseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String phrase;
    public final SearchBarController controller;

    public SetSearchPhraseCoroutine(String str, SearchBarController searchBarController, Continuation continuation) {
        super(2, continuation);
        this.phrase = str;
        this.controller = searchBarController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        SetSearchPhraseCoroutine coroutine = (SetSearchPhraseCoroutine) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetSearchPhraseCoroutine(this.phrase, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String str = this.phrase;
        DebugLog.log("SBC oSSP " + str);
        final SearchBarController searchBarController = this.controller;
        searchBarController.refreshSuggestions();
        searchBarController.favoriteVisible.set(true);
        // The state holder is read here and captured in the lambda, so the search uses its value
        // at this moment, not when the posted action runs.
        boolean booleanValue = searchBarController.getSearchView().getStateHolder().get();
        searchBarController.postAction(new AppUpdateLambda(str, booleanValue, 1));
        return Unit.INSTANCE;
    }
}
