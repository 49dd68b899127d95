package app.favourites;

import java.util.function.Consumer;

/** A request sent for a warning, kept so it can be sent again with the same payload. */
public class RequestEntry {
    /** The request as sent. */
    public static class Request {
        public final Object payload;

        public Request(Object payload) {
            this.payload = payload;
        }
    }

    public final Request request;
    public final Consumer<Object> sender;
    public int attempts;

    public RequestEntry(Request request, Consumer<Object> sender) {
        this.request = request;
        this.sender = sender;
    }

    /** Sends the payload again. */
    public void resend(Object payload) {
        attempts++;
        sender.accept(payload);
    }
}
