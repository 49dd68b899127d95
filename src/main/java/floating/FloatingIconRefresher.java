package floating;

import java.util.ArrayList;

/**
 * The map screen's view of the floating icon: update() redraws every floating view registered
 * with the floating icon host from the current settings and state.
 * It is also the Android Auto activity's floatingIconController, whose requirements dialog
 * (DialogButtonClickListener case 0) hands it the user's answer through LocationProvider2.handle.
 */
public final class FloatingIconRefresher extends app.navigation.LocationProvider2 implements S8.FloatingIconController {
    private final FloatingHost host;

    public FloatingIconRefresher(FloatingHost host) {
        this.host = host;
    }

    @Override
    public void update() {
        if (!(this.host instanceof FloatingIconController)) {
            return;
        }
        // Copied first: a listener may register or drop out while refreshing.
        ArrayList<FloatingRefreshListener> listeners = new ArrayList<>(((FloatingIconController) this.host).listeners.keySet());
        for (FloatingRefreshListener listener : listeners) {
            listener.refresh();
        }
    }
}
