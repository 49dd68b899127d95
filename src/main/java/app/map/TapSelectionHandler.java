package app.map;

import android.graphics.Point;

import alternatives.StateInfo;
import app.model.FavoriteLocation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched for a tap on a favourite location on the map: it runs the controller's
 * tap handling (handleMapTap, see TapSelectionHandler.kt) with the tapped screen point, which marks
 * a route marker under the point or reports the tapped place.
 */
public final class TapSelectionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateInfo stateInfo;
    public final FavoriteLocation location;
    public final MapActivityController controller;
    /** Passed on as the tap kind flag: when set, no route marker is looked for under the point. */
    public final boolean flag;
    public final Point point;
    public int label;

    public TapSelectionHandler(StateInfo stateInfo, FavoriteLocation location, MapActivityController controller,
            boolean flag, Point point, Continuation continuation) {
        super(2, continuation);
        this.stateInfo = stateInfo;
        this.location = location;
        this.controller = controller;
        this.flag = flag;
        this.point = point;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TapSelectionHandler(this.stateInfo, this.location, this.controller, this.flag, this.point, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TapSelectionHandler) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                if (TapSelectionHandlerKt.handleMapTap(this.controller, this.point, this.flag, this.stateInfo, this.location, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
