/*
 * Receives a billing read's outcome; onSuccess may throw JSONException.
 */
package app.gps;

import org.json.JSONException;

public interface ResultCallback {
    void onError(Exception error);

    void onSuccess(Object result) throws JSONException;
}
