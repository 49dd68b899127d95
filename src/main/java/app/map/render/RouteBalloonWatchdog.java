/*
 * Holds a RouteHazesPreparer callback together with a single-thread scheduled executor and a lock
 * object, with milliseconds as the time unit for scheduling.
 */
package app.map.render;

import concurrent.executors.NamedThreadFactory;
import kotlin.jvm.internal.Intrinsics;
import app.sms.ThemeUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RouteBalloonWatchdog {

    public static final TimeUnit TIME_UNIT = TimeUnit.MILLISECONDS;

    public final RouteHazesPreparer callback;

    public final ScheduledExecutorService scheduler;

    public final Object lock;

    public RouteBalloonWatchdog(RouteHazesPreparer callback) {
        this.callback = callback;

        // The thread comes from a factory built from NamedThreadFactory.helper with the name
        // RoutesBalloonsDrawWatchdog; with a single thread, scheduled tasks run one at a time.
        ScheduledExecutorService pool = Executors.newSingleThreadScheduledExecutor(
                ThemeUtils.createPoolWithDefaults(
                        NamedThreadFactory.helper,
                        "RoutesBalloonsDrawWatchdog",
                        6
                )
        );

        Intrinsics.checkNotNullExpressionValue(pool, "newSingleThreadScheduledExecutor(...)");

        this.scheduler = pool;
        this.lock = new Object();
    }
}
