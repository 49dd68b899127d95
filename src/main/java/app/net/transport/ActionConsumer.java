/*
 * Performs one fixed action on the value it is given, chosen by kind: cancel a call, close a
 * response, forward a service-destroyed or service-created callback, or bind a lane host's view
 * model. The value must be of the type that kind expects, or the cast throws ClassCastException.
 */
package app.net.transport;

import app.gps.ServiceCallbacks;
import app.host.HostState;
import app.host.LaneHost;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {

    public final int kind;

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ((RealCall) (Call) value).cancel();
                break;
            case 1:
                ((Response) value).close();
                break;
            case 2:
                ((ServiceCallbacks) value).onServiceDestroyed();
                break;
            case 3:
                ((ServiceCallbacks) value).onServiceCreated();
                break;
            case 4:
                ((LaneHost) value).bindViewModel(HostState.GCM_ONLY);
                break;
            // Every kind other than 0 to 4, negative ones included, binds the view model with
            // RUNNING.
            default:
                ((LaneHost) value).bindViewModel(HostState.RUNNING);
                break;
        }
    }
}
