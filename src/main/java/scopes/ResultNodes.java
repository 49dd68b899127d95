package scopes;

/** Shared scopes. */
public final class ResultNodes {
    /** The scope with nothing in it; chaining skips it. */
    public static final PoiList empty = new PoiList() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private ResultNodes() {
    }
}
