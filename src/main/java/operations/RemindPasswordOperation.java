package operations;

import app.core.ui.common.session.Session;

import messages.ResourceException;

import n2.RemindResponse;

import protocol.ResponseData;

/** Asks the account server to send a password reminder to {@link #email} (from the registration wizard). */
public class RemindPasswordOperation extends Operation<RemindResponse> {
    /** The request session it was made for. */
    public final Session session;
    public final String email;

    public RemindPasswordOperation(Session session, CharSequence email) {
        this.session = session;
        this.email = email != null ? email.toString().trim() : "";
    }

    @Override
    public Object call() throws ResourceException {
        return new RemindResponse(o1.ServerRequest.send("remind.password", new ResponseData().put("email", email)));
    }
}
