/*
 * Hears of a token request's failure or its raw response, and exposes its TokenState.
 */
package session;

import com.welrira.net.protocol.response.Response131175;

public interface TokenResponseListener {
    public void onFailure(Exception exc);
    public void onResult(Response131175 response131175);
    public TokenState getSession();
}
