package app.core2;

import app.mediacache.MediaCache;

/** The service's media player; plays cached media (voice and sound files) from its media cache. */
public final class ServiceMediaPlayer {
    public MediaCache mediaCache;
}
