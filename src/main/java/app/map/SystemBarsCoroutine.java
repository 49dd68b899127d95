/*
 * Coroutine body that puts the map screen into fullscreen. It hides the system bars on the
 * controller's window, sets the bar colour to the fullscreen colour, marks the bars hidden, clears
 * the slider menu padding, and stores a new camera offset taken from the controller's state.
 * invoke makes a fresh copy via create and runs invokeSuspend immediately with Unit. The
 * controller's window and slider menu helper must be assigned before this runs, or an
 * UninitializedPropertyAccessException ends it.
 */
package app.map;

import alternatives.CameraOffset;
import navigation.AlternativesListener;
import android.os.Build;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.view.Window;
import app.cache.scope.NcsScope;
import app.hints.SliderMenuHelper;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowCompat;
import kotlin.jvm.internal.Intrinsics;
import widgets.UiComponents;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import androidx.core.view.ViewCompat;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

public final class SystemBarsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapLayoutController controller;

    public SystemBarsCoroutine(MapLayoutController mapLayoutController, Continuation continuation) {
        super(2, continuation);
        this.controller = mapLayoutController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        SystemBarsCoroutine systemBarsCoroutine = (SystemBarsCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        systemBarsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SystemBarsCoroutine systemBarsCoroutine = new SystemBarsCoroutine(this.controller, completion);
        return systemBarsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // On API 30 the legacy visibility flags are used instead of the insets controller.
        if (Build.VERSION.SDK_INT == 30) {
            Window window = this.controller.window;
            // A null window means the property was never assigned.
            // throwUninitializedPropertyAccessException throws, so the throw null after it is
            // never reached.
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(4614);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("window");
                throw null;
            }
        } else {
            Window window2 = this.controller.window;
            if (window2 != null) {
                View decorView = window2.getDecorView();
                WindowInsetsControllerCompat compat = new WindowInsetsControllerCompat(window2, decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                WindowInsetsControllerCompat insetsController;
                if (sdkInt >= 35) {
                    insetsController = compat;
                } else if (sdkInt >= 30) {
                    insetsController = compat;
                } else {
                    insetsController = compat;
                }
                // Bars are hidden as a group. BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE lets an edge
                // swipe show them for a short time before they hide again.
                insetsController.hide(WindowInsetsCompat.Type.systemBars());
                insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("window");
                throw null;
            }
        }
        this.controller.setBarColor(Color2.FULLSCREEN_COLOR);
        // This is set only after the bars were hidden, so a missing window leaves systemBarsHidden
        // unchanged.
        this.controller.systemBarsHidden = true;
        for (AlternativesListener layoutListener : (ArrayList<AlternativesListener>) this.controller.layoutListeners) {
            int leftCamOffset = this.controller.getState().left;
            int topCamOffset = this.controller.getState().top;
            int bottomCamOffset = this.controller.getState().bottom;
            int rightCamOffset = this.controller.getState().right;
            layoutListener.getClass();
        }
        SliderMenuHelper sliderMenuHelper = this.controller.sliderMenuHelper;
        // The helper is checked after the colour and hidden flag are already changed. A missing
        // helper throws with the bars hidden, and no camera offset is stored.
        if (sliderMenuHelper != null) {
            sliderMenuHelper.setPadding(0, 0, 0);
            // CameraOffset takes left, top, right, bottom. getState() is read once per side, so
            // each side comes from the state at the moment of its own read.
            this.controller.cameraOffsetHolder.mapController = new CameraOffset(this.controller.getState().left, this.controller.getState().top, this.controller.getState().right, this.controller.getState().bottom);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sliderMenuHelper");
        throw null;
    }
}
