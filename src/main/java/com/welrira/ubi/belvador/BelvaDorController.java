/*
 * Sends trip, position, dashboard, config, feedback and acceleration requests to two remote APIs,
 * both built from the same RequestMarker: tripService for UbiRemoteService calls and configService
 * for AppConfigService. Each callback-style method takes the service from its holder's provider
 * and builds a Call. It then attaches an ImageLoaderBuilder whose secondary slot gets a handler
 * built with the callback and the failure callback, and whose current slot gets a handler built
 * with the failure callback. Finally it enqueues the call, so the method returns at once.
 * sendAcceleration differs: it runs its call synchronously and returns the body.
 */
package com.welrira.ubi.belvador;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import account.sync.ImageLoaderBuilder;
import app.compose.DispatchingLambda;
import app.compose.DispatchingLambda2;
import app.feedback.ui.FeedbackCallback;
import app.net.api.ApiClientFactory;
import app.net.api.RequestMarker;
import app.net.api.ServerUrlHolder;
import app.poi.onroute.CallbackDispatcher;
import callbacks.ResponseCallback;
import belvador.ui.DashboardDataCallback;
import belvador.ui.FailureAction;
import retrofit2.Call;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import registration.RegistrationLambda;

import com.welrira.ubi.belvador.protocol.AppConfigDTO;
import com.welrira.ubi.belvador.protocol.FeedbackDTO;
import com.welrira.ubi.belvador.protocol.OnlineAccelerationEventRequest;
import com.welrira.ubi.belvador.protocol.OnlineAccelerationEventResponse;
import com.welrira.ubi.belvador.protocol.TTUbiDashboardData;
import com.welrira.ubi.belvador.protocol.TTUbiTripVisualisation;
import com.welrira.ubi.belvador.protocol.TTUbiTripWrapper;

public final class BelvaDorController implements BelvaDorService {

    public static final Logger logger = LoggerFactory.getLogger(BelvaDorController.class);
    public final ServerUrlHolder configService;
    public final ServerUrlHolder tripService;

    /**
     * Both clients are built once, here, from the same RequestMarker; every later request reaches
     * them through their provider.
     */
    public BelvaDorController(RequestMarker r) {
        this.tripService = ApiClientFactory.createService(r, UbiRemoteService.class);
        this.configService = ApiClientFactory.createService(r, AppConfigService.class);
    }

    @Override
    public void onStatusUpdate(CallbackDispatcher callbackDispatcher, ResponseCallback t) {
        // The service is fetched from the provider on each call rather than cached, and the cast
        // relies on the holder having been built for UbiRemoteService, as the constructor does.
        Call<TTUbiTripWrapper> onStatusUpdate = ((UbiRemoteService) this.tripService.provider.get()).getLastTrip();
        // Throws at once if the service handed back a null Call, before any handler is wired to
        // it.
        Intrinsics.checkNotNullParameter(onStatusUpdate, "<this>");
        DispatchingLambda dispatchingLambda = new DispatchingLambda(onStatusUpdate, callbackDispatcher, t, 14);
        DispatchingLambda2 dispatchingLambda2 = new DispatchingLambda2(29, onStatusUpdate, t);
        ImageLoaderBuilder builder = new ImageLoaderBuilder(0);
        builder.secondary = dispatchingLambda;
        builder.current = dispatchingLambda2;
        // enqueue returns immediately and the handlers run later, when the response or failure
        // arrives, so nothing after this line may depend on the result.
        onStatusUpdate.enqueue(builder);
    }

    @Override
    public void onTripStarted(BelvaDorCallback callback, RegistrationLambda failure) {
        // This is the only method that uses configService; the Call is raw, so its response type
        // is not checked at compile time.
        Call onStarted = ((AppConfigService) this.configService.provider.get()).fetchConfig();
        Intrinsics.checkNotNullParameter(onStarted, "<this>");
        DispatchingLambda dispatchingLambda = new DispatchingLambda(onStarted, callback, failure, 14);
        DispatchingLambda2 dispatchingLambda2 = new DispatchingLambda2(29, onStarted, failure);
        ImageLoaderBuilder builder = new ImageLoaderBuilder(0);
        builder.secondary = dispatchingLambda;
        builder.current = dispatchingLambda2;
        onStarted.enqueue(builder);

    }


