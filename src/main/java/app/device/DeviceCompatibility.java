package app.device;

import android.content.Context;
import app.support.Marker;
import app.support.MiuiChecker;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class DeviceCompatibility {
    public final Context context;
    public final MiuiChecker miuiChecker;
    public final Marker marker;

    public DeviceCompatibility(Context context, MiuiChecker miuiChecker, Marker marker) {
        this.context = context;
        this.miuiChecker = miuiChecker;
        this.marker = marker;
    }
}
