/*
 * Holds one mutable Android Context in a public field with no accessors.
 */
package app.media;

import android.content.Context;

public final class ContextHolder {

    public Context context;
}
