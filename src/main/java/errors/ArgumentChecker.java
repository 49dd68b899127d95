package errors;

/**
 * Thrown when a value has no matching branch or is not acceptable as an argument, for example
 * an enum constant or kind code that a {@code switch} does not handle.
 */
public class ArgumentChecker extends IllegalArgumentException {

    public ArgumentChecker() {
        super();
    }

    public ArgumentChecker(String message) {
        super(message);
    }

    /** Wraps a failure that cannot be thrown as it is, such as a checked exception. */
    public ArgumentChecker(Throwable cause) {
        super(cause);
    }

    /** For a kind code that no branch handles; the code goes into the message. */
    public ArgumentChecker(int unhandledKind) {
        super("Unhandled kind: " + unhandledKind);
    }
}
