/*
 * Places the map camera once at start-up and reports the outcome as events. It uses the last known
 * location when there is one and a default view otherwise. The body never suspends: it reads the
 * camera padding and the location from the controller, logs them and moves the camera through the
 * controller's NavigationView. On both paths it dispatches InitiatedCameraView at the end.
 */
package app.map;

import alternatives.NavigationView;
import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import camera.Padding;
import com.welrira.ui.activity.map.mvvm.FocusedOnALocationThatMayNotBeCorrect;
import com.welrira.ui.activity.map.mvvm.InitiatedCameraView;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import debug.DebugLog;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import location.LastKnownLocation;

public final class CameraInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivityController this$0;

    public CameraInitCoroutine(MapActivityController mapPresenter2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mapPresenter2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraInitCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        CameraInitCoroutine cameraInitCoroutine = (CameraInitCoroutine) create(ncsScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapActivityController mapPresenter2 = this.this$0;
        Padding padding = mapPresenter2.mapController.getCameraPadding(true);
        LastKnownLocation lastKnownLocation = mapPresenter2.lastKnownLocationProvider.getLastKnownLocation();
        String str = "MAC sICV " + lastKnownLocation + ", " + padding;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.print(str);
        NavigationView navigationView = mapPresenter2.mapRenderer;
        if (lastKnownLocation != null) {
            // A historical fix still positions the camera; the extra event only flags that the
            // location may not be correct.
            if (lastKnownLocation.historical) {
                mapPresenter2.dispatchEvent(new FocusedOnALocationThatMayNotBeCorrect());
            }
            // step the zoom level down while doubling the span until it reaches 3
            double d = 0.019d;
            double d9 = 22.0d;
            // With these fixed start values the loop always ends on the span condition after eight
            // passes: 0.019 doubles to 4.864 while the level falls from 22 to 14.
            while (d < 3.0f && d9 > 0.0d) {
                d9 -= 1.0d;
                d *= 2.0d;
            }
            // The span ends in [3, 6), so the subtracted fraction 1 - 3/d lies in [0, 0.5). Here
            // 14 - (1 - 3/4.864) gives about 13.62.
            navigationView.moveCamera(padding, lastKnownLocation.location, new Double(d9 - (1.0d - (3.0f / d))));
        } else {
            // Without any location, the default view is shown and the same
            // possibly-incorrect-location event is sent.
            navigationView.lookAtDefault(padding);
            mapPresenter2.dispatchEvent(new FocusedOnALocationThatMayNotBeCorrect());
        }
        mapPresenter2.dispatchEvent(new InitiatedCameraView());
        return Unit.INSTANCE;
    }
}
