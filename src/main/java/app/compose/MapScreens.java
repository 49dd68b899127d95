package app.compose;

import app.toast2.ToastController;

/** Map screen composables for Java callers passing the app's composer. */
public final class MapScreens {
    private MapScreens() {
    }

    /** The map's toast panel ({@link MapScreensKt#MapPanel}). */
    public static void MapPanel(ToastController toasts, runtime.Composer composer, int changed) {
        MapScreensKt.MapPanel(toasts, composer, changed);
    }
}
