package app.collection;

/** Holds the marker of deleted SparseMap slots. */
public final class SearchTextWatcher {
    public static final Object DELETED = new Object();

    private SearchTextWatcher() {
    }
}
