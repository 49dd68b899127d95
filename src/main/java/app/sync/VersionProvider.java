/*
 * A single-method contract that turns an Android Context into a descriptive string.
 */
package app.sync;

import android.content.Context;

public interface VersionProvider {
    String describe(Context context);
}