    @Override
    public void onPositionUpdate(long tripId, BelvaDorCallback callback, RegistrationLambda failure) {
        // tripId goes into the request unchanged; no range check is made here, so zero or negative
        // ids reach the server as given.
        Call<TTUbiTripVisualisation> onPositionUpdate =
            ((UbiRemoteService) this.tripService.provider.get()).getTripGeoJson(tripId);
        Intrinsics.checkNotNullParameter(onPositionUpdate, "<this>");
        DispatchingLambda dispatchingLambda = new DispatchingLambda(onPositionUpdate, callback, failure, 14);
        DispatchingLambda2 dispatchingLambda2 = new DispatchingLambda2(29, onPositionUpdate, failure);
        ImageLoaderBuilder builder = new ImageLoaderBuilder(0);
        builder.secondary = dispatchingLambda;
        builder.current = dispatchingLambda2;
        onPositionUpdate.enqueue(builder);
    }

    @Override
    public void sendFeedback(FeedbackDTO feedbackDTO, FeedbackCallback callback, FeedbackCallback failureCal) {
        // String.valueOf makes a null feedbackDTO log as the text null instead of throwing; the
        // whole DTO is written to the info log.
        String str = String.valueOf(feedbackDTO);
        BelvaDorController.logger.info(str);
        Call task = ((UbiRemoteService) this.tripService.provider.get()).postFeedback(feedbackDTO);
        Intrinsics.checkNotNullParameter(task, "<this>");
        // Built like the success handlers in the other methods, but with code 15 in place of 14.
        DispatchingLambda onSuccess = new DispatchingLambda(task, callback, failureCal, 15);
        // Failure is handled by a BelvaDorCallback rather than a DispatchingLambda2, unlike
        // the other enqueued calls.
        BelvaDorCallback onFailure = new BelvaDorCallback(0, task, failureCal);
        ImageLoaderBuilder builder = new ImageLoaderBuilder(0);
        builder.secondary = onSuccess;
        builder.current = onFailure;
        task.enqueue(builder);
    }





    @Override
    public Object sendAcceleration(OnlineAccelerationEventRequest acceleration, Continuation<? super OnlineAccelerationEventResponse> continuation) {
        // execute() blocks the calling thread until the response arrives, unlike the enqueue used
        // by the other methods.
        Response<OnlineAccelerationEventResponse> taskResult = ((UbiRemoteService) this.tripService.provider.get()).postAcceleration(acceleration).execute();
        // A non-2xx status or an empty body yields an OnlineAccelerationEventResponse with all
        // four fields null, so this method never returns null; for example, a 500 response returns
        // that empty object.
        return taskResult.raw().isSuccessful() && taskResult.body() != null
                ? taskResult.body()
                : new OnlineAccelerationEventResponse(null, null, null, null);
    }

    @Override
    public void bindTripView(DashboardDataCallback onData, FailureAction onError) {
        // onData is given only to the combined handler, while onError goes to both handlers.
        Call<TTUbiDashboardData> bindTripView = ((UbiRemoteService) this.tripService.provider.get()).getDashboardData();
        Intrinsics.checkNotNullParameter(bindTripView, "<this>");
        DispatchingLambda dispatchingLambda = new DispatchingLambda(bindTripView, onData, onError, 14);
        DispatchingLambda2 dispatchingLambda2 = new DispatchingLambda2(29, bindTripView, onError);
        ImageLoaderBuilder builder = new ImageLoaderBuilder(0);
        builder.secondary = dispatchingLambda;
        builder.current = dispatchingLambda2;
        bindTripView.enqueue(builder);
    }

}
