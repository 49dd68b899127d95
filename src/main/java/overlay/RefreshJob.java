package overlay;

import app.bitmap.OverlayController;
import app.bitmap.OverlayType;
import debug.DebugLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that redraws the car overlays after a theme change: every overlay is removed,
 * then the controller is registered with the surface manager again, which hands it the current
 * surface at once so the overlays are built anew in the new colours.
 */
public final class RefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverlayController painter;

    public RefreshJob(OverlayController painter, Continuation continuation) {
        super(2, continuation);
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshJob(painter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        for (OverlayType type : OverlayType.values()) {
            painter.removeOverlay(type);
        }
        DebugLog.log("OP fR re-add");
        painter.overlayConfig.removeListener(painter);
        painter.overlayConfig.addListener(painter);
        return Unit.INSTANCE;
    }
}
