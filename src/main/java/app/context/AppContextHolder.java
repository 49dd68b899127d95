/*
 * Holds the Context passed to its constructor; neither of the other two arguments is stored.
 */
package app.context;

import android.content.Context;

import app.support.MiuiChecker;
import app.support.Marker;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context, MiuiChecker miuiChecker, Marker b) {
        this.appContext = context;
    }


}
