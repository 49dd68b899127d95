package app.listeners2;

import app.navigation3.NavInstruction;
import app.route.ActiveRoute;

/**
 * Told when a route has been selected (calculated or switched to), with its first instruction.
 */
public interface RouteSelectionListener {
    void onResult(ActiveRoute activeRoute, NavInstruction instruction);
}
