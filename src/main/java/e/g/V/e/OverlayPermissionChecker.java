package e.g.V.e;

/** Checks the overlay permission for a screen and turns the screen's overlay on or off. */
public interface OverlayPermissionChecker {
    void check(OverlayPermissionClient client);
}
