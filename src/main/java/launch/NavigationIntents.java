package launch;

/** Type app.dashboard.MapEventHandler works with; only what that file reads is known. */
public class NavigationIntents {
}
