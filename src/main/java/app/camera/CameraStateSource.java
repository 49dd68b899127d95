package app.camera;

import app.lifecycle.BackgroundNotifier;

/**
 * Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get): the
 * source of background/foreground changes the camera checks listen to, reported through the app's
 * {@link BackgroundNotifier}.
 */
public class CameraStateSource {
    /** The notifier that tells listeners when the app goes to the background or comes back. */
    public final BackgroundNotifier notifier;

    public CameraStateSource(BackgroundNotifier notifier) {
        this.notifier = notifier;
    }
}
