package matching;

/** Matches dictionary entry names against a typed query (see {@link PhraseMatcher}). */
public final class QueryMatcher {
    public final String query;
    private final PhraseMatcher phraseMatcher;

    public QueryMatcher(String query) {
        this.query = query;
        this.phraseMatcher = new PhraseMatcher(query);
    }

    public double score(String text) {
        return phraseMatcher.score(text);
    }

    public boolean matches(String text) {
        return text != null && score(text) > 0.0;
    }
}
