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
 * Runs after a navigation service was bound to the search view model. When it is a different
 * service than before, the suggestions of the phrase in the search field are asked for again,
 * since they come from the new service's data; rebinding the same service changes nothing.
 */
public final class ServiceBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final boolean serviceChanged;

    public ServiceBindCoroutine(Continuation completion, SearchViewModel viewModel, boolean serviceChanged) {
        super(2, completion);
        this.viewModel = viewModel;
        this.serviceChanged = serviceChanged;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ServiceBindCoroutine coroutine = (ServiceBindCoroutine) this.create((NcsScope) scope, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ServiceBindCoroutine(completion, this.viewModel, this.serviceChanged);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        if (!this.serviceChanged) {
            return Unit.INSTANCE;
        }
        SearchViewModel viewModel = this.viewModel;
        Object text = viewModel.searchText.get();
        String phrase = text != null ? text.toString() : "";
        DebugLog.log("SBVM sb " + phrase);
        // The along-route box picks the scope; the immediate flag is its inverse, as in searchFor.
        boolean alongRoute = viewModel.alongRouteOnly.get();
        viewModel.searchEngine.requestSuggestions(phrase, !alongRoute,
                alongRoute ? RouteScope.AlongRouteOnly : RouteScope.GeneralOnly, null, new CallbackAdapter(viewModel, 2));
        return Unit.INSTANCE;
    }
}
