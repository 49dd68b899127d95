package summary;

/** Holds the summary view (typed loosely; callers cast to View). */
public final class SummaryHolder {
    public final Object view;

    public SummaryHolder(Object view) { this.view = view; }
}
