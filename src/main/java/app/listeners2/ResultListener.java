/*
 * Callback that receives an active route together with a navigation instruction.
 */
package app.listeners2;

import app.route.ActiveRoute;

import app.navigation3.NavInstruction;

public interface ResultListener {
    void onResult(ActiveRoute route, NavInstruction instruction);
}
