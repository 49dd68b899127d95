package app.placedetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that sets the view model's description mode to the given item. It never suspends.
 */
public final class PlaceAddressCoroutine extends Kf.i_2 implements Function2 {
    public final PlaceDetailsViewModel viewModel;
    public final HazeCalculator item;

    public PlaceAddressCoroutine(PlaceDetailsViewModel viewModel, HazeCalculator item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T9.m scope = (T9.m) obj;
        return ((PlaceAddressCoroutine) r((Continuation) obj2, scope)).t(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation r(Continuation continuation, Object obj) {
        // Each copy is bound to the new continuation and keeps the same view model and item.
        return new PlaceAddressCoroutine(this.viewModel, this.item, continuation);
    }

    @Override
    @Nullable
    public final Object t(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows a failed incoming result before the description mode changes.
        Wi.k_2.k0(obj);
        PlaceDetailsViewModel placeDetailsViewModel = this.viewModel;
        placeDetailsViewModel.descriptionMode.r(this.item);
        return Unit.INSTANCE;
    }
}
