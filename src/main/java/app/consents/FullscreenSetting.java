package app.consents;

/**
 * Reports whether the view is fullscreen and holds an optional mode.
 */
public interface FullscreenSetting {
    boolean isFullscreen();
    void setMode(FullscreenMode mode);
    FullscreenMode getMode();
}
