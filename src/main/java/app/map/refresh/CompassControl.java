package app.map.refresh;

import app.cleanup.MapCameraHolder;

/**
 * Contract between the compass UI and its map controller; attach must precede the other calls.
 */
public interface CompassControl {
    public void detach();
    public boolean isVisible();
    public void setDirectionEnabled(boolean z);
    public void onCompassClick();
    public void attach(MapCameraHolder mapCameraHolder);
    public boolean isDirectionEnabled();
    public float getRotation();

    /**
     * Switches direction mode on or off; set(false) turns the compass's direction tracking off
     * (used when the map controls become inactive). Same as setDirectionEnabled.
     */
    public default void set(boolean enabled) {
        setDirectionEnabled(enabled);
    }

    /**
     * The compass button of {@code state} over the map ({@link CompassButtons#render}); bit 4 of
     * {@code defaults} = default size.
     */
    public static void render(CompassControl state, androidx.compose.ui.Modifier modifier, float size,
            runtime.Composer composer, int changed, int defaults) {
        CompassButtons.render(state, modifier, size, composer, changed, defaults);
    }
}
