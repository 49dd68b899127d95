package app.core.protocol.model.responses;

/**
 * The voice list answer; its content holds a {@code VoiceList}.
 */
public class VoiceListResponse {
    /** The answer's payload. */
    public static class Content {
        public final Object data;

        public Content(Object data) {
            this.data = data;
        }
    }

    private final Content content;

    public VoiceListResponse(Object data) {
        this.content = new Content(data);
    }

    public Content getContent() {
        return content;
    }
}
