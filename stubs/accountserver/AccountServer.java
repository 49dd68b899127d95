package accountserver;

import messages.ResourceException;

import protocol.ResponseData;

/**
 * Stand-in for the account server of the registration and settings screens (login, password
 * reminder, e-mail change, nickname check, SSO, service codes). The real server protocol is not
 * part of this tree, so every request ends with a connection error.
 */
public final class AccountServer {
    private AccountServer() {
    }

    /** Sends {@code action} with {@code params}; answers the data of the reply. */
    public static ResponseData send(String action, ResponseData params) throws ResourceException {
        throw new ResourceException(pl.welrira.market.R.string.making_connection_error);
    }
}
