package app.core2;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds a service part (media player, event bus) that is created during startup; actions that need it
 * before then are queued in {@link #pendingActions} and replayed once it is set.
 */
public final class StartupActionHolder {
    public Object player;
    public Object eventBus;
    public final List<Function0<Unit>> pendingActions = new ArrayList<>();
}
