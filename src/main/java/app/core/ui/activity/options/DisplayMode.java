package app.core.ui.activity.options;

/** How a consent screen is shown: as a full screen (DEFAULT) or as a dialog. */
public enum DisplayMode {
    DEFAULT,
    DIALOG
}
