package controls;

/** The buttons on the map screen that the view model is told about when clicked or released. */
public enum MapControl {
    ZOOM_IN,
    ZOOM_OUT,
    COMPASS,
    MY_LOCATION,
    RECENTER,
    MUTE,
    REPORT,
    HUD,
    MENU
}
