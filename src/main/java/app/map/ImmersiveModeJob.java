package app.map;

import android.os.Build;
import android.view.View;
import android.view.Window;

import widgets.UiComponents;

public final class ImmersiveModeJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapLayoutController owner;
    public final boolean $immersive;
    public final long $background;

    public ImmersiveModeJob(MapLayoutController $receiver, boolean z, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = $receiver;
        this.$immersive = z;
        this.$background = j;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        return ((ImmersiveModeJob) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ImmersiveModeJob(this.owner, this.$immersive, this.$background, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        Window window = this.owner.window;
        // The owner's window must be assigned before this job runs. Otherwise the
        // uninitialized-property exception is thrown and neither the bars nor the holder change.
        if (window == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("window");
            window = null;
        }
        View decorView = window.getDecorView();
        androidx.core.view.WindowInsetsControllerCompat windowHelper = new androidx.core.view.WindowInsetsControllerCompat(window, decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        // true asks for dark status bar icons, suited to a light bar background; false asks for
        // light icons.
        windowHelper.setAppearanceLightStatusBars(this.$immersive);
        // The colour arrives as a packed long and is turned into a Color object so the holder can
        // store it.
        androidx.compose.ui.graphics.Color color = app.calendar.jobs.ComposeColors.box(this.$background);
        // Written only after the window lookup has succeeded, so a missing window leaves
        // paddingHolder at its previous value.
        this.owner.paddingHolder.setValue(color);
        return kotlin.Unit.INSTANCE;
    }
}
