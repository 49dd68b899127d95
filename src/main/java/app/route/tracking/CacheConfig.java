package app.route.tracking;

import app.map.snap.SnapService;
import app.route5.NavigationController;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The route tracker's view of the alternative routes: the navigation whose route summary lists
 * them, the last fix (a LocationFix) they are snapped against, the snapper, and under lock the
 * alternatives currently snapped (routeWarnings) and those dropped since (pendingWarnings).
 */
public class CacheConfig {
    public final NavigationController navigation;
    public final SnapService snapper;
    public final AtomicReference lastLocation = new AtomicReference();
    public final Object lock = new Object();
    public final ArrayList routeWarnings = new ArrayList();
    public final ArrayList pendingWarnings = new ArrayList();

    public CacheConfig(NavigationController navigation, SnapService snapper) {
        this.navigation = navigation;
        this.snapper = snapper;
    }
}
