/*
 * Coroutine body that installs a new list of place rows on a SearchScreen. It replaces the
 * contents of placeRows with the captured list, stores the loading flag and then calls
 * rebuildRows, so the rebuild sees both.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.cache.scope.NcsScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.util.List;

public final class UpdateItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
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
        UpdateItemsJob updateItemsJob = (UpdateItemsJob) create(ncsScope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        updateItemsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy shares the same list reference and flag, so every run installs the same rows.
        return new UpdateItemsJob(this.this$0, this.$params, this.$loading, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SearchScreen searchScreen = this.this$0;
        // placeRows is changed in place, so any holder of that list object sees the new rows. The
        // captured list must not be placeRows itself, or clear would empty it before addAll.
        searchScreen.placeRows.clear();
        searchScreen.placeRows.addAll(this.$params);
        searchScreen.isLoading = this.$loading;
        searchScreen.rebuildRows();
        return Unit.INSTANCE;
    }
}
