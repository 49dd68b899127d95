/*
 * Coroutine body that stores a captured DescriptionMode into the view model's descriptionMode
 * field when it runs. invoke creates a fresh copy bound to the caller's continuation through
 * create and runs it immediately. With no suspension point, the assignment happens in that single
 * invokeSuspend call.
 */
package app.placedetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PlaceAddressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceDetailsViewModel viewModel;
    public final DescriptionMode item;

    public PlaceAddressCoroutine(PlaceDetailsViewModel viewModel, DescriptionMode item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((PlaceAddressCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes both captured values on, so a recreated coroutine applies the same mode.
        return new PlaceAddressCoroutine(this.viewModel, this.item, continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the field is set.
        kotlin.ResultKt.throwOnFailure(obj);
        PlaceDetailsViewModel placeDetailsViewModel = this.viewModel;
        placeDetailsViewModel.descriptionMode.set(this.item);
        return Unit.INSTANCE;
    }
}
