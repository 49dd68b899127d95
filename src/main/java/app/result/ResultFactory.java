package app.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Builds {@link Result}s from result broadcasts. */
public final class ResultFactory {

    /** One broadcast result: its action, its extras, and the handler's locator and source. */
    public static final class Result {
        public final String action;
        public final Bundle extras;
        public final Object locator;
        public final Object source;

        public Result(String action, Bundle extras, Object locator, Object source) {
            this.action = action;
            this.extras = extras;
            this.locator = locator;
            this.source = source;
        }
    }

    private ResultFactory() {
    }

    /** The result the intent carries; the extras are copied, an intent without extras gives none. */
    public static Result fromIntent(Context context, Intent intent, Object locator, Object source) {
        Bundle extras = intent.getExtras();
        return new Result(intent.getAction(), extras != null ? new Bundle(extras) : new Bundle(), locator, source);
    }
}
