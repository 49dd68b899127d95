/*
 * Receives the outcome of a token request: the data on success, or the exception on failure.
 */
package net.torbeto;

import app.auth.token.AuthTokenData;

public interface ResponseListener {
   void onSuccess(AuthTokenData data);

   void onFailure(Exception exception);
}
