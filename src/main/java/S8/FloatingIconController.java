package S8;

/**
 * Shows or hides the floating icon to match the current settings; the map screen calls update()
 * on resume after it switched off features whose permission was withdrawn.
 */
public interface FloatingIconController {
    void update();
}
