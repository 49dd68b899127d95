package route;

/** Where a variant's ranking summary stands: not loaded yet, loaded, or failed to load. */
public enum SummaryState {
    NOT_LOADED,
    LOADED,
    FAILED
}
