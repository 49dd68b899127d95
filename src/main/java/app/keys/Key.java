package app.keys;

/**
 * A ranked key: score and priority order keys (higher first), label and code break ties.
 */
public final class Key {
    public final String code;
    public final String label;
    public final int score;
    public final int priority;

    public Key(String code, String label, int score, int priority) {
        this.code = code;
        this.label = label;
        this.score = score;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "Key(code=" + code + ", label=" + label + ", score=" + score + ", priority=" + priority + ")";
    }
}
