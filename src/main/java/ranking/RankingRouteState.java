package ranking;

import counters.StepCounter;

/**
 * The route state of a ranked drive: its source route, the distances along it and the progress
 * (null before the drive starts). Two states with the same source hash, total distance and
 * progress count describe the same moment.
 */
public final class RankingRouteState extends RouteStateBase {
    public final RouteSource source;
    public final StepCounter progress;

    public RankingRouteState(RouteSource source, RouteDistances distances, StepCounter progress) {
        super(distances);
        this.source = source;
        this.progress = progress;
    }
}
