package app.map;

import android.os.Build;
import android.view.View;
import android.view.Window;

import navigation.AlternativesListener;
import widgets.UiComponents;

public final class ImmersiveResetJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapLayoutController owner;

    public ImmersiveResetJob(MapLayoutController $receiver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = $receiver;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        return ((ImmersiveResetJob) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ImmersiveResetJob(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // This check makes repeat runs harmless: once a reset has succeeded, the flag reads false
        // and a second run changes nothing.
        if (!this.owner.systemBarsHidden) {
            return kotlin.Unit.INSTANCE;
        }
        // Only API level 30 takes the visibility-flag path. Every other level, older or newer,
        // goes through the compat controller.
        if (Build.VERSION.SDK_INT != 30) {
            Window window = this.owner.window;
            if (window == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("window");
                window = null;
            }
            View decorView = window.getDecorView();
            androidx.core.view.WindowInsetsControllerCompat windowHelper = new androidx.core.view.WindowInsetsControllerCompat(window, decorView);
            int sdkInt = Build.VERSION.SDK_INT;
            windowHelper.show(519);
        } else {
            // Each access re-reads owner.window and repeats the uninitialized check, so a missing
            // window throws before any flags are changed.
            Window window2 = this.owner.window;
            if (window2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("window");
                window2 = null;
            }
            window2.getDecorView().setSystemUiVisibility(-4615);
            Window window3 = this.owner.window;
            if (window3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("window");
                window3 = null;
            }
            window3.getDecorView().setSystemUiVisibility(2048);
        }
        // Cleared only after the bars were shown. If the window lookup throws, the flag stays true
        // and a later run tries again.
        this.owner.systemBarsHidden = false;
        // The cast expects layoutListeners to be an ArrayList; any other list type throws
        // ClassCastException. An empty list leaves the loop with nothing to do.
        for (AlternativesListener alternativeRoute : (java.util.ArrayList<AlternativesListener>) this.owner.layoutListeners) {
            int i = this.owner.getState().left;
            int i2 = this.owner.getState().top;
            int i3 = this.owner.getState().right;
            int i4 = this.owner.getState().bottom;
            alternativeRoute.getClass();
        }
        return kotlin.Unit.INSTANCE;
    }
}
