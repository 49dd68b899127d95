package app.consents;

/**
 * What the favourites card shows in fullscreen: {@link ViewModelMode} (callbacks with a favourites
 * mode) or {@link ViewModelOnly} (callbacks alone). {@link FullscreenSetting} holds the current one.
 */
public interface FullscreenMode {
}
