package app.analytics2;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Holds an event category plus string values kept in insertion order (the twin of EventContextState,
 * whose category it shares; GUESS: the type was a merged name).
 */
public final class EventCollector {

    @NotNull
    public final EventCategory type;

    @NotNull
    public final LinkedHashMap<String, String> values;

    public EventCollector(@NotNull EventCategory type) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.values = new LinkedHashMap();
    }
}
