/*
 * Suspend lambda that stores a RequiredAttentionDescription as the controller's pending attention
 * and shows the error indicator, finishing in one step without suspending.
 */
package app.search2;

import app.attention.RequiredAttentionDescription;
import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import widgets.UiComponents;

public final class SetSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchBarController viewModel;
    public final RequiredAttentionDescription $selection;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((SetSelectionCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The selection carries over unchanged to the new instance; the scope argument is dropped.
        return new SetSelectionCoroutine(this.viewModel, this.$selection, continuation2);
    }

    public SetSelectionCoroutine(SearchBarController searchBarController, RequiredAttentionDescription requiredAttentionDescription, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = searchBarController;
        this.$selection = requiredAttentionDescription;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        RequiredAttentionDescription requiredAttentionDescription = this.$selection;
        SearchBarController searchBarController = this.viewModel;
        // ResetSearchCoroutine reads this field to set errorVisible. The error therefore survives
        // resets until ClearPendingCoroutine nulls it.
        searchBarController.attention = requiredAttentionDescription;
        // The flag is set to true even for a null selection. A later reset would then hide it,
        // since attention is null.
        searchBarController.errorVisible.set(true);
        return Unit.INSTANCE;
    }
}
