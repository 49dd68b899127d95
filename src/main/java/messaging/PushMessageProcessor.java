package messaging;

import java.util.Map;

/** Handles the data of one received push message. */
public interface PushMessageProcessor {
    void process(Map<String, String> data);
}
