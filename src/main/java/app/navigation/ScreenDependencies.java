package app.navigation;

import android.content.res.Resources;

/**
 * Immutable bundle of the resources, session and navigator handed to a screen.
 */
public final class ScreenDependencies {

    public final Resources resources;
    public final CarContextContainer session;
    public final ScreenManager navigator;

    public ScreenDependencies(Resources resources, CarContextContainer session, ScreenManager navigator) {
        this.resources = resources;
        this.session = session;
        this.navigator = navigator;
    }
}
