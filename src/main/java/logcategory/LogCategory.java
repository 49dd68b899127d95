package logcategory;

/** A named category debug log lines are filed under. */
public final class LogCategory {
    public final String name;

    public LogCategory(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
