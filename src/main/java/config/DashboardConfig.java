package config;

import app.model.ConsentPrompt;

/** Where the dashboard saves the consents the user answered in its consent dialogs. */
public interface DashboardConfig {
    /** Saves the given consents (sends them to the server). */
    void save(ConsentPrompt[] prompts);
}
