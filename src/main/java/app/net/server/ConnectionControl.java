package app.net.server;

import app.errors.FlaggedClientException;

/**
 * Control of the connection to the app's server: hands out the current session, connecting on
 * demand, and drops it again.
 */
public interface ConnectionControl
{
    ServerSession getSession() throws FlaggedClientException;

    void disconnectSession();
}
