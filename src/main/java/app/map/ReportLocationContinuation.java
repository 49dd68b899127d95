/*
 * Coroutine body that moves the camera to a reported location within a padding, carrying an
 * optional accuracy. It logs the values, wraps padding, accuracy and location in a
 * SwitchingLambdaHolder and hands that to CameraController.updateCamera with the NORMAL duration.
 * invoke uses only its fourth argument, the continuation, builds a fresh copy with the same values
 * and returns its body's result.
 */
package app.map;

import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import camera.AnimationDuration;
import camera.CameraController;
import camera.CameraUpdateHelper;
import camera.Padding;
import camera.tasks.SwitchingLambdaHolder;
import geo.Point2;

public final class ReportLocationContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final MapPresenter2 $controller;
    public final Padding $reportLocation;
    public final Point2 $locationPoint2;
    public final Double $locationAccuracy;

    public ReportLocationContinuation(MapPresenter2 mapPresenter2, Padding padding, Point2 point2, Double d, kotlin.coroutines.Continuation cVar) {
        super(4, cVar);
        this.$controller = mapPresenter2;
        this.$reportLocation = padding;
        this.$locationPoint2 = point2;
        this.$locationAccuracy = d;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ReportLocationContinuation mapControllerKt$reportLocation$2$2 = new ReportLocationContinuation(this.$controller, this.$reportLocation, this.$locationPoint2, this.$locationAccuracy, (kotlin.coroutines.Continuation) p4);
        return mapControllerKt$reportLocation$2$2.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CameraController cameraController = this.$controller.cameraController;
        Padding padding = this.$reportLocation;
        // The padding and location are checked again here, so a null in either throws before the
        // log line or the camera update.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "operationalAreaPadding");
        Point2 location = this.$locationPoint2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String paddingText = String.valueOf(padding);
        String locationText = String.valueOf(location);
        // accuracy may be null; it is logged as null and passed on as is.
        Double accuracy = this.$locationAccuracy;
        DebugLog.log("CCU sL " + paddingText + ", " + locationText + ", " + accuracy);
        // The values go into the holder in the order padding, accuracy, then location.
        SwitchingLambdaHolder update = new SwitchingLambdaHolder(padding, accuracy, location, 12);
        CameraController.updateCamera(cameraController, AnimationDuration.NORMAL, update, 6);
        return kotlin.Unit.INSTANCE;
    }
}
