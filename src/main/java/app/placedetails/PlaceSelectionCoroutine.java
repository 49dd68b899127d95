/*
 * Coroutine body that applies a (location, stop index) pair to the view model. It writes both
 * parts into selectedPlace and routeStopIndex, then refreshes the favorite flag for the location.
 * PlaceActionHandler launches it in the view model's scope whenever the observed pair changes.
 */
package app.placedetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.model.FavoriteLocation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PlaceSelectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceDetailsViewModel viewModel;
    public final Pair location;

    public PlaceSelectionCoroutine(PlaceDetailsViewModel viewModel, Pair location, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.location = location;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.cache.scope.NcsScope scope = (app.cache.scope.NcsScope) obj;
        return ((PlaceSelectionCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation create(Object obj, Continuation continuation) {
        // The pair reference is shared between instances, not copied.
        return new PlaceSelectionCoroutine(this.viewModel, this.location, continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PlaceDetailsViewModel placeDetailsViewModel = this.viewModel;
        // A null pair clears both fields, and the favorite flag is then left unchanged because of
        // the early return below.
        placeDetailsViewModel.selectedPlace.set(this.location != null ? (FavoriteLocation) this.location.getFirst() : null);
        placeDetailsViewModel.routeStopIndex.set(this.location != null ? (Integer) this.location.getSecond() : null);
        Unit unit = Unit.INSTANCE;
        Pair pair = this.location;
        if (pair == null) {
            return unit;
        }
        // Runs only after both fields have been written.
        placeDetailsViewModel.updateFavoriteFlag((FavoriteLocation) pair.getFirst());
        return unit;
    }
}
