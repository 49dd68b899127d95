package app.analytics2;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a type plus string values kept in insertion order.
 */
public final class EventCollector {

    @NotNull
    public final ComponentRegistry type;

    @NotNull
    public final LinkedHashMap<String, String> values;

    public EventCollector(@NotNull ComponentRegistry type) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.values = new LinkedHashMap();
    }
}
