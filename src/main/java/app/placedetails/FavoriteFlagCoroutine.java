/*
 * Coroutine body that copies a captured boolean into the view model's canAddPoi flag when it runs.
 * invoke builds a fresh instance bound to the given continuation through create and runs it at
 * once. Since there is no suspension point, the whole body finishes in one invokeSuspend call.
 */
package app.placedetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class FavoriteFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceDetailsViewModel viewModel;
    public final boolean favorite;

    public FavoriteFlagCoroutine(PlaceDetailsViewModel viewModel, boolean favorite, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.favorite = favorite;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((FavoriteFlagCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation create(Object obj, Continuation continuation) {
        FavoriteFlagCoroutine coroutine = new FavoriteFlagCoroutine(this.viewModel, this.favorite, continuation);
        return coroutine;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the flag is left
        // untouched in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        // The value stored is the favorite argument as captured at launch; it is not read again
        // later.
        this.viewModel.canAddPoi.set(this.favorite);
        return Unit.INSTANCE;
    }
}
