package consentdata;

/**
 * One row of a settings or consent list: its id, optional title and description, and whether it
 * is currently switched on.
 */
public interface SettingsItem {
    int getId();

    String getTitle();

    String getDescription();

    boolean isEnabled();
}
