package alternatives;

import app.panel.NavigationPanel;

/**
 * Starts and stops navigation and exposes its panel.
 */
public interface NavigationController {
    void start();

    void stop();

    NavigationPanel getPanel();

    /** Accepts, that is starts navigation (same as {@link #start}). */
    default void accept() {
        start();
    }

    /** Dismisses, that is stops navigation (same as {@link #stop}). */
    default void dismiss() {
        stop();
    }
}
