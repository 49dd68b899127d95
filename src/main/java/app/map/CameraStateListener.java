/*
 * Reacts to a map state change, reported as a MapEvent plus a StateInfo, with xOn choosing one of
 * three reactions on the shared ZoomButtonsIdleController. Mode 0 checks whether ZoomButtonsIdle
 * is among the added states and pushes that through the controller's stateFlow. Mode 1 recomputes
 * mapReady from the current tracking states and refreshes visibility. Any other mode restarts the
 * controller's timer, and in every mode the event argument is only null-checked.
 */
package app.map;

import com.welrira.ui.activity.map.mvvm.RouteTracking;
import com.welrira.ui.activity.map.mvvm.Tracking2D;
import com.welrira.ui.activity.map.mvvm.Tracking3D;
import com.welrira.ui.activity.map.mvvm.ZoomButtonsIdle;

import alternatives.StateInfo;

import java.util.Map;

public final class CameraStateListener implements kotlin.jvm.functions.Function2 {
    public final int xOn;
    public final ZoomButtonsIdleController operation;

    public CameraStateListener(ZoomButtonsIdleController operationToDefer, int i) {
        this.xOn = i;
        this.operation = operationToDefer;
    }

    /**
     * Both arguments are cast before the checks, so a wrong type fails with ClassCastException and
     * a null fails the not-null check; every mode returns Unit.
     */
    @Override
    public final Object invoke(Object anybodyCanThis, Object anybodyCanThisToo) {
        int i = this.xOn;
        ZoomButtonsIdleController controller = this.operation;
        switch (i) {
            case 0:
                MapEvent mapEvent = (MapEvent) anybodyCanThis;
                StateInfo stateInfo = (StateInfo) anybodyCanThisToo;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo, "s");
                kotlin.reflect.KClass idleClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ZoomButtonsIdle.class);
                Map added = stateInfo.added;
                String s = String.valueOf(added.containsKey(idleClass));
                System.out.println((Object) s);
                boolean containsKey = added.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ZoomButtonsIdle.class));

                // The flag is true only when added has the ZoomButtonsIdle class as a key; it goes
                // with the controller into an OperationToDefer, which stateFlow.update receives.
                OperationToDefer notify = new OperationToDefer(containsKey, controller, 1);
                controller.stateFlow.update(notify);

                return kotlin.Unit.INSTANCE;
            case 1:
                MapEvent mapEvent2 = (MapEvent) anybodyCanThis;
                StateInfo stateInfo2 = (StateInfo) anybodyCanThisToo;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapEvent2, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateInfo2, "s");

                // mapReady is true when current holds any of RouteTracking, Tracking2D or
                // Tracking3D, so a state holding only Tracking3D sets it true and one holding none
                // sets it false; it is set before updateVisibility runs.
                controller.mapReady.set(
                        (stateInfo2.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracking.class))) || (stateInfo2.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking2D.class))) || (stateInfo2.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking3D.class))));

                controller.updateVisibility();

                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MapEvent) anybodyCanThis, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((StateInfo) anybodyCanThisToo, "<unused var>");
                // Any xOn other than 0 and 1, for example 2, ends up here.
                controller.resetTimer();
                return kotlin.Unit.INSTANCE;
        }
    }
}
