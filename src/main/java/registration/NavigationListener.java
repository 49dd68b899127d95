package registration;

import java.util.Stack;

/**
 * Told whenever the registration step stack changes, with the steps now on it (top last).
 */
public interface NavigationListener {

    void onStepsChanged(Stack steps);
}
