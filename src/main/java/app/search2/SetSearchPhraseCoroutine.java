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
import widgets.UiComponents;

/**
 * Coroutine that refreshes suggestions for a typed phrase and posts a phrase search to the
 * listeners.
 */
public final class SetSearchPhraseCoroutine extends SuspendLambda implements Function2 {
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
        SetSearchPhraseCoroutine coroutine = (SetSearchPhraseCoroutine) r((Continuation) obj2, ncsScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation r(Continuation continuation, Object obj) {
        return new SetSearchPhraseCoroutine(this.phrase, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String str = this.phrase;
        DebugLog.log("SBC oSSP " + str);
        final SearchBarController searchBarController = this.controller;
        // Suggestions are refreshed before the search is posted, and the favourite control is
        // shown.
        searchBarController.refreshSuggestions();
        searchBarController.favoriteVisible.r(true);
        boolean booleanValue = searchBarController.getSearchView().getStateHolder().w;
        searchBarController.postAction(new AppUpdateLambda(str, booleanValue, 1));
        return Unit.INSTANCE;
    }
}
