package app.map.render;

import java.util.List;
import java.util.concurrent.Future;

/**
 * The type under which Koin serves the route balloon manager ({@link RouteBalloonManager}): it
 * computes, asynchronously, where the balloons of the given route sections may be placed.
 */
public interface CrashReporter {
    /** Starts (or reuses) the computation for the routes; the future yields the placement data. */
    Future requestSectionData(List routes);
}
