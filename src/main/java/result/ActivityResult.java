package result;

import android.content.Intent;

/**
 * The outcome of an activity started for a result: the result code (RESULT_OK is -1, RESULT_CANCELED
 * 0) and the data intent it returned, which may be null.
 */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;
    /** The same data intent, under the name the settings screens read it by. */
    public final Intent intent;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
        this.intent = data;
    }

    public final int getResultCode() {
        return resultCode;
    }

    public final Intent getData() {
        return data;
    }
}
