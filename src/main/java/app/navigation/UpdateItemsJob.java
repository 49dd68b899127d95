package app.navigation;

import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import results.ResultChecks;
import app.cache.scope.NcsScope;
import suspension.CoroutineSingletons;
import units.Unit;

import java.util.List;

/**
 * Coroutine body that replaces the search screen's rows with a new list and loading state, then
 * redraws.
 */
public final class UpdateItemsJob extends SuspendLambda implements Function2 {
    public final SearchScreen this$0;
    public final List $params;
    public final boolean $loading;

    public UpdateItemsJob(SearchScreen searchScreen, List list, boolean loading, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchScreen;
        this.$params = list;
        this.$loading = loading;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        NcsScope ncsScope = (NcsScope) scopeArg;
        UpdateItemsJob updateItemsJob = (UpdateItemsJob) create((Continuation) continuationArg, ncsScope);
        Unit unit = Unit.INSTANCE;
        updateItemsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new UpdateItemsJob(this.this$0, this.$params, this.$loading, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.rethrowIfFailure(result);
        SearchScreen searchScreen = this.this$0;
        // Clear then addAll swaps the contents instead of merging them; an empty list leaves no
        // rows.
        searchScreen.placeRows.clear();
        searchScreen.placeRows.addAll(this.$params);
        searchScreen.isLoading = this.$loading;
        // Called last so the rebuild sees both the new rows and the new loading flag.
        searchScreen.rebuildRows();
        return Unit.INSTANCE;
    }
}
