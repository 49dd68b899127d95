package titlebar;

/** What the title bar's icon buttons do: open the settings and open the help. */
public interface TitleBarActions {
    /** The settings button was clicked. */
    void onSettingsClicked();

    /** The help button was clicked. */
    void onHelpClicked();
}
