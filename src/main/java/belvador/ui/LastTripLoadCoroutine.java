/*
 * Coroutine body started by BannerStateListener mode 0 that copies the last trip's display values
 * into a TripBannerController. It reads the trip from the observed field when it runs. It then
 * asks the controller's MarkerResolver for a colour and for an icon pair, and writes them into the
 * controller's tripData, scoreText and scoreColor fields.
 */
package belvador.ui;

import androidx.databinding.ObservableField;

import app.lannetra.MarkerResolver;

import com.welrira.ubi.belvador.protocol.TTUbiTrip;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class LastTripLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final TripBannerController controller;
    public final ObservableField lastTripState;

    public LastTripLoadCoroutine(TripBannerController tripBannerController, ObservableField observableField, Continuation continuation) {
        super(2, continuation);
        this.controller = tripBannerController;
        this.lastTripState = observableField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.cache.scope.NcsScope scope = (app.cache.scope.NcsScope) obj;
        // Builds a fresh copy bound to the continuation and runs the body at once, returning Unit.
        LastTripLoadCoroutine coroutine = (LastTripLoadCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LastTripLoadCoroutine(this.controller, this.lastTripState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer num;
        Integer num2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast accepts a null field value, which is then handed to both resolver calls.
        TTUbiTrip trip = (TTUbiTrip) this.lastTripState.get();
        TripBannerController tripBannerController = this.controller;
        MarkerResolver markerResolver = tripBannerController.styleRepository;
        tripBannerController.tripData.set(markerResolver.resolveColor(trip));
        Pair score = markerResolver.resolveIcon(trip, true);
        // A null pair clears both scoreText and scoreColor. Otherwise its first value goes to
        // scoreText and its second to scoreColor.
        if (score != null) {
            num = (Integer) score.getFirst();
        } else {
            num = null;
        }
        tripBannerController.scoreText.set(num);
        if (score != null) {
            num2 = (Integer) score.getSecond();
        } else {
            num2 = null;
        }
        tripBannerController.scoreColor.set(num2);
        return Unit.INSTANCE;
    }
}
