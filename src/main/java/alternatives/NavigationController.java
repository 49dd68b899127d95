package alternatives;

import app.panel.NavigationPanel;

/**
 * Starts and stops navigation and exposes its panel.
 */
public interface NavigationController {
    void start();

    void stop();

    NavigationPanel getPanel();

}
