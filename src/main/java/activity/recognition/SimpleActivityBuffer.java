/*
 * Buffer with the base behaviour: every snapshot returns all entries and nothing is removed.
 */
package activity.recognition;

import android.content.Context;

public final class SimpleActivityBuffer extends ActivityBuffer {

    public SimpleActivityBuffer(Context context) {
        super(context);
    }
}
