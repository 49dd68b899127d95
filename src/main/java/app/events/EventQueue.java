/*
 * Coroutine scope that owns a list of client events and an optional pending snapshot of them,
 * built over a dispatcher that wraps its own single-thread executor.
 */
package app.events;

import app.cache.scope.NcsScope;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.ExecutorsKt;

public final class EventQueue extends NcsScope {
    public final ArrayList events = new ArrayList();
    /** Nullable */
    public ArrayList pending;

    public EventQueue() {
        super(ExecutorsKt.from(newExecutor()));
    }

    private static ExecutorService newExecutor() {
        // Each queue creates a new executor of its own.
        ExecutorService it = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(it, "newSingleThreadExecutor(...)");
        return it;
    }
}
