package lifecycle;

/**
 * Reports whether the app is in the background to the listeners added to it.
 */
public interface BackgroundStateSource {
    void addListener(BackgroundStateListener listener);
}
