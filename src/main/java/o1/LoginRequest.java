package o1;

import l2.LoginParams;

import messages.ResourceException;

import n2.LoginResponse;

/** Logs in to an existing account with the id and password typed by the user. */
public class LoginRequest extends Request<LoginResponse> {
    public final LoginParams params;
    /** The login typed by the user (the certificate is saved under it). */
    public final String login;

    public LoginRequest(LoginParams params) {
        this.params = params;
        this.login = params.login;
    }

    @Override
    public Object call() throws ResourceException {
        return new LoginResponse(ServerRequest.send("login", params.toData()));
    }
}
