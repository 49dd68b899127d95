/*
 * A final resource-id error whose getResId returns the inherited resId field as it stands, with no
 * extra state of its own.
 */
package app.errors;

import messages.ResourceException;

public final class ResourceMessageException extends ResourceException {
    private static final long serialVersionUID = 7689526327188791987L;

    public ResourceMessageException(int messageId) {
        super(messageId);
    }

    @Override // messages.ResourceException
    public final int getResId() {
        return this.resId;
    }
}
