package navigation;

import audio.VolumeController;
import config.AppConfig;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class GuidancePreferences {
    public final AppConfig appConfig;
    public final VolumeController volumeController;

    public GuidancePreferences(AppConfig appConfig, VolumeController volumeController) {
        this.appConfig = appConfig;
        this.volumeController = volumeController;
    }
}
