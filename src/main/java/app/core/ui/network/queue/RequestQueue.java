package app.core.ui.network.queue;

import app.core.requests.Request;
import app.core.ui.common.session.RequestCallback;
import app.core.ui.common.session.Session;

/** Sends the requests of a screen through the app's request {@link Session}; each outcome goes to its callback. */
public class RequestQueue {
    public final Session session;

    public RequestQueue(Session session) {
        this.session = session;
    }

    @SuppressWarnings("rawtypes")
    public boolean send(Request request, RequestCallback callback) {
        return session.send(request, callback);
    }
}
