package route;

/**
 * The ranking summary of an app variant (RouteSettings.summary): whether it is loaded (state);
 * the contest screens read it when the variant changes.
 */
public final class RouteSummary {
    public SummaryState state = SummaryState.NOT_LOADED;

    public final SummaryState getState() {
        return this.state;
    }
}
