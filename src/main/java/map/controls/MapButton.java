package map.controls;

/**
 * The buttons on the map whose visibility the map controls switch. The controls switch on the
 * declaration order, so the order is fixed.
 */
public enum MapButton {
    ZOOM_IN,
    ZOOM_OUT,
    AR,
    CB_MENU,
    SOUND,
    SOUND_VISIBLE,
    MENU
}
