/*
 * Pairs task-finished callbacks with two int lookups, one from an ErrorResponse and one from a
 * boolean.
 */
package app.dialog;

import app.tiles.TaskCallback;

import com.welrira.net.protocol.response.ErrorResponse;

public interface ResultCodeResolver extends TaskCallback {
    int resolveErrorCode(ErrorResponse errorResponse);

    int resolveButtonId(boolean z);
}
