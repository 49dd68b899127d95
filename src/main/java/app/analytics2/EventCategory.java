package app.analytics2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A flow whose analytics events build on each other. Each event of the flow carries the group of
 * its step (EventContextData.group); levels lists those groups from the first step to the last,
 * and ServiceBoundActivity.trackGoogleEvent names an event after the steps recorded before it.
 */
public enum EventCategory {
    REGISTRATION("reg.first.step", "reg.second.step", "reg.third.step");

    /** The step groups, first step first. */
    public final List<String> levels;

    EventCategory(String... levels) {
        this.levels = Collections.unmodifiableList(Arrays.asList(levels));
    }
}
