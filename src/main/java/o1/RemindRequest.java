package o1;

import k2.RemindService;

import messages.ResourceException;

import n2.RemindResponse;

/** Asks for a reminder of the account credentials, sent to {@link #email}. */
public class RemindRequest extends Request<RemindResponse> {
    public final String email;
    public final RemindService service;

    public RemindRequest(String email, RemindService service) {
        this.email = email;
        this.service = service;
    }

    @Override
    public Object call() throws ResourceException {
        return service.remind(email);
    }
}
