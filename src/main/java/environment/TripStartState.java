package environment;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

/** The state of the trip being navigated: when it was (or is to be) started, null before a start. */
public final class TripStartState {
    public final AtomicReference<Date> startDate = new AtomicReference<>(null);
}
