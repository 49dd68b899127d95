package app.search3;

import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import app.navigation.CallbackAdapter;
import app.route.sync2.RouteScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once when the search view model is made: asks the suggestions fetcher for the suggestions
 * of the empty phrase (recent and saved places, not limited to the route), so the list has
 * content before anything is typed. The answer comes back through the view model's suggestion
 * callback (CallbackAdapter kind 2), which fills the result list.
 */
public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;

    public InitCoroutine(SearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InitCoroutine coroutine = (InitCoroutine) this.create((NcsScope) scope, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DebugLog.log("SBVM init search suggestions");
        SearchViewModel viewModel = this.viewModel;
        // As in searchFor with the along-route box unchecked: general scope, search at once.
        viewModel.searchEngine.requestSuggestions("", true, RouteScope.GeneralOnly, null, new CallbackAdapter(viewModel, 2));
        return Unit.INSTANCE;
    }
}
