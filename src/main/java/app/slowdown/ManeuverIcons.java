package app.slowdown;

import android.content.Context;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class ManeuverIcons {
    public final Context context;

    public ManeuverIcons(Context context) {
        this.context = context;
    }
}
