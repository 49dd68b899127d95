package internals;

/**
 * kotlin-reflect's internal error: thrown when reflection data is inconsistent, for example when
 * a property has neither accessors nor a backing field. The kind is the constructor variant the
 * minified code picks; every kind carries the message alone.
 */
public class ReflectionError extends Error {
    public final int kind;

    public ReflectionError(String message) {
        this(message, 0);
    }

    public ReflectionError(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
