package app.core.protocol.model.responses;

import java.util.HashMap;
import java.util.Map;

/**
 * What a share token points at: named values such as "content" and "topic".
 */
public class ShareResponse {
    /** The named values of the answer. */
    public static class Payload {
        public final Map<String, Object> values = new HashMap<>();
    }

    private final Payload payload = new Payload();

    public Payload getPayload() {
        return payload;
    }
}
