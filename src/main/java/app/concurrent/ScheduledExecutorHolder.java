package app.concurrent;

import java.util.concurrent.ScheduledExecutorService;

/** Holds the scheduled executor a component's gateway requests run on; set at service startup. */
public final class ScheduledExecutorHolder {
    public volatile ScheduledExecutorService executor;
}
