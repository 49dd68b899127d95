package location;

import android.os.Handler;
import batch.RequestBatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Sends queued POI items to the server once the user is registered, retrying every 5 s until then. */
public class PoiList {
    public static final Logger LOG = LoggerFactory.getLogger(PoiList.class);

    /** The registration state (a RegistrationStore). */
    public final Object registrationStore;
    public final RequestSender requestSender;
    public final Handler handler;
    public RequestBatch pendingBatch = new RequestBatch(1);

    public PoiList(Object registrationStore, RequestSender requestSender, Handler handler) {
        this.registrationStore = registrationStore;
        this.requestSender = requestSender;
        this.handler = handler;
    }

    /** Sends a request for a list. */
    public interface RequestSender {
        void send(PoiList list, PoiRequestInfo info, Object callback);
    }
}
