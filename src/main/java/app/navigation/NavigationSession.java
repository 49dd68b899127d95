package app.navigation;

/** Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get); they only pass it on. */
public class NavigationSession {
    /** Whether the phone's navigation screen is resumed (set by its lifecycle callbacks). */
    public final java.util.concurrent.atomic.AtomicBoolean resumedFlag = new java.util.concurrent.atomic.AtomicBoolean(false);
}
