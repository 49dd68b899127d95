package logcategory;

/** The log categories in use. */
public final class LogCategories {
    /** The category of lines that name no other. */
    public static final LogCategory DEFAULT = new LogCategory("default");

    private LogCategories() {
    }
}
