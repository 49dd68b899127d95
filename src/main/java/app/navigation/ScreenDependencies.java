package app.navigation;

import android.content.res.Resources;

/**
 * Immutable bundle of the resources, session and navigator handed to a screen.
 */
public final class ScreenDependencies {

    public final Resources resources;
    public final CarContextContainer session;
    public final ScreenManager navigator;
    /** The same as {@link #session}, under the names the screens read it by. */
    public final CarContextContainer carContextContainer;
    public final CarContextContainer contextContainer;
    /** The same as {@link #navigator}. */
    public final ScreenManager screenManager;

    public ScreenDependencies(Resources resources, CarContextContainer session, ScreenManager navigator) {
        this.resources = resources;
        this.session = session;
        this.navigator = navigator;
        this.carContextContainer = session;
        this.contextContainer = session;
        this.screenManager = navigator;
    }
}
