package results;

/** Kotlin Result values for Java code. */
public final class ResultSupport {
    private ResultSupport() {
    }

    /** The failed Result value holding {@code exception} (as Kotlin's runCatching gives it). */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
