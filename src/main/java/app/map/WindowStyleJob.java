package app.map;

import android.os.Build;
import android.view.View;
import android.view.Window;

import widgets.UiComponents;

public final class WindowStyleJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapLayoutController owner;
    public final boolean $useDarkIcons;
    public final long $navigationColor;

    /**
     * Here the continuation comes last, as in ImmersiveModeJob. create passes the captured owner,
     * flag and colour back in the same order.
     */
    public WindowStyleJob(MapLayoutController $receiver, boolean z, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = $receiver;
        this.$useDarkIcons = z;
        this.$navigationColor = j;
    }

    @Override
    public final Object invoke(Object ncsScope, Object continuation) {
        return ((WindowStyleJob) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new WindowStyleJob(this.owner, this.$useDarkIcons, this.$navigationColor, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        Window window = this.owner.window;
        // A missing window is reported through kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException; execution continues only if that call
        // returns.
        if (window == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("window");
            window = null;
        }
        View decorView = window.getDecorView();
        androidx.core.view.WindowInsetsControllerCompat windowHelper = new androidx.core.view.WindowInsetsControllerCompat(window, decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        // true asks for dark navigation bar icons, suited to a light bar background; false asks
        // for light icons.
        windowHelper.setAppearanceLightNavigationBars(this.$useDarkIcons);
        androidx.compose.ui.graphics.Color color = app.calendar.jobs.ComposeColors.box(this.$navigationColor);
        // Stored only after the appearance call, so if the window lookup throws, offsetHolder
        // keeps its previous value.
        this.owner.offsetHolder.setValue(color);
        return kotlin.Unit.INSTANCE;
    }
}
