package app.host;

/**
 * Told when navigation (guidance along a route) starts or ends.
 */
public interface NavigatingListener {
    void onNavigatingChanged(boolean navigating);
}
