package app.core.registry;

import app.settings.prefs.FeatureFlag;

/** The server-switched features the account screens check (each is a app.settings.prefs.FeatureFlag). */
public enum Feature {
    THROW_EXCEPTION(FeatureFlag.THROW_EXCEPTION),
    TT_DRIVING_STYLE_ENABLED(FeatureFlag.TT_DRIVING_STYLE_ENABLED);

    public final FeatureFlag flag;

    Feature(FeatureFlag flag) {
        this.flag = flag;
    }
}
