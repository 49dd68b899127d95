/*
 * A final subtype of FlaggedClientException that adds no state and passes both arguments through
 * unchanged.
 */
package app.errors;

public final class FlaggedClientSubtypeException extends FlaggedClientException {
    private static final long serialVersionUID = -244039574589984672L;

    public FlaggedClientSubtypeException(int messageId, Boolean sir) {
        super(messageId, sir);
    }
}
