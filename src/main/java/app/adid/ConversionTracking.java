package app.adid;

import java.util.HashMap;

/** Conversion pings waiting to be sent, by id. */
public final class ConversionTracking {
    public static final HashMap registry = new HashMap();

    private ConversionTracking() {
    }
}
