package base;

import java.util.ArrayList;

/**
 * Told when the list of realms (point sources offered for custom points) has been loaded.
 */
public interface RealmsListener {
    void onRealmsLoaded(ArrayList realm);
}
