package results;

import messages.ResourceException;

import responses.ResponseInfo;

/** Thrown by a request whose answer carries a service code other than OK; it becomes a {@link ServiceCodeResult}. */
public class ServiceCodeException extends ResourceException {
    public final ResponseInfo info;

    public ServiceCodeException(ResponseInfo info) {
        super(pl.welrira.market.R.string.error);
        this.info = info;
    }
}
