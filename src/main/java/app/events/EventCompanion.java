package app.events;

import app.analytics2.FirebaseEvent;
import kotlin.text.Regex;

/** The analytics event class's companion: the rules event and parameter names must follow. */
public final class EventCompanion {
    public Regex getEventNameRegex() {
        return FirebaseEvent.EVENT_NAME_REGEX;
    }

    public Regex getParamNameRegex() {
        return FirebaseEvent.PARAM_NAME_REGEX;
    }
}
