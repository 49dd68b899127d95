package app.map;

import com.welrira.ui.activity.map.mvvm.RouteTracking;
import com.welrira.ui.activity.map.mvvm.Tracking2D;
import com.welrira.ui.activity.map.mvvm.Tracking3D;
import com.welrira.ui.activity.map.mvvm.ZoomButtonsIdle;

import alternatives.StateInfo;

import java.util.Map;

/**
 * Callback for map state changes; xOn selects the reaction: 0 tracks the idle state of the zoom
 * buttons, 1 the tracking modes, and any other value resets the timer.
 */
public final class CameraStateListener implements Tf.n_2 {
    public final int xOn;
    public final ZoomButtonsIdleController operation;

    public CameraStateListener(ZoomButtonsIdleController operationToDefer, int i) {
        this.xOn = i;
        this.operation = operationToDefer;
    }

    @Override
    public final Object invoke(Object anybodyCanThis, Object anybodyCanThisToo) {
        int i = this.xOn;
        ZoomButtonsIdleController controller = this.operation;
        switch (i) {
            case 0:
                MapEvent mapEvent = (MapEvent) anybodyCanThis;
                StateInfo stateInfo = (StateInfo) anybodyCanThisToo;
                Uf.l_2.g(mapEvent, "<unused var>");
                Uf.l_2.g(stateInfo, "s");
                Uf.A_2 reflection = Uf.z_2.a;
                bg.c_2 idleClass = reflection.b(ZoomButtonsIdle.class);
                Map added = stateInfo.added;
                // The idle check is printed to standard output and then computed again for the
                // update below.
                String s = String.valueOf(added.containsKey(idleClass));
                System.out.println((Object) s);
                boolean containsKey = added.containsKey(reflection.b(ZoomButtonsIdle.class));

                // The update uses whether ZoomButtonsIdle was newly added in this change, not
                // whether it is currently active.
                OperationToDefer notify = new OperationToDefer(containsKey, controller, 1);
                controller.stateFlow.update(notify);

                return Ef.D_2.a;
            case 1:
                MapEvent mapEvent2 = (MapEvent) anybodyCanThis;
                StateInfo stateInfo2 = (StateInfo) anybodyCanThisToo;
                Uf.l_2.g(mapEvent2, "<unused var>");
                Uf.l_2.g(stateInfo2, "s");

                Uf.A_2 kClass2 = Uf.z_2.a;
                // Map readiness holds while any of route, 2D or 3D tracking is in the current
                // states; it is refreshed before visibility is recomputed.
                controller.mapReady.set(
                        (stateInfo2.current.containsKey(kClass2.b(RouteTracking.class))) || (stateInfo2.current.containsKey(kClass2.b(Tracking2D.class))) || (stateInfo2.current.containsKey(kClass2.b(Tracking3D.class))));

                controller.updateVisibility();

                return Ef.D_2.a;
            default:
                Uf.l_2.g((MapEvent) anybodyCanThis, "<unused var>");
                Uf.l_2.g((StateInfo) anybodyCanThisToo, "<unused var>");
                controller.resetTimer();
                return Ef.D_2.a;
        }
    }
}
