package exchange;

import java.util.HashMap;
import java.util.Map;

/** An outgoing data-exchange request: its mode and the attributes set on it by the pipeline. */
public final class ExchangeRequest {
    public final ExchangeMode mode;
    public final Map<Object, Object> attributes = new HashMap<>();

    public ExchangeRequest(ExchangeMode mode) {
        this.mode = mode;
    }
}
